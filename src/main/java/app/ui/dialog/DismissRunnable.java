/*
 * Runnable that EnvelopeDialog posts with a delay, so the dialog dismisses itself when the time
 * runs out.
 */
package app.ui.dialog;

public class DismissRunnable implements Runnable {

    public final EnvelopeDialog dialog;

    public DismissRunnable(EnvelopeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
