/*
 * Delivers a video response to the presenter's callback, substituting a new empty list when the
 * result is null or empty; errors and completion are ignored.
 */
package app.presenter;

import com.solrivex.beststar.modelnew.video.VideoBase;

import java.util.ArrayList;

import app.callback.rx.SubscriberCallback;
import io.reactivex.disposables.Disposable;

public class VideoSubscriber implements SubscriberCallback {

    public final VideoPresenter presenter;

    public VideoSubscriber(VideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registered so that disposing the presenter's disposables cancels the request.
        presenter.disposables.add(d);
    }

    @Override
    public void onNext(Object o) {

        VideoBase base = (VideoBase) o;
        // Null and empty results both reach onVideosLoaded as an empty list, so the callback is
        // never given null.
        if (base.getResult() != null && !base.getResult().isEmpty()) {
            presenter.callback.onVideosLoaded(base.getResult());
        } else {
            presenter.callback.onVideosLoaded(new ArrayList<>());
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
