/*
 * Handles the result of an account request. Each emitted AccountBase has its AccountInfo written
 * to preferences (the token, the uuid with the union id as fallback, and the uid) and copied into
 * the session's current user. The subscription goes into the ListenerHolder's CompositeDisposable,
 * so the holder can dispose it. On failure, an HTTP status above 400 while a user is logged in
 * calls the holder listener's onDone. Any other error is swallowed, including a non-HTTP one whose
 * cast fails.
 */
package app.presenter;

import android.util.Log;

import com.solrivex.beststar.modelnew.account.AccountBase;
import com.solrivex.beststar.modelnew.account.AccountInfo;

import app.callback.rx.SubscriberCallback;
import app.util.ParamUtils;
import app.util.Prefs;
import app.util.SessionManager;
import app.util.UserInfo;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

public class AccountSubscriber implements SubscriberCallback {

    /**
     * Supplies both the disposable container and the listener that is notified on session errors.
     */
    public final ListenerHolder presenter;

    public AccountSubscriber(ListenerHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Tracks the subscription so that disposing the holder's CompositeDisposable cancels this
        // request.
        presenter.disposables.add(d);
    }

    @Override
    public void onNext(Object o) {

        // Emissions must be AccountBase; the raw SubscriberCallback type gives no compile-time
        // check of this.
        AccountBase base = (AccountBase) o;
        AccountInfo account = base.getResult();

        // A null result writes nothing, so the stored preferences and the current user stay as
        // they were.
        if (account != null) {
            Prefs.putStringPref("PREF_CSRF", ParamUtils.orEmpty(account.getToken()));

            String uuid = ParamUtils.orEmpty(account.getUuid());
            String unionId = ParamUtils.orEmpty(account.getUnionid());
            String uid = ParamUtils.intToEmptyString(account.getId());
            // fall back to the union id when no uuid is present
            if (!uuid.isEmpty()) {
                Prefs.putStringPref("PREF_UUID", uuid);
            } else {
                Prefs.putStringPref("PREF_UUID", unionId);
            }
            Prefs.putStringPref("PREF_UID", uid);

            String phone = ParamUtils.orEmpty(account.getPhone());
            int id = ParamUtils.toDigitsInt(account.getId());
            UserInfo user = SessionManager.getCurrentUser();
            // The uid is read back from the PREF_UID preference just written, so the user mirrors
            // the stored value.
            user.uid = Prefs.getPref("PREF_UID");
            user.uuid = Prefs.getUuid();
            user.phone = phone;
            user.userId = id;

            // Sets the amount through a fresh getCurrentUser call rather than the user local.
            SessionManager.getCurrentUser().brokenStarAmount = ParamUtils.toDigitsInt(account.getBrokenStarAmount());
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            Log.d("ERRORCHECKT", "myInfo: " + e.toString());
            // The cast throws for any error that is not an HttpException; the catch below absorbs
            // that, so such errors have no effect.
            HttpException exception = (HttpException) e;

            Log.d("ERRORCHECKT", "myInfo: " + exception.code());
            // A code above 400 means the session has expired (as in ApiResponseHelper), while a
            // user is logged in.
            if (exception.code() > 400 && SessionManager.isLoggedIn()) {
                // For example, a 401 with a logged-in session reaches this call; a 400, or a 401
                // while logged out, does not.
                presenter.listener.onDone();
            }
        } catch (Exception exp) {
            // Do Nothing
        }
    }

    @Override
    public void onComplete() {

    }
}
