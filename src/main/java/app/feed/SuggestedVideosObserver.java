/*
 * Reports suggested videos, requested by SavedVideosObserver, to the loader's callback through
 * onAdviceLoaded, turning a null result into an empty list. Errors are only logged, so after a
 * failed request the callback gets no advice call, although the saved videos have already been
 * delivered.
 */
package app.feed;

import android.util.Log;

import com.solrivex.beststar.modelnew.video.VideoBase;
import com.solrivex.beststar.modelnew.video.VideoInfo;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import app.callback.rx.SubscriberCallback;
import io.reactivex.disposables.Disposable;

public class SuggestedVideosObserver implements SubscriberCallback {
    public final SuggestionLoader presenter;

    public SuggestedVideosObserver(SuggestionLoader suggestionLoader) {
        this.presenter = suggestionLoader;
    }

    @Override
    public void onNext(Object object) {
        VideoBase videoBase = (VideoBase) object;
        if (videoBase.getResult() == null) {
            presenter.callback.onAdviceLoaded(new ArrayList<>());
        } else {
            ArrayList<VideoInfo> videoArray = videoBase.getResult();
            presenter.callback.onAdviceLoaded(videoArray);
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.d("LibraryCheck S Video", new StringBuilder().append("e::").append(e.toString()).toString());
        if (e instanceof SocketTimeoutException) {
            Log.d("LibraryCheck", "YES TIMEOUT");
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {
        // Uses the loader's CompositeDisposable, the same one SavedVideosObserver uses, so
        // disposing it cancels both requests.
        presenter.disposables.add(d);
    }
}
