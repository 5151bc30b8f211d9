/*
 * Handles the reset-password click in ForgotPasswordActivity. It checks the SMS code and the new
 * password, then posts phone, password and code as a form to the reset URL. On success it shows
 * the server's message and closes the screen; on failure the error text goes to the SMS layout on
 * its activity's UI thread.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.ForgotPasswordActivity;
import com.solrivex.beststar.view.account.NewPassword;
import com.solrivex.beststar.view.account.NewPasswordErrorSetter;
import com.solrivex.beststar.view.account.SMSLayout;
import com.solrivex.beststar.view.account.SMSLayoutMessageRunnable;

import java.util.LinkedHashMap;
import java.util.Map;

import app.util.ApiResponseHelper;
import app.util.ApiUrls;
import app.util.AppUtils;
import app.util.ResultCallback;
import org.json.JSONObject;

/**
 * Listens to clicks to the Reset Password button.
 */
public class ForgotPasswordClickListener3 implements View.OnClickListener
{
    public final ForgotPasswordActivity activity;

    public ForgotPasswordClickListener3(ForgotPasswordActivity activity)
    {
        this.activity = activity;
    }

    @Override // View.OnClickListener
    public void onClick(View v)
    {
        // A failed SMS code check stops here, before the password error is cleared or any request
        // is sent.
        if (!activity.phoneAndSms.checkSmsCode()) {
            return;
        }

        // Clear the previous error message
        NewPassword newPassword = activity.newPassword;
        ((Activity) newPassword.context).runOnUiThread(new NewPasswordErrorSetter(newPassword, ""));

        // Validate the new password input
        if (!activity.newPassword.validate()) {
            return;
        }

        // LinkedHashMap keeps the form fields in insertion order: phone, password, then code.
        Map<String, String> postParam = new LinkedHashMap<>();
        postParam.put("phone", activity.phoneAndSms.getFullPhone());
        postParam.put("password", activity.newPassword.getPassword());
        postParam.put("code", activity.phoneAndSms.getUserSMSCode());

        ApiResponseHelper.postForm(postParam, ApiUrls.forgetUrl, new ResultCallback() {
            @Override
            public void onSuccess(JSONObject jsObj) {
                // The localized done string is the fallback. A missing message field or a
                // non-string value throws inside the try, so the fallback stays.
                String message = activity.getString(R.string.update_done);
                try {
                    message = (String) jsObj.get("message");
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                AppUtils.showToastUnlessNetworkError(activity.activity, message);

                // Every success path closes the screen after the toast call.
                activity.finish();
            }

            @Override
            public void onFailure(String str_error) {
                // The SMS layout's context is cast to Activity to reach its UI thread; a context
                // that is not an Activity makes the cast throw.
                SMSLayout smsLayout = activity.phoneAndSms.smsLayout;
                ((Activity) smsLayout.context).runOnUiThread(new SMSLayoutMessageRunnable(smsLayout, str_error));
            }
        });
    }
}
