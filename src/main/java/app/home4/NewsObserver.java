/*
 * Writes the home news from getHomeNews into HomeViewModel.news. A null result or a request error
 * clears news, and errors are logged with the throwable under HomeViewModel.TAG. The Disposable is
 * registered with the view model so that onCleared can cancel an unfinished request.
 */
package app.home4;

import android.util.Log;

import app.callback.rx.SubscriberCallback;
import com.solrivex.beststar.modelnew.news.NewsBase;
import app.common.util.text.LiveDataUtils;
import io.reactivex.disposables.Disposable;

public class NewsObserver implements SubscriberCallback<Object> {
    private final HomeViewModel viewModel;

    public NewsObserver(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }

    @Override
    public void onNext(Object response) {
        // The cast assumes a NewsBase; another emitted type throws ClassCastException.
        NewsBase newsBase = (NewsBase) response;
        if (newsBase.getResult() == null) {
            LiveDataUtils.clear(viewModel.news);
        } else {
            viewModel.news.setValue(newsBase.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e(HomeViewModel.TAG, String.valueOf(e.getMessage()), e);
        LiveDataUtils.clear(viewModel.news);
    }

    @Override
    public void onComplete() {

    }
}
