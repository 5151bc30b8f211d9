/*
 * Click listener on the login screen that opens CreateAccountActivity. LoginActivity is not
 * finished, so pressing back returns to it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.solrivex.beststar.activities.CreateAccountActivity;
import com.solrivex.beststar.activities.LoginActivity;

public final class OpenCreateAccountListener implements View.OnClickListener {
    public final LoginActivity activity;

    public OpenCreateAccountListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // This is a plain intent with no flags or extras.
        activity.startActivity(new Intent(activity, CreateAccountActivity.class));
    }
}
