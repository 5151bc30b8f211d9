/*
 * Cancel callback for CheckFocusDialog that only carries the dialog to dismiss.
 */
package app.ui.dialog;

public final class FocusCancelCallback implements CheckFocusDialog.DismissCallback {

    public final CheckFocusDialog dialog;

    public FocusCancelCallback(CheckFocusDialog dialog) {
        this.dialog = dialog;
    }
}
