/*
 * Passes suggested lives to LivePresenter's view through onAdviceLoaded. A null result and any
 * error both become an empty list, so each response or error produces one onAdviceLoaded call.
 */
package app.feed;

import android.util.Log;

import com.solrivex.beststar.modelnew.video_lib.VideoLibBase;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import app.callback.rx.SubscriberCallback;
import io.reactivex.disposables.Disposable;

public class SuggestedLiveObserver implements SubscriberCallback {
    public final LivePresenter presenter;

    public SuggestedLiveObserver(LivePresenter livePresenter) {
        this.presenter = livePresenter;
    }

    @Override
    public void onNext(Object object) {
        VideoLibBase suggestedBase = (VideoLibBase) object;
        // An empty but non-null result is passed through as it is, and no onEmpty is signalled,
        // unlike the subscribed lives.
        if (suggestedBase.getResult() == null) {
            presenter.view.onAdviceLoaded(new ArrayList<>());
        } else {
            presenter.view.onAdviceLoaded(suggestedBase.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.d("LibraryCheck L A", new StringBuilder().append("e::").append(e.toString()).toString());
        if (e instanceof SocketTimeoutException) {
            Log.d("LibraryCheck", "YES TIMEOUT");
        }
        presenter.view.onAdviceLoaded(new ArrayList<>());
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }
}
