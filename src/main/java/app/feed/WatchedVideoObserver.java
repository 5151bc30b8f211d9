/*
 * Mirrors the live observer for watched videos. showWatchedVideos always gets a list: the
 * VideoBase result, or an empty list when the result is null or the request fails. Each
 * subscription is added to the loader's disposables.
 */
package app.feed;

import android.util.Log;

import com.solrivex.beststar.modelnew.video.VideoBase;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import app.callback.rx.SubscriberCallback;
import io.reactivex.disposables.Disposable;

public class WatchedVideoObserver implements SubscriberCallback {

    public final WatchedLoader parent;

    public WatchedVideoObserver(WatchedLoader watchedLoader) {
        this.parent = watchedLoader;
    }

    @Override
    public void onError(Throwable e) {
        Log.d("LibraryCheck W V", "e::" + e.toString());
        // A timeout is only logged separately and still falls through to the empty list.
        if (e instanceof SocketTimeoutException) {
            Log.d("LibraryCheck", "YES TIMEOUT");
        }
        parent.callback.showWatchedVideos(new ArrayList<>());
    }

    @Override
    public void onNext(Object o) {
        // If the request emits anything but VideoBase, this cast throws ClassCastException.
        VideoBase base = (VideoBase) o;
        if (base.getResult() == null ) { //catch empty response
            parent.callback.showWatchedVideos(new ArrayList<>());
        } else
            parent.callback.showWatchedVideos(base.getResult());
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable s) {
        parent.disposables.add(s);
    }
}
