/*
 * Dialog listener that starts LoginActivity from the stored activity whichever button was pressed,
 * because which is never checked. It does not dismiss the dialog itself.
 */
package app.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.solrivex.beststar.activities.LoginActivity;

public final class LoginRedirectClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public LoginRedirectClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = this.activity;
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
