/*
 * Handles the subscribe button. When the channel is already followed, it asks for confirmation
 * through CheckFocusDialog; otherwise it calls the presenter directly.
 */
package app.ui.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import java.text.DecimalFormat;

import app.util.ParamUtils;

public final class SubscribeClickListener implements View.OnClickListener {
    public final ChannelDialog dialog;

    public SubscribeClickListener(ChannelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // Reads the stored channelInfo, which onChannelLoaded replaces; a null focus flag counts
        // as not subscribed.
        Boolean focus = dialog.channelInfo.getFocus();
        DecimalFormat format = ParamUtils.groupFormat;
        boolean defaultFocus = false;
        if (focus == null ? defaultFocus : focus) {

            // already subscribed: ask for confirmation before unsubscribing
            CheckFocusDialog dialogCheckfocus =
                    new CheckFocusDialog(dialog.context);
            Window window = dialogCheckfocus.getWindow();
            // The callbacks are set and the confirmation shown only when the dialog has a window;
            // without one, the tap does nothing.
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
                dialogCheckfocus.confirmCallback = new FocusConfirmCallback(dialog, dialogCheckfocus);
                dialogCheckfocus.cancelCallback = new FocusCancelCallback(dialogCheckfocus);
                dialogCheckfocus.show();
            }
        } else {

            // This branch passes false, and the context must be an Activity for the cast to
            // succeed.
            dialog.presenter.toggleHostFocus(false, (Activity)dialog.context, null);
        }

    }
}
