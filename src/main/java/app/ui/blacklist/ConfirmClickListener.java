/*
 * Click handler for the blacklist dialog's no button. It reads the confirm callback at click time
 * and calls it only when it is non-null.
 */
package app.ui.blacklist;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final BlacklistDialog dialog;

    public ConfirmClickListener(BlacklistDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        BlacklistDialog.BlacklistConfirmCallback callback = this.dialog.confirmCallback;
        if (callback != null) {
            callback.onConfirm();
        }

    }
}
