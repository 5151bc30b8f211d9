/*
 * Handles the no button of the unsubscribe confirmation by dismissing the dialog stored in its
 * cancel callback.
 */
package app.ui.dialog;

import android.view.View;

public final class CheckFocusCancelListener implements View.OnClickListener {
    public final CheckFocusDialog dialog;

    public CheckFocusCancelListener(CheckFocusDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        CheckFocusDialog.DismissCallback callback = this.dialog.cancelCallback;
        if (callback != null) {
            // The callback must be a FocusCancelCallback. The marker interface has no methods, so
            // the cast throws ClassCastException for any other implementation.
            final CheckFocusDialog checkFocusDialog = ((FocusCancelCallback) callback).dialog;
            checkFocusDialog.dismiss();
        }

    }
}
