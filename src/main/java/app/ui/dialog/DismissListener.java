/*
 * Closes the ChannelDialog when its close text is tapped.
 */
package app.ui.dialog;

import android.view.View;

public final class DismissListener implements View.OnClickListener {
    public final ChannelDialog dialog;

    public DismissListener(ChannelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }
}
