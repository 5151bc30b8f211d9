/*
 * Puts the hot-top rooms from getHotTopNew into HomeViewModel.rooms. A null result and any error
 * both clear rooms, and errors are logged with the throwable under HomeViewModel.TAG. The
 * subscription joins the view model's disposables, so onCleared stops it if it is still running.
 */
package app.home4;

import android.util.Log;

import app.callback.rx.SubscriberCallback;
import com.solrivex.beststar.modelnew.hot.HotHomeTop;
import app.common.util.text.LiveDataUtils;
import io.reactivex.disposables.Disposable;

public class HotTopObserver implements SubscriberCallback<Object> {
    private final HomeViewModel viewModel;

    public HotTopObserver(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }

    @Override
    public void onNext(Object response) {
        // The cast expects HotHomeTop; any other emitted type throws ClassCastException.
        HotHomeTop hotHomeTop = (HotHomeTop) response;
        if (hotHomeTop.getResult() == null) {
            LiveDataUtils.clear(viewModel.rooms);
        } else {
            viewModel.rooms.setValue(hotHomeTop.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e(HomeViewModel.TAG, String.valueOf(e.getMessage()), e);
        LiveDataUtils.clear(viewModel.rooms);
    }

    @Override
    public void onComplete() {

    }
}
