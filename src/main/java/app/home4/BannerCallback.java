/*
 * Fills HomeViewModel.banners from the banner request. A result list is published as it is, while
 * a null result or any error sets the list empty through LiveDataUtils.setEmpty, so observers get
 * a value either way. Each subscription is added to the view model's disposables.
 */
package app.home4;

import android.util.Log;

import com.solrivex.beststar.modelnew.banner.BannerBase;

import app.common.util.text.LiveDataUtils;

/**
 * app.home4.BannerCallback
 */
public class BannerCallback implements app.callback.rx.SubscriberCallback<BannerBase> {
    public final HomeViewModel viewModel;

    public BannerCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        viewModel.disposables.add(d);
    }

    @Override
    public void onNext(BannerBase banner) {
        // req http succeed
        if (banner.getResult() == null) {
            LiveDataUtils.setEmpty(viewModel.banners);
        } else {
            // req http return list
            viewModel.banners.setValue(banner.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        // req http failed
        Log.d(HomeViewModel.TAG, String.valueOf(e.getMessage()));
        // req http return empty list
        LiveDataUtils.setEmpty(viewModel.banners);
    }

    @Override
    public void onComplete() {
    }
}
