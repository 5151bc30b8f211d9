/*
 * Closes the login screen by finishing its activity when the attached view is clicked.
 */
package app.listeners;

import android.view.View;

import com.solrivex.beststar.activities.LoginActivity;

public final class LoginCloseListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginCloseListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
