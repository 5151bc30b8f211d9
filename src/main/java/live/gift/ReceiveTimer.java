/*
 * Singleton countdown whose state is all static. start cancels any running timer and, unless
 * remainingMillis holds either sentinel constant, counts down in one-second ticks. Each tick
 * pushes an m:ss string to valueListener and saves the remaining time, so a later start resumes
 * from there. On finish it stores the sentinel, shows the receive_able text and asks
 * finishListener to reload the gift board. valueListener and finishListener must be set before
 * start.
 */
package live.gift;

import android.os.CountDownTimer;

import com.bocatsports.beta.R;
import com.solrivex.beststar.MyApp;

import java.util.LinkedHashMap;

import app.data.GiftBoardLoader;
import app.live.chat.RoomPanelBase;
import app.util.ApiResponseHelper;
import app.util.ApiUrls;
import app.util.AppConstants;

public class ReceiveTimer {
    public static final String TAG = "m";
    public static GiftBoardLoader finishListener;
    public static RoomPanelBase.ValueListener valueListener;
    public static ReceiveTimer instance;
    public static CountDownTimer timer;
    public static long remainingMillis = AppConstants.defaultIndex;
    public static int finishCount = 0;
    public static int callCount = 0;

    public static ReceiveTimer getInstance() {
        if (instance == null) {
            instance = new ReceiveTimer();
        }
        return instance;
    }

    public void start() {
        if (timer != null) timer.cancel();
        if (remainingMillis != AppConstants.defaultIndex &&
                remainingMillis != AppConstants.noIndex) {

            timer = new CountDownTimer(remainingMillis, 1000) {
                public void onTick(long millisUntilFinished) {
                    // For example, 125000 ms left gives e = 125 and seconds = 5, so the text is
                    // "2:05"; 130000 ms gives seconds 10, so the text is "2:10".
                    int seconds = (int) (millisUntilFinished / 1000) % 60 ;
                    reportIfNeeded(ReceiveTimer.this);
                    remainingMillis = millisUntilFinished;
                    long e = millisUntilFinished/1000;
                    final String timerString = seconds < 10 ?
                            (e / 60) + ":0" + (e % 60) :
                            (e / 60) + ":" + (e % 60);
                    // Once any timer has finished, later ticks still save the remaining time and
                    // count toward reporting, but they no longer push text.
                    if (finishCount == 0)
                        valueListener.onValue(timerString);
                }

                public void onFinish(){
                    finishCount+=1;
                    reportIfNeeded(ReceiveTimer.this);
                    remainingMillis = AppConstants.noIndex;
                    final String ableReceive = MyApp.instance.getString(R.string.receive_able);
                    valueListener.onValue(ableReceive);
                    finishListener.loadGiftBoard();
                }
            }.start();
        }
    }

    public static void reportIfNeeded(final ReceiveTimer that) {
        // report every 300 calls (about 5 min of one-second ticks)
        if (++callCount%300 == 0) {
            // Posts an empty form; the callback logs only failures.
            ApiResponseHelper.postForm(
                    new LinkedHashMap<>(),
                    ApiUrls.watchLogUrl,
                    new ReceiveTimerCallback(that));
            MyApp.instance.updateLastActiveTime();
        }
    }

}
