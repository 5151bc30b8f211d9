/*
 * Feeds the getHotHomeNew response into HomeViewModel.hotResults. A null result or a failed
 * request clears the list, and failures are logged with their throwable under HomeViewModel.TAG.
 * The Disposable goes into the view model's disposables, so clearing the view model cancels a
 * pending request.
 */
package app.home4;

import android.util.Log;

import app.callback.rx.SubscriberCallback;
import com.solrivex.beststar.modelnew.hot.HotHomeNew;
import app.common.util.text.LiveDataUtils;
import io.reactivex.disposables.Disposable;

public class HotHomeObserver implements SubscriberCallback<Object> {
    private final HomeViewModel viewModel;

    public HotHomeObserver(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }

    @Override
    public void onNext(Object response) {
        // The cast assumes the stream emits HotHomeNew; another type throws ClassCastException.
        HotHomeNew hotHomeNew = (HotHomeNew) response;

        if (hotHomeNew.getResult() == null) {
            LiveDataUtils.clear(viewModel.hotResults);
        } else {
            viewModel.hotResults.setValue(hotHomeNew.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e(HomeViewModel.TAG, String.valueOf(e.getMessage()), e);
        LiveDataUtils.clear(viewModel.hotResults);
    }

    @Override
    public void onComplete() {

    }
}
