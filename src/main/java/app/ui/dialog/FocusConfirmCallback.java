/*
 * Confirm callback that carries the ChannelDialog whose presenter performs the focus toggle, and
 * the confirmation dialog to close afterwards.
 */
package app.ui.dialog;

public final class FocusConfirmCallback implements CheckFocusDialog.ConfirmCallback {

    public final ChannelDialog dialog;

    public final CheckFocusDialog holderDialog;

    public FocusConfirmCallback(ChannelDialog dialog, CheckFocusDialog holderDialog) {
        this.dialog = dialog;
        this.holderDialog = holderDialog;
    }
}
