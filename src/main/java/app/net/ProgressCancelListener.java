/*
 * Cancels the in-flight request when the progress dialog is cancelled, by disposing the
 * subscription that the handler's ProgressObserver stored.
 */
package app.net;

import android.content.DialogInterface;

public final class ProgressCancelListener implements DialogInterface.OnCancelListener {
    public final ProgressHandler handler;

    public ProgressCancelListener(ProgressHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // ProgressObserver.onSubscribe stores the subscription before it asks for the dialog, so
        // the subscription is set by the time a dialog exists.
        ProgressObserver observer = handler.listener;
        // Acts only while subscription.isDisposed() is false.
        if (!observer.subscription.isDisposed()) {
            observer.subscription.dispose();
        }
    }
}
