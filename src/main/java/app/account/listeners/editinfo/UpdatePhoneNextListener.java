/*
 * Click handler for the last phone-change step that calls SessionManager.logout2 with the activity
 * it holds.
 */
package app.account.listeners.editinfo;

import android.view.View;

import com.solrivex.beststar.activities.account.editInfo.UpdatePhoneActivityV2;

import app.util.SessionManager;

public final class UpdatePhoneNextListener implements View.OnClickListener {
    public final UpdatePhoneActivityV2 activity;

    public UpdatePhoneNextListener(UpdatePhoneActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SessionManager.logout2(activity);
    }
}
