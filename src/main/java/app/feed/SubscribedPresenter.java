/*
 * Holds the subscribe view and disposables. For a logged-in session the constructor fetches the
 * account, and that observer then requests the subscribe list, so the list loads only after a
 * successful account response.
 */
package app.feed;

import app.net.RequestHelper;
import app.library.ui.SubscribeFragment.SubscribeCallback;
import app.util.SessionManager;
import io.reactivex.disposables.CompositeDisposable;

public class SubscribedPresenter {
    public CompositeDisposable disposables = new CompositeDisposable();
    public SubscribeCallback view;

    public SubscribedPresenter(SubscribeCallback subscribeCallback) {
        this.view = subscribeCallback;
        if(SessionManager.isLoggedIn()) {
            RequestHelper.fetchAccount(new AccountObserver(this));
        }
    }

}
