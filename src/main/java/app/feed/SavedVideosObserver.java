/*
 * Handles the saved-videos response for a SuggestionLoader. Saved videos go to callback.onLoaded,
 * and a null result or an error sends an empty list instead. When four or fewer saved videos
 * arrive, suggested videos are fetched next through SuggestedVideosObserver on the same loader.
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
import io.reactivex.disposables.Disposable;

public class SavedVideosObserver implements SubscriberCallback {
    public final SuggestionLoader presenter;

    public SavedVideosObserver(SuggestionLoader suggestionLoader) {
        this.presenter = suggestionLoader;
    }

    @Override
    public void onNext(Object object) {
        VideoBase videoBase = (VideoBase) object;
        if (videoBase.getResult() == null) {
            presenter.callback.onLoaded(new ArrayList<>());
        } else {
            ArrayList<VideoInfo> videoArray = videoBase.getResult();
            // Saved videos are reported before suggestions are requested, so onLoaded
            // always comes first.
            presenter.callback.onLoaded(videoArray);
            // For example, 3 saved videos trigger the suggestion request and 5 do not. A non-null
            // empty list (size 0) also triggers it, but a null result or an error does not.
            if(videoArray.size() <= 4) {
                // Few saved videos: load suggested videos as well
                SuggestedVideosObserver suggestedVideosObserver = new SuggestedVideosObserver(presenter);
                RequestHelper.execute(RetrofitClient.getApi(true).getSuggestedVideos(), suggestedVideosObserver);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.d("LibraryCheck V Saved", new StringBuilder().append("e::").append(e.toString()).toString());
        if (e instanceof SocketTimeoutException) {
            Log.d("LibraryCheck", "YES TIMEOUT");
        }
        presenter.callback.onLoaded(new ArrayList<>());
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }
}
