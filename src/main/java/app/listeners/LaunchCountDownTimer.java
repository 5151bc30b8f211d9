/*
 * Countdown shown on the ad page. Each tick writes the whole seconds left into the skip-ad label,
 * and finishing moves on to the main screen through navigateToMain.
 */
package app.listeners;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.LaunchActivity;

public final class LaunchCountDownTimer extends CountDownTimer
{
    public final LaunchActivity activity;

    public LaunchCountDownTimer(LaunchActivity activity, long millisInFuture,
                                long countDownInterval)
    {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override // CountDownTimer
    public void onFinish() {
        this.activity.navigateToMain();
    }

    @Override // CountDownTimer
    public void onTick(long millisUntilFinished) {
        TextView tvCountDown = (TextView) activity.findCachedViewById(R.id.tv_countdown);
        Context context = activity.getBaseContext();
        // Integer division drops the remainder, so 4,900 ms left shows as 4 and the last second
        // before finishing shows as 0.
        tvCountDown.setText(context.getResources().getString(R.string.skip_ad, String.valueOf(millisUntilFinished / 1000)));
    }
}
