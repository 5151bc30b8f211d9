/*
 * Click handler that closes the edit-info screen by finishing the activity it holds.
 */
package app.account.listeners.editinfo;

import android.view.View;

import com.solrivex.beststar.activities.account.editInfo.UpdateInfoActivity;

public final class UpdateInfoCloseListener implements View.OnClickListener {
    public final UpdateInfoActivity activity;

    public UpdateInfoCloseListener(UpdateInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
