/*
 * Receives the login response. onNext stores the token, a user identifier and the id in
 * preferences, then copies them with the phone and star amount into the session user and reports a
 * message. Both onError and onComplete show the same login toast and close the login activity;
 * onError first logs the error, and its HTTP status when it has one.
 */
package app.listeners;

import android.util.Log;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.LoginActivity;
import com.solrivex.beststar.modelnew.account.AccountBase;
import com.solrivex.beststar.modelnew.account.AccountInfo;

import app.callback.rx.SubscriberCallback;
import app.util.AppUtils;
import app.util.ParamUtils;
import app.util.Prefs;
import app.util.SessionManager;
import app.util.UserInfo;

/**
 * Callback to handle the login results from the server.
 */
public class LoginSubscriber implements SubscriberCallback
{
    public final LoginActivity activity;

    public LoginSubscriber(LoginActivity activity)
    {
        this.activity = activity;
    }

    @Override // SubscriberCallback
    public void onSubscribe(io.reactivex.disposables.Disposable d)
    {
    }

    @Override // SubscriberCallback
    public void onNext(Object resultObj)
    {
        AccountBase result = (AccountBase) resultObj;

        AccountInfo info = result.getResult();
        if (info != null) {
            // Null fields become empty strings, so the token preference is always written, even
            // when empty.
            String token = ParamUtils.orEmpty(info.getToken());
            Prefs.putStringPref("PREF_CSRF", token);

            String AppData = ParamUtils.orEmpty(info.getUuid());
            String newAppData = ParamUtils.orEmpty(info.getUnionid());
            String appUserId = ParamUtils.intToEmptyString(info.getId());
            // The uuid is preferred; the union id is stored in its place only when the uuid is
            // null or empty.
            if (!AppData.isEmpty()) {
                Prefs.putStringPref("PREF_UUID", AppData);
            } else {
                Prefs.putStringPref("PREF_UUID", newAppData);
            }
            Prefs.putStringPref("PREF_UID", appUserId);

            String userPhone = ParamUtils.orEmpty(info.getPhone());
            // The id is read twice: as a string for PREF_UID and converted through toDigitsInt for
            // userId.
            int userId = ParamUtils.toDigitsInt(info.getId());
            // Update the user information kept for the current session.
            UserInfo userInfo = SessionManager.getCurrentUser();
            // The uid is read back from the PREF_UID value written just above.
            userInfo.uid = Prefs.getPref("PREF_UID");
            userInfo.uuid = Prefs.getUuid();
            userInfo.phone = userPhone;
            userInfo.userId = userId;
            SessionManager.getCurrentUser().brokenStarAmount = ParamUtils.toDigitsInt(info.getBrokenStarAmount());

            AppUtils.reportMessage("会员登入成功");
        }
    }

    @Override // SubscriberCallback
    public void onError(Throwable e)
    {
        // Any exception from logging, the toast or finish is swallowed, so a failure there leaves
        // the activity open.
        try {
            Log.d("ERRORCHECKT", "myInfo: " + e.toString());
            // Only an HttpException error has a status code to log. Any other throwable skips
            // this and still reaches the toast and finish below.
            if (e instanceof retrofit2.HttpException) {
                int code = ((retrofit2.HttpException) e).code();
                Log.d("ERRORCHECKT", "myInfo: " + code);
            }

            AppUtils.showToastUnlessNetworkError(activity,
                    activity.getString(R.string.personal_login_success));

            activity.finish();
        }
        catch (Exception ignored) {
        }
    }

    @Override // SubscriberCallback
    public void onComplete()
    {
        AppUtils.showToastUnlessNetworkError(activity,
                activity.getString(R.string.personal_login_success));

        activity.finish();
    }
}
