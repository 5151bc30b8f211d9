/*
 * Fires two independent watched requests, live and video, each with its own observer that reports
 * through the shared callback and disposables. The two answers can arrive in either order. Nothing
 * is requested when not logged in, so the callback then receives neither list.
 */
package app.feed;

import app.library.ui.WatchedFragment;
import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.util.SessionManager;
import io.reactivex.disposables.CompositeDisposable;

public class WatchedLoader {

    public WatchedFragment.WatchedCallback callback;
    public CompositeDisposable disposables = new CompositeDisposable();

    public WatchedLoader(WatchedFragment.WatchedCallback callback) {
        this.callback = callback;
        if (SessionManager.isLoggedIn())
            loadWatched();
    }

    public void loadWatched() {
        WatchedLiveObserver liveObserver = new WatchedLiveObserver(this);
        RequestHelper.execute(RetrofitClient.getApi(true).getWatchedLive(), liveObserver);

        WatchedVideoObserver videoObserver = new WatchedVideoObserver(this);
        RequestHelper.execute(RetrofitClient.getApi(true).getWatchedVideo(), videoObserver);
    }
}
