/*
 * Dismisses the envelope dialog when the close icon is tapped. The icon is visible at first and
 * shown again once a result arrives.
 */
package app.ui.dialog;

import android.view.View;

public final class EnvelopeCloseListener implements View.OnClickListener {
    public final EnvelopeDialog dialog;

    public EnvelopeCloseListener(EnvelopeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }
}
