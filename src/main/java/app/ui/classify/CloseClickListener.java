/*
 * Dismisses the given ProgramClassifyDialog on any click, without calling its selection callback.
 */
package app.ui.classify;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final ProgramClassifyDialog dialog;

    public CloseClickListener(ProgramClassifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
