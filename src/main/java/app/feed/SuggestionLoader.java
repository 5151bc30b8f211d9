/*
 * Starts a library load as soon as it is built. A logged-in session requests the saved collection;
 * otherwise the listener first gets an empty list and then suggested videos are requested. Each
 * observer is given this loader.
 */
package app.feed;

import java.util.ArrayList;

import app.library.ui.VideoFragment;
import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.util.SessionManager;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Data loader for saved or suggested videos
 */
public class SuggestionLoader {
    public VideoFragment.VideoListener callback;
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * loadSuggestions runs from the constructor, so callback must be assigned first; when logged
     * out, it is already called before the constructor returns.
     */
    public SuggestionLoader(VideoFragment.VideoListener callback){
        this.callback = callback;
        loadSuggestions();
    }

    public void loadSuggestions() {
        if (SessionManager.isLoggedIn()) {
            SavedVideosObserver savedObserver = new SavedVideosObserver(this);
            RequestHelper.execute(RetrofitClient.getApi(true).getCollectionNew(), savedObserver);
        }else {
            // The empty list reaches the listener synchronously, before the suggestion request is
            // subscribed.
            callback.onLoaded(new ArrayList<>());
            SuggestedVideosObserver suggestedObserver = new SuggestedVideosObserver(this);
            RequestHelper.execute(RetrofitClient.getApi(true).getSuggestedVideos(), suggestedObserver);
        }
    }
}
