/*
 * Subscriber for the logout request. A response resets the chat token and room union id, posts a
 * LOGIN_STATUS false event and clears the stored session. With an activity, it also stops JPush
 * and runs LogoutRunnable on the UI thread to navigate. Errors only produce a toast, so the
 * session stays as it was.
 */
package app.util;

import android.app.Activity;

import app.callback.rx.SubscriberCallback;
import app.service.FlagService;
import cn.jpush.android.api.JPushInterface;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public final class LogoutObserver implements SubscriberCallback {
    public final Activity activity;
    public final Boolean returnToLogin;

    public LogoutObserver(Activity activity, Boolean bool) {
        this.activity = activity;
        this.returnToLogin = bool;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object result) {
        String response = (String) result;
        AppConstants.userChatToken = "";
        AppConstants.roomUnionId = "";
        EventBus.getDefault().post(new FlagService(Boolean.FALSE, "LOGIN_STATUS"));
        Activity activity = this.activity;
        if (activity != null) {
            Boolean toLogin = this.returnToLogin;
            // The session is cleared in both branches; only stopping push and navigating need the
            // activity.
            SessionManager.clearSession();
            JPushInterface.stopPush(activity.getApplicationContext());
            activity.runOnUiThread(new LogoutRunnable(toLogin, activity));
            return;
        }
        SessionManager.clearSession();
    }

    @Override
    public void onError(Throwable e) {
        Activity activity = this.activity;
        if (activity != null) {
            AppUtils.showToastUnlessNetworkError(activity, e.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }
}
