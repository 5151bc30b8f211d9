/*
 * Sorts the subscribed-lives response for LivePresenter's view. The fixed session message logs the
 * user out. A non-empty result is split into live and offline entries, and both are passed to
 * onLoaded in one list with live entries first. A null or empty result and any error send an empty
 * list followed by onEmpty.
 */
package app.feed;

import android.util.Log;

import com.solrivex.beststar.modelnew.video_lib.VideoLibBase;
import com.solrivex.beststar.modelnew.video_lib.VideoLibBasic;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import app.callback.rx.SubscriberCallback;
import app.util.ParamUtils;
import app.util.SessionManager;
import io.reactivex.disposables.Disposable;

public class SubbedLiveObserver implements SubscriberCallback {
    public final LivePresenter presenter;

    public SubbedLiveObserver(LivePresenter livePresenter) {
        this.presenter = livePresenter;
    }

    @Override
    public void onNext(Object object) {
        VideoLibBase subscribedBase = (VideoLibBase) object;
        if (ParamUtils.orEmpty(subscribedBase.getMessage()).equals("没登录")) {
            SessionManager.logout2(null);
        } else {
            ArrayList<VideoLibBasic> videos = subscribedBase.getResult();
            if (videos != null && !videos.isEmpty()) {
                presenter.view.onError();

                ArrayList<VideoLibBasic> onlineList = new ArrayList<>();
                ArrayList<VideoLibBasic> offlineList = new ArrayList<>();
                for (VideoLibBasic video : videos) {
                    // Entries with no live status are dropped from both groups, so the list passed
                    // on can be shorter than the response.
                    if(video.getLiveStatus() == null){
                        continue;
                    }
                    // Only status 1 counts as live; any other value, such as 0 or 2, is offline.
                    if (video.getLiveStatus() == 1) {
                        // Other user is live
                        onlineList.add(video);
                    } else {
                        offlineList.add(video);
                    }
                }
                Log.d("LibraryCheck", new StringBuilder().append("Live::").append(onlineList.size()).toString());
                Log.d("LibraryCheck", "Offline::" + offlineList.size());
                // Offline entries are appended after live ones, and each group keeps its response
                // order. E.g. entries with statuses [0, 1, null, 1] become [second, fourth,
                // first].
                onlineList.addAll(offlineList);
                presenter.view.onLoaded(onlineList);
            } else {
                Log.d("LibraryCheck", "No Data");
                presenter.view.onLoaded(new ArrayList<>());
                presenter.view.onEmpty();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.d("LibraryCheck S", new StringBuilder().append("e::").append(e.toString()).toString());
        Log.d("LibraryCheck S", "e::" + e.getMessage());
        if (e instanceof SocketTimeoutException) {
            Log.d("LibraryCheck", "YES TIMEOUT");
        }
        presenter.view.onLoaded(new ArrayList<>());
        presenter.view.onEmpty();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }
}
