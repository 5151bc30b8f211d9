/*
 * Stores the home hosts response in HomeViewModel.hosts. A null result or any request error clears
 * hosts through LiveDataUtils.clear, and errors are also logged with the throwable under
 * HomeViewModel.TAG. The subscription is added to the view model's disposables so that onCleared
 * can cancel it.
 */
package app.home4;

import android.util.Log;

import app.callback.rx.SubscriberCallback;
import com.solrivex.beststar.modelnew.host.HostBase;
import app.common.util.text.LiveDataUtils;
import io.reactivex.disposables.Disposable;

public class HostObserver implements SubscriberCallback<Object> {
    private final HomeViewModel viewModel;

    public HostObserver(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }

    @Override
    public void onNext(Object response) {
        // The cast expects the getHomeHosts stream to emit HostBase; any other type throws
        // ClassCastException.
        HostBase hostBase = (HostBase) response;
        if (hostBase.getResult() == null) {
            LiveDataUtils.clear(viewModel.hosts);
        } else {
            viewModel.hosts.setValue(hostBase.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e(HomeViewModel.TAG, String.valueOf(e.getMessage()), e);
        LiveDataUtils.clear(viewModel.hosts);
    }

    @Override
    public void onComplete() {

    }
}
