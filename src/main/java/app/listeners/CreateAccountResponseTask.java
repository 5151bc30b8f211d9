/*
 * Reads the message from a sign-up response. If it reports success, the task logs in with the same
 * email and password; otherwise it shows the message in a dialog.
 */
package app.listeners;

import app.util.AppConstants;
import app.util.ImageHelper;
import app.util.SessionManager;
import app.util.UserInfo;
import com.solrivex.beststar.activities.CreateAccountActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateAccountResponseTask implements Runnable {
    public final CreateAccountActivity activity;
    public final JSONObject response;
    public final String email;
    public final String password;

    public CreateAccountResponseTask(CreateAccountActivity activity, JSONObject response, String email, String password) {
        this.activity = activity;
        this.response = response;
        this.email = email;
        this.password = password;
    }

    @Override
    public void run() {
        // AppConstants.okText stays the message when neither key is present or the read throws.
        String message = AppConstants.okText;

        // A top-level "message" wins; "result.message" is read only when that key is absent.
        if (response.has("message")) {
            try {
                message = (String) response.get("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        else if (response.has("result")) {
            try {
                message = (String) ((JSONObject) response.get("result")).get("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The contains check on 成功 already covers both exact matches, so any message holding that
        // substring counts as success.
        if (message.equals("创建账号成功") || message.equals("发送成功") || message.contains("成功")) {
            UserInfo userInfo = new UserInfo();
            userInfo.account = email;
            userInfo.password = password;
            // CreateAccountCallback handles the outcome of this login attempt.
            SessionManager.login2(userInfo, activity, new CreateAccountCallback(activity));
        } else {
            ImageHelper.showMessageDialog(activity.activity, message);
        }
    }
}
