/*
 * Static login state: the in-memory currentUser plus session values kept in Prefs. login2 sends
 * the credentials with the device id, model, manufacturer and push id; on success it posts a
 * LOGIN_STATUS true event, resumes JPush and calls the LoginCallback. logout2 sends the logout
 * request through LogoutObserver, which calls clearSession. isLoggedIn reads only the stored
 * session id, so it can disagree with currentUser.
 */
package app.util;

import android.app.Activity;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import app.callback.rx.SubscriberCallback;
import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.service.FlagService;
import cn.jpush.android.api.JPushInterface;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import com.bocatsports.beta.R;
import com.solrivex.beststar.MyApp;
import com.solrivex.beststar.modelnew.login.LoginBase;

public class SessionManager {
    public static UserInfo currentUser;

    public static void logout2(Activity activity) {
        Boolean bool = Boolean.FALSE;
        LogoutObserver observer = new LogoutObserver(activity, bool);
        // Passing FALSE makes LogoutRunnable switch a MainBaseActivity to tab 3 instead of opening
        // the login screen.
        RequestHelper.execute(RetrofitClient.getApi(true).logout(), observer);
    }

    public static void clearSession() {
        Prefs.putStringPref("sessionid", "");
        Prefs.putStringPref("PREF_COOKIE_TOKEN", "");
        Prefs.putStringPref("PREF_CSRF", "");
        Prefs.putStringPref("PREF_UUID", "");
        // With currentUser dropped, the next getCurrentUser call returns a fresh empty UserInfo.
        currentUser = null;
    }

    public static void login2(UserInfo userInfo, Activity activity, LoginCallback loginCallback) {
        // Without a network, only a toast is shown: currentUser is unchanged and loginCallback is
        // not called.
        if (!ImageHelper.isNetworkAvailable(activity)) {
            AppUtils.showToast(activity, R.string.login_no_network);
            return;
        }
        // Set before the request, so currentUser holds the attempted user even if login fails.
        currentUser = userInfo;
        RequestHelper.execute(RetrofitClient.createApi(ApiUrls.baseUrl, true, 18000, true).login(ParamUtils.orEmpty(userInfo.account), ParamUtils.orEmpty(userInfo.password), Settings.Secure.getString(MyApp.instance.getContentResolver(), "android_id"), Build.MODEL, Build.MANUFACTURER, Prefs.getPushId()), new SubscriberCallback() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(Object result) {
                LoginBase loginBase = (LoginBase) result;
                // Only a code that converts to -1 counts as failure; any other value is treated as
                // success.
                if (ParamUtils.toIntOrMinusOne(loginBase.getCode()) == -1) {
                    String message = loginBase.getMessage() != null ? ParamUtils.orEmpty(loginBase.getMessage()) : "";
                    // Messages containing "connect" become the no-network toast and skip
                    // loginCallback, so the caller receives neither callback.
                    if (message.contains("connect")) {
                        AppUtils.showToast(activity, R.string.login_no_network);
                    } else {
                        loginCallback.onFailure(message);
                    }
                } else {
                    EventBus.getDefault().post(new FlagService(Boolean.TRUE, "LOGIN_STATUS"));
                    JPushInterface.resumePush(activity.getApplicationContext());
                    loginCallback.onSuccess();
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                String message = e.getMessage() != null ? e.getMessage() : "";
                if (message.contains("connect")) {
                    AppUtils.showToast(activity, R.string.login_no_network);
                } else {
                    loginCallback.onFailure(message);
                }
            }
        });
    }

    public static UserInfo getCurrentUser() {
        // Never returns null: a missing user is replaced by an empty one, which is then kept.
        if (currentUser == null) {
            currentUser = new UserInfo();
        }
        return currentUser;
    }

    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(Prefs.getSessionId());
    }

}
