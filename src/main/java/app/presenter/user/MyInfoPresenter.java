/*
 * Loads the current account through RequestHelper.fetchAccount and keeps the subscription in
 * disposables. A not-logged-in message from the server logs the session out. Otherwise, a present
 * result updates the cached user's star amount and then goes to the view. Errors are only logged,
 * and a response with neither is ignored.
 */
package app.presenter.user;

import android.util.Log;

import com.solrivex.beststar.modelnew.account.AccountBase;

import app.callback.account.AccountCallback;
import app.callback.rx.SubscriberCallback;
import app.net.RequestHelper;
import app.util.ParamUtils;
import app.util.SessionManager;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class MyInfoPresenter {

    public AccountCallback view;
    public CompositeDisposable disposables = new CompositeDisposable();

    public MyInfoPresenter(AccountCallback view) {
        this.view = view;
    }

    public void fetchAccountInfo() {
        SubscriberCallback<AccountBase> observer = new SubscriberCallback<AccountBase>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onError(Throwable throwable) {
                Log.d("MyInfoError", "Error: " + throwable.getMessage());

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(AccountBase accountBase) {
                // A message equal to the fixed server text logs the local session out, and the
                // view gets no callback.
                if(ParamUtils.orEmpty(accountBase.getMessage()).equals("没登录")){
                    SessionManager.logout2(null);
                }else if (accountBase.getResult() != null) {
                    // The amount is converted to an int and stored on the current user before the
                    // view sees the result, so that user must exist here.
                    SessionManager.getCurrentUser().brokenStarAmount =
                        ParamUtils.toDigitsInt(accountBase.getResult().getBrokenStarAmount());
                    view.onAccountLoaded(accountBase.getResult());
                }
            }
        };
        RequestHelper.fetchAccount(observer);
    }
}
