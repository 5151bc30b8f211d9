/*
 * Handles a tap on the envelope. A logged-out user is sent to the login screen, and the dialog and
 * its timer keep running. A logged-in user sees the opening animation, and a claim request is sent
 * whose reply goes to EnvelopeResultObserver.
 */
package app.ui.dialog;

import android.content.Intent;
import android.view.View;

import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.util.SessionManager;

public final class EnvelopeOpenListener implements View.OnClickListener {
    public final EnvelopeDialog dialog;

    public EnvelopeOpenListener(EnvelopeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        if (!SessionManager.isLoggedIn()) {
            dialog.getContext().startActivity((new Intent(dialog.getContext(), com.solrivex.beststar.activities.LoginActivity.class)));
        } else {
            // stop the auto-dismiss timer while the envelope is being opened
            dialog.handler.removeCallbacksAndMessages((Object)null);
            dialog.envelopeAnimation.setAnimation("envelope_calculation.json");
            dialog.envelopeAnimation.playAnimation();
            // Hiding the close icon and the tap area blocks a second request or a close while the
            // reply is pending. The observer shows the close icon again.
            dialog.closeButton.setVisibility(View.GONE);
            dialog.clickArea.setVisibility(View.GONE);
            EnvelopeResultObserver observer = new EnvelopeResultObserver(dialog);
            RequestHelper.execute(RetrofitClient.getApi(true).getEnvelope(dialog.envelopeGroup, dialog.envelopeSlot), observer);
        }

    }
}
