/*
 * Dismisses the blacklist dialog when its confirm callback fires, and does nothing more.
 */
package app.im;

import app.ui.blacklist.BlacklistDialog;

public final class DialogCancelListener implements BlacklistDialog.BlacklistConfirmCallback {

    public final BlacklistDialog dialog;

    public DialogCancelListener(BlacklistDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onConfirm() {
        dialog.dismiss();
    }
}
