/*
 * Starts the live lists on construction. Suggested lives are always requested, and subscribed
 * lives only for a logged-in session. Both observers report to the same view and register in the
 * same CompositeDisposable.
 */
package app.feed;

import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.library.ui.LiveFragment.LiveListener;
import app.util.SessionManager;
import io.reactivex.disposables.CompositeDisposable;

public class LivePresenter {
    public CompositeDisposable disposables = new CompositeDisposable();
    public LiveListener view;

    public LivePresenter(LiveListener liveListener) {
        this.view = liveListener;
        loadLives();
    }
    public void loadLives(){
        SuggestedLiveObserver suggested = new SuggestedLiveObserver(this);
        RequestHelper.execute(RetrofitClient.getApi(true).getSuggestedLive(), suggested);

        if(SessionManager.isLoggedIn()) {
            SubbedLiveObserver subbed = new SubbedLiveObserver(this);
            RequestHelper.execute(RetrofitClient.getApi(true).getSubbedLive(), subbed);
        }

    }
}
