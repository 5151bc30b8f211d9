/*
 * Handles the account fetch started by SubscribedPresenter and chains the next request. A fixed
 * session message in the response logs the user out. Otherwise the broken-star amount is stored on
 * the current user, and the subscribe list is requested with a SubscribedObserver on the same
 * presenter. Errors are only logged.
 */
package app.feed;

import android.util.Log;

import com.solrivex.beststar.modelnew.account.AccountBase;

import app.callback.rx.SubscriberCallback;
import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.util.ParamUtils;
import app.util.SessionManager;
import io.reactivex.disposables.Disposable;

public class AccountObserver implements SubscriberCallback {
    public final SubscribedPresenter presenter;

    public AccountObserver(SubscribedPresenter subscribedPresenter) {
        this.presenter = subscribedPresenter;
    }

    @Override
    public void onNext(Object object) {
        AccountBase accountBase = (AccountBase) object;
        // The message goes through ParamUtils.orEmpty before the comparison, and only an exact
        // match takes the logout branch.
        if (ParamUtils.orEmpty(accountBase.getMessage()).equals("没登录")) {
            SessionManager.logout2(null);
        } else {
            SessionManager.getCurrentUser().brokenStarAmount = ParamUtils.toDigitsInt(accountBase.getResult().getBrokenStarAmount());
            // Once the account is loaded, fetch the subscribe list
            SubscribedObserver subscribedObserver = new SubscribedObserver(presenter);
            // The subscribe list is requested only from this branch, so a logout or a failed
            // account call means it is never loaded.
            RequestHelper.execute(RetrofitClient.getApi(true).getSubscribeList(), subscribedObserver);
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.d("MyInfoError", new StringBuilder().append("Error: ").append(e.getMessage()).toString());
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
