/*
 * Handles the reply to a password-change request. A reply with a nonzero code is turned into an
 * error, and errors are routed to the screen's fields on the UI thread. The two listed SMS
 * messages go under the SMS input; any other message clears the SMS error and is shown under the
 * new-password input. An accepted change shows its message as a toast and then logs the user out
 * through the logout API.
 */
package app.account.listeners.editinfo;

import android.app.Activity;

import com.solrivex.beststar.activities.account.editInfo.UpdatePassActivityV2;
import com.solrivex.beststar.modelnew.BasicBase;
import com.solrivex.beststar.view.account.NewPassword;
import com.solrivex.beststar.view.account.PasswordErrorSetter;
import com.solrivex.beststar.view.account.SMSLayout;
import com.solrivex.beststar.view.account.SMSLayoutMessageRunnable;

import io.reactivex.disposables.Disposable;

import app.callback.rx.SubscriberCallback;
import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.util.AppUtils;
import app.util.LogoutObserver;
import app.util.ParamUtils;

public class UpdatePassObserver implements SubscriberCallback {
    public final UpdatePassActivityV2 activity;

    public UpdatePassObserver(UpdatePassActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable t) {
        // A null message is treated as an empty string.
        String message = ParamUtils.orEmpty(t.getMessage());
        // SMS code errors go to the SMS field, all others to the password field
        if (!message.equals("验证码错误") && !message.equals("请先获取验证码")) {
            // The two strings are matched exactly, so every other message, including an empty one,
            // ends up here under the password field.
            SMSLayout smsLayout = this.activity.smsLayout;
            ((Activity) smsLayout.context).runOnUiThread(new SMSLayoutMessageRunnable(smsLayout, ""));

            NewPassword newPassword = activity.newPasswordView;
            ((Activity) newPassword.context).runOnUiThread(new PasswordErrorSetter(newPassword, message));
        } else {
            SMSLayout smsLayout = this.activity.smsLayout;
            ((Activity) smsLayout.context).runOnUiThread(new SMSLayoutMessageRunnable(smsLayout, message));
        }
    }

    @Override
    public void onNext(Object data) {
        BasicBase response = (BasicBase) data;
        // A refused change (any code but 0) is reported like a failed request, under its field.
        if (response.getCode() != null && response.getCode() != 0) {
            // A null code skips this branch, so it is treated like 0 and leads to the toast and
            // the logout.
            onError(new Exception(ParamUtils.orEmpty(response.getMessage())));
            return;
        }
        AppUtils.showToastUnlessNetworkError(this.activity, ParamUtils.orEmpty(response.getMessage()));
        // The logout request is sent only after the change has been accepted.
        RequestHelper.execute(RetrofitClient.getApi(true).logout(), new LogoutObserver(this.activity, true));
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
