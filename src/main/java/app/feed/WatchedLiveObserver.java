/*
 * Receives the watched-live response for a WatchedLoader and always hands its callback a list: the
 * result on success, or an empty list on a null result or any error. Each subscription goes into
 * the loader's CompositeDisposable, so the loader can dispose them together.
 */
package app.feed;

import android.util.Log;

import com.solrivex.beststar.modelnew.host.HostBase;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import app.callback.rx.SubscriberCallback;
import io.reactivex.disposables.Disposable;

public class WatchedLiveObserver implements SubscriberCallback {

    public final WatchedLoader parent;

    public WatchedLiveObserver(WatchedLoader watchedLoader) {
        this.parent = watchedLoader;
    }

    @Override
    public void onError(Throwable e) {
        Log.d("LibraryCheck W L", "e::" + e.toString());
        // Timeouts get an extra log line only; they still end in the empty list below.
        if (e instanceof SocketTimeoutException) {
            Log.d("LibraryCheck", "YES TIMEOUT");
        }
        parent.callback.showWatchedLive(new ArrayList<>());
    }

    @Override
    public void onNext(Object o) {
        // If the request emits anything but HostBase, this cast throws ClassCastException.
        HostBase base = (HostBase) o;
        if (base.getResult() == null ) { //catch empty response
            parent.callback.showWatchedLive(new ArrayList<>());
        } else
            parent.callback.showWatchedLive(base.getResult());
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable s) {
        parent.disposables.add(s);
    }
}
