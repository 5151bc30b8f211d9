/*
 * Opens the forgot-password screen from the login screen when the attached view is clicked.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solrivex.beststar.activities.ForgotPasswordActivity;
import com.solrivex.beststar.activities.LoginActivity;

import java.util.Objects;

public final class ForgotPasswordClickListener2 implements View.OnClickListener {
    public final LoginActivity activity;

    public ForgotPasswordClickListener2(LoginActivity act) {
        activity = act;
    }

    @Override
    public final void onClick(View view) {
        Activity self = activity;
        Objects.requireNonNull(self);
        // The login activity is the Intent's context, so the new screen opens above login, which
        // stays underneath.
        self.startActivity(new Intent(self, ForgotPasswordActivity.class));
    }
}
