/*
 * Validates the login form and then starts login. Empty fields show inline errors, a phone that
 * fails validatePhone shows a format hint, and only a valid form reaches SessionManager.login2.
 */
package app.listeners;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.util.AppUtils;
import app.util.SessionManager;
import app.util.UserInfo;
import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.LoginActivity;
import com.solrivex.beststar.view.account.PhoneHintTask;
import com.solrivex.beststar.view.account.PhoneLayout;

public final class LoginSubmitClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginSubmitClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        boolean hasInputError;
        boolean isValidFormat = false;

        String password = AppUtils.getTrimmedText(activity.passwordEdit);

        // Only one error is shown per tap; an empty phone skips the password check.
        if (AppUtils.getTrimmedText(activity.phoneLayout.phoneInput).isEmpty()) {
            activity.phoneLayout.showError(activity.getString(R.string.personal_login_err1));
            hasInputError = true;
        } else if (!TextUtils.isEmpty(password)) {
            hasInputError = false;
        } else {
            activity.showPassError(activity.getString(R.string.personal_login_err2));
            hasInputError = true;
        }

        if (!hasInputError) {
            // The phone format is checked only after both fields are non-empty.
            if (activity.phoneLayout.validatePhone()) {
                isValidFormat = true;
            } else {
                // The hint is posted to the UI thread through PhoneHintTask, and the password
                // error is cleared so only the phone hint shows.
                String message = activity.getBaseContext().getString(R.string.password_err_format);
                PhoneLayout phoneLayout = activity.phoneLayout;
                ((Activity) phoneLayout.context).runOnUiThread(new PhoneHintTask(phoneLayout, message));
                ((TextView) activity.findViewById(R.id.tv_pass_err)).setText("");
            }
        }

        if (isValidFormat) {
            String phoneNumber = activity.phoneLayout.getFullPhone();
            // The password is read again here rather than reused from the start of the method.
            String pw = AppUtils.getTrimmedText(activity.passwordEdit);
            UserInfo userInfo = new UserInfo();
            userInfo.account = phoneNumber;
            userInfo.password = pw;
            // isDoubleClick guards login2 against repeated taps; validation and error display
            // still run on every tap.
            if (!AppUtils.isDoubleClick()) {
                SessionManager.login2(userInfo, activity, new LoginResultCallback(activity));
            }
        }
    }
}
