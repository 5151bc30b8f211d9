/*
 * Loads the user's video collection and reports it to a CollectionListener. The constructor starts
 * the load only when a session is logged in, and loadCollection can be called again to reload. A
 * non-empty result goes to onVideosLoaded; an empty or null result and any error go to
 * onLoadFailed.
 */
package app.feed;

import android.util.Log;

import com.solrivex.beststar.modelnew.video.VideoBase;
import com.solrivex.beststar.modelnew.video.VideoInfo;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import app.callback.rx.SubscriberCallback;
import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.library.ui.CollectionFragment.CollectionListener;
import app.util.SessionManager;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CollectionPresenter {
    public CompositeDisposable disposables = new CompositeDisposable();
    public CollectionListener view;


    public CollectionPresenter(CollectionListener collectionListener) {
        this.view = collectionListener;
        if(SessionManager.isLoggedIn()){
            loadCollection();
        }
    }

    /**
     * Each call builds a new callback and sends a new getCollection request. Every subscription is
     * added to the presenter's disposables, so repeated loads can all be cancelled together by
     * disposing the composite.
     */
    public void loadCollection(){
        SubscriberCallback collectionCallback = new SubscriberCallback() {
            @Override
            public void onNext(Object object) {
                VideoBase videoBase = (VideoBase) object;
                ArrayList<VideoInfo> collection = videoBase.getResult();
                if(collection != null && !collection.isEmpty()){
                    view.onVideosLoaded(collection);
                } else {
                    view.onLoadFailed();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are logged here and reported through onLoadFailed, like an empty result.
                Log.d("LibraryCheck C", new StringBuilder().append("e::").append(e.toString()).toString());
                Log.d("LibraryCheck C", "e::" + e.getMessage());
                // A timeout only changes the log output; the view still gets the same onLoadFailed
                // as for any other error.
                if (e instanceof SocketTimeoutException) {
                    Log.d("LibraryCheck", "YES TIMEOUT");
                }
                view.onLoadFailed();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
        };
        RequestHelper.execute(RetrofitClient.getApi(true).getCollection(), collectionCallback);
    }
}
