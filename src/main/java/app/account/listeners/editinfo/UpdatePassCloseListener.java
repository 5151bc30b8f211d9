/*
 * Click handler that closes the password-change screen by finishing the activity it holds.
 */
package app.account.listeners.editinfo;

import android.view.View;

import com.solrivex.beststar.activities.account.editInfo.UpdatePassActivityV2;

public class UpdatePassCloseListener implements View.OnClickListener {
    public final UpdatePassActivityV2 activity;

    public UpdatePassCloseListener(UpdatePassActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
