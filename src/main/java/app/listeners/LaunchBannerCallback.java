/*
 * Subscriber for the launch banner request. With at least one banner, it loads the last banner's
 * image into the ad view and leaves the next step to LaunchCountdownCallback. With no banners or
 * on error, it moves the launch screen on through navigateNext.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.LaunchActivity;
import com.solrivex.beststar.modelnew.banner.BannerBase;
import com.solrivex.beststar.modelnew.banner.BannerInfo;

import app.callback.rx.SubscriberCallback;
import app.util.AppUtils;
import app.util.ParamUtils;
import app.util.ImageHelper;

import java.util.ArrayList;

public final class LaunchBannerCallback implements SubscriberCallback {
  public LaunchBannerCallback(LaunchActivity launchActivity) {
    this.activity = launchActivity;
  }

  public final LaunchActivity activity;

  @Override
  public void onNext(Object o) {
    BannerBase bannerBase = (BannerBase) o;
    ArrayList<BannerInfo> result = bannerBase.getResult();
    if (!(result == null || result.isEmpty())) {
      // The last entry is used: with three banners, index 2 is loaded.
      int size = result.size() - 1;
      if (size >= 0) {
        String orEmpty =
            ParamUtils.orEmpty(result.get(size).getMBanner());
        View findViewById = activity.findViewById(R.id.iv_ad_page);
        ImageHelper.loadImageWithCallback(activity.getBaseContext(), orEmpty, (ImageView) findViewById, new LaunchCountdownCallback(this));
        // Returning here skips the navigateNext call below, so the image callback decides what
        // happens next.
        return;
      }
    }
    activity.navigateNext();
  }

  @Override
  public void onError(Throwable th) {
    AppUtils.logError("getBannerLaunch", th.toString());
    activity.navigateNext();
  }

  @Override
  public void onComplete() {
  }

  @Override
  public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
  }
}
