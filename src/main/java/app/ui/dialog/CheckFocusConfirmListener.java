/*
 * Handles the yes button of the unsubscribe confirmation. It asks the presenter of the original
 * ChannelDialog to toggle the host's focus, then closes the confirmation.
 */
package app.ui.dialog;

import android.app.Activity;
import android.view.View;

public final class CheckFocusConfirmListener implements android.view.View.OnClickListener {
    public final CheckFocusDialog dialog;

    public CheckFocusConfirmListener(CheckFocusDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        CheckFocusDialog.ConfirmCallback callback = this.dialog.confirmCallback;
        if (callback != null) {
            // The cast requires a FocusConfirmCallback, which carries both the confirmation dialog
            // and the channel dialog.
            final CheckFocusDialog checkDialog = ((FocusConfirmCallback) callback).holderDialog;
            final ChannelDialog channelDialog = ((FocusConfirmCallback) callback).dialog;
            boolean focused = true;
            // Passes true here, while the not-subscribed branch of SubscribeClickListener passes
            // false. The channel dialog's context must be an Activity, or the cast throws
            // ClassCastException.
            channelDialog.presenter.toggleHostFocus(focused, (Activity) channelDialog.context, null);
            checkDialog.dismiss();
        }

    }
}
