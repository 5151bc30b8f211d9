/*
 * On click, flips the owner's enabled flag, then dismisses the dialog it was built with.
 */
package app.util;

import android.app.Dialog;
import android.view.View;

public final class ToggleDismissClickListener implements View.OnClickListener {
    public final ApiPresetHelper owner;
    public final Dialog dialog;
    public ToggleDismissClickListener(ApiPresetHelper owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        boolean origEnabled = owner.enabled;
        owner.enabled = !origEnabled;
        dialog.dismiss();
    }
}
