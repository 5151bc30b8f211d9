/*
 * Click listener that closes the sign-up screen by finishing CreateAccountActivity; nothing is
 * saved or cleared first.
 */
package app.listeners;

import android.view.View;

import com.solrivex.beststar.activities.CreateAccountActivity;

public class CreateAccountCloseListener implements View.OnClickListener {
    public final CreateAccountActivity activity;

    public CreateAccountCloseListener(CreateAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
