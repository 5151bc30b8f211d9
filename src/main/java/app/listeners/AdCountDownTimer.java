/*
 * Timer for the launch screen that does nothing on each tick. When its time runs out it swaps the
 * launch layout for the ad page and starts the activity's separate ad countdown, held in
 * adCountDown.
 */
package app.listeners;

import android.view.View;
import android.os.CountDownTimer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.LaunchActivity;

public final class AdCountDownTimer extends CountDownTimer {

    public final LaunchActivity activity;

    public AdCountDownTimer(LaunchActivity launchActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = launchActivity;
    }

    @Override
    public void onFinish() {
        // Hide the launch screen, show the ad page and start the ad countdown.
        LinearLayout linearLayout = (LinearLayout) this.activity.findCachedViewById(R.id.ll_launch);
        linearLayout.setVisibility(View.GONE);
        FrameLayout frameLayout = (FrameLayout) this.activity.findCachedViewById(R.id.ll_ad_page);
        frameLayout.setAlpha(1.0f);
        // adCountDown must already be set on the activity by now; a null value would throw when
        // start is called.
        CountDownTimer countDownTimer = this.activity.adCountDown;
        countDownTimer.start();
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
