/*
 * Wraps a SubscriberCallback so it gets the stream's items while a progress dialog is shown and
 * hidden through a ProgressHandler. onSubscribe stores the Disposable and asks for the dialog;
 * onError and onComplete forward first, then ask for dismissal. The delegate's own onSubscribe is
 * never called. Dialog messages go out only when progress is true, and only until the first
 * dismissal.
 */
package app.net;

import android.content.Context;
import android.util.Log;

import app.callback.rx.SubscriberCallback;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Subscriber to help with RxJava
 */
public class ProgressObserver<T> implements Observer<T> {

    public static final int SHOW_PROGRESS_DIALOG = 1;
    public static final int DISMISS_PROGRESS_DIALOG = 2;
    public SubscriberCallback delegate;
    public boolean showProgress = false;
    public ProgressHandler handler;
    public Disposable subscription;
    public ProgressObserver(Context context, SubscriberCallback sub, boolean progress) {
        this.delegate = sub;
        // The handler is built on the constructing thread with cancelable false, so no cancel
        // listener is installed on its dialog.
        this.handler = new ProgressHandler(context, this, false);
        showProgress = progress;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.subscription = d;
        sendProgressMessage(SHOW_PROGRESS_DIALOG);
    }

    @Override
    public void onNext(T t) {
        delegate.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        delegate.onError(t);
        sendProgressMessage(DISMISS_PROGRESS_DIALOG);
        Log.e("ProgressObserver", "onError: ", t);
    }

    @Override
    public void onComplete() {
        delegate.onComplete();
        sendProgressMessage(DISMISS_PROGRESS_DIALOG);
        Log.d("ProgressObserver", "onComplete");
    }

    private void sendProgressMessage(int event) {
        if (showProgress && handler != null) {
            handler.obtainMessage(event).sendToTarget();
            if (event == DISMISS_PROGRESS_DIALOG) {
                // With the handler dropped after DISMISS, any later event sends no message, so
                // this observer can never show the dialog again.
                handler = null;
            }
        }
    }
}
