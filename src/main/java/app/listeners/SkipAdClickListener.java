/*
 * Handles the skip-ad click on the launch screen: it stops the ad countdown, goes to the main
 * screen and disables the countdown label.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.LaunchActivity;

public final class SkipAdClickListener implements View.OnClickListener
{
    public final LaunchActivity launchActivity;

    public SkipAdClickListener(LaunchActivity launchActivity) {
        this.launchActivity = launchActivity;
    }

    @Override
    public final void onClick(View view) {
        CountDownTimer countDownTimer = this.launchActivity.adCountDown;
        // Cancelling stops any further ticks and the timer's own onFinish from running.
        countDownTimer.cancel();
        this.launchActivity.navigateToMain();
        TextView tvCountDown = (TextView) this.launchActivity.findCachedViewById(R.id.tv_countdown);
        tvCountDown.setEnabled(false);
    }
}
