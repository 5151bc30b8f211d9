/*
 * Finishes sign-up after the automatic login. On success it shows a toast and goes to
 * MainBaseActivity; on failure it shows the message as a password error.
 */
package app.listeners;

import android.content.Intent;

import app.util.AppUtils;
import app.util.LoginCallback;
import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.CreateAccountActivity;
import com.solrivex.beststar.activities.MainBaseActivity;

public class CreateAccountCallback implements LoginCallback {
    public final CreateAccountActivity activity;

    public CreateAccountCallback(CreateAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        AppUtils.showToastUnlessNetworkError(activity.activity, activity.getString(R.string.personal_login_success));
        Intent mainIntent = new Intent(activity, MainBaseActivity.class);
        // CLEAR_TOP with SINGLE_TOP removes the activities above an existing MainBaseActivity and
        // hands that instance the intent, rather than creating a new one.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(mainIntent);
    }

    @Override
    public void onFailure(final String message) {
        // The error is shown from the UI thread, so onFailure can be called from any thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.showPasswordError(message);
            }
        });
    }
}
