/*
 * Publishes the home match list from getHomeMatch into HomeViewModel.matches, or clears it when
 * the result is null or the request fails. Unlike the other home observers, a failure is logged at
 * debug level with the message only, not the stack trace. The subscription is kept in the view
 * model's disposables.
 */
package app.home4;

import android.util.Log;

import app.callback.rx.SubscriberCallback;
import com.solrivex.beststar.modelnew.match.MatchHomeBase;
import app.common.util.text.LiveDataUtils;
import io.reactivex.disposables.Disposable;

public class MatchHomeObserver implements SubscriberCallback<Object> {
    private final HomeViewModel viewModel;

    public MatchHomeObserver(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }

    @Override
    public void onNext(Object response) {
        // The cast requires a MatchHomeBase; any other type throws ClassCastException.
        MatchHomeBase matchHomeBase = (MatchHomeBase) response;
        if (matchHomeBase.getResult() == null) {
            LiveDataUtils.clear(viewModel.matches);
        } else {
            viewModel.matches.setValue(matchHomeBase.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.d(HomeViewModel.TAG, String.valueOf(e.getMessage()));
        LiveDataUtils.clear(viewModel.matches);
    }

    @Override
    public void onComplete() {

    }
}
