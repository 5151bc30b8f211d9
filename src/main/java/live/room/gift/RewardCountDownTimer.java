/*
 * Counts down one reward box's remaining wait, showing minutes and seconds in its row each tick
 * and saving the time left in RewardAdapter.lastRemainingMs. When the wait ends, it sets both
 * shared timers to noIndex, draws the fetch button and clears the adapter's countDownTimer. A
 * second later it rebinds the list, so a status-1 row still short of its time sees noIndex and
 * asks for a new gift board.
 */
package live.room.gift;

import android.os.CountDownTimer;
import android.os.Handler;

import com.bocatsports.beta.R;

import app.util.AppConstants;
import app.util.ImageHelper;
import live.gift.ReceiveTimer;

public class RewardCountDownTimer extends CountDownTimer {
    public final RewardAdapter adapter;
    public final RewardAdapter.RewardHolder holder;

    public RewardCountDownTimer(RewardAdapter adapter, final long millisInFuture, final long countDownInterval, RewardAdapter.RewardHolder holder) {
        super(millisInFuture, countDownInterval);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000;
        // Example: 125400 ms gives 125 s, shown as 2:05; seconds under 10 get a leading zero.
        int step2 = (int) seconds % 60;
        String t;
        RewardAdapter.lastRemainingMs = millisUntilFinished;
        if (step2 < 10) {
            t = seconds / 60 + ":0" + seconds % 60;
        } else {
            t = seconds / 60 + ":" + seconds % 60;
        }
        holder.boxText.setText(t);
    }

    @Override
    public void onFinish() {
        RewardAdapter.lastRemainingMs = AppConstants.noIndex;
        ReceiveTimer.remainingMillis = AppConstants.noIndex;

        holder.boxText.setBackgroundResource(R.drawable.solid_round_theme_rad3);
        holder.boxText.setTextColor(ImageHelper.getThemeColor(adapter.context, R.attr.itemWatchedText));
        holder.boxText.setText(adapter.context.getResources().getString(R.string.action_fetch));
        // Clearing this lets the next bind take the branch that checks for the ended countdown.
        adapter.countDownTimer = null;

        // The rebind is posted to the current thread's looper one second later rather than run at
        // once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        }, 1000);
    }
}
