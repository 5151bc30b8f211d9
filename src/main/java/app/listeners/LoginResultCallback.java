/*
 * Reacts to a phone login. Success fetches the account through LoginSubscriber; failure shows
 * either a generic toast or the message under the password field.
 */
package app.listeners;

import android.widget.Toast;

import app.net.RequestHelper;
import app.util.SessionManager;
import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.LoginActivity;

public class LoginResultCallback implements app.util.LoginCallback {
    public final LoginActivity activity;

    public LoginResultCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // The account is fetched only if SessionManager reports a logged-in session.
        if (SessionManager.isLoggedIn()) {
            RequestHelper.fetchAccount(new LoginSubscriber(activity));
        }
    }

    @Override
    public void onFailure(final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A message such as "HTTP 500" gets the generic login_error toast; any other text
                // is shown as-is.
                if (message.contains("500") || message.contains("HTTP")) {
                    Toast.makeText(activity, R.string.login_error, Toast.LENGTH_SHORT).show();
                } else {
                    activity.showPassError(message);
                }
            }
        });
    }
}
