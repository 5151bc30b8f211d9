/*
 * Post-logout navigation run on the UI thread. It either starts the login screen and finishes the
 * current activity, or switches a MainBaseActivity to tab 3 and keeps it open; any other activity
 * is finished.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;

import com.solrivex.beststar.activities.LoginActivity;
import com.solrivex.beststar.activities.MainBaseActivity;

public final class LogoutRunnable implements Runnable {
    public final Boolean toLogin;
    public final Activity activity;

    public LogoutRunnable(Boolean bool, Activity activity) {
        this.toLogin = bool;
        this.activity = activity;
    }

    @Override
    public void run() {
        Activity activity;
        // toLogin must be non-null, because unboxing a null Boolean throws.
        if (this.toLogin.booleanValue()) {
            this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
            activity = this.activity;
        } else {
            activity = this.activity;
            if (activity instanceof MainBaseActivity) {
                ((MainBaseActivity) activity).clickTab(3);
                return;
            }
        }
        activity.finish();
    }
}
