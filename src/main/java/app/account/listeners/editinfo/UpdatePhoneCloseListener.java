/*
 * Click handler that finishes the phone-change activity it holds; the step setup attaches it to
 * the back bar on every step.
 */
package app.account.listeners.editinfo;

import android.view.View;

import com.solrivex.beststar.activities.account.editInfo.UpdatePhoneActivityV2;

public final class UpdatePhoneCloseListener implements View.OnClickListener {
    public final UpdatePhoneActivityV2 activity;

    public UpdatePhoneCloseListener(UpdatePhoneActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
