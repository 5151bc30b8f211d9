/*
 * Image-load callback for the launch banner. onStart moves straight on through navigateNext.
 * onStop stores a five-second LaunchCountDownTimer on the activity, starts a one-second
 * AdCountDownTimer and turns the countdown text into a skip button.
 */
package app.listeners;

import android.widget.TextView;

import com.bocatsports.beta.R;

import app.callback.rx.LifecycleCallback;

public final class LaunchCountdownCallback implements LifecycleCallback {
  public LaunchCountdownCallback(LaunchBannerCallback subscriberCallback) {
    this.bannerCallback = subscriberCallback;
  }

  public final LaunchBannerCallback bannerCallback;

  @Override public void onStart() {
    bannerCallback.activity.navigateNext();
  }

  @Override
  public void onStop() {
    // This timer is stored but not started here; only the AdCountDownTimer below is started.
    bannerCallback.activity.adCountDown =
        new LaunchCountDownTimer(bannerCallback.activity, 5000L, 1000L);
    AdCountDownTimer adCountDownTimer = new AdCountDownTimer(bannerCallback.activity, 1000L, 1000L);
    adCountDownTimer.start();
    TextView textCountDown = (TextView) bannerCallback.activity.findCachedViewById(R.id.tv_countdown);
    textCountDown.setOnClickListener(new SkipAdClickListener(bannerCallback.activity));

  }
}
