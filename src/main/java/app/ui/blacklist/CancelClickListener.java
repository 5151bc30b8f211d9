/*
 * Click handler for the blacklist dialog's yes button. It reads the dialog's cancel callback at
 * click time and calls it only when it is set.
 */
package app.ui.blacklist;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final BlacklistDialog dialog;

    public CancelClickListener(BlacklistDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        BlacklistDialog.BlacklistCancelCallback callback = this.dialog.cancelCallback;
        if (callback != null) {
            callback.onCancel();
        }

    }
}
