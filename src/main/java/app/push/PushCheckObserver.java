/*
 * Handles the push check response. Any emitted item marks the first run as done by storing
 * isFirstRun as false; an error is only logged and leaves the flag unchanged. The subscription is
 * not kept.
 */
package app.push;

import android.util.Log;

import app.callback.rx.SubscriberCallback;
import app.util.Prefs;

import io.reactivex.disposables.Disposable;

public final class PushCheckObserver implements SubscriberCallback {

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        Log.d("PUSHCHECK", String.valueOf(e.getMessage()));
    }

    @Override
    public void onNext(Object o) {
        // A non-String item throws ClassCastException here, before the flag is written.
        String result = (String) o;
        Log.d("PUSHCHECK", "SUCCESS");
        Prefs.putBooleanPref("isFirstRun", false);
    }

    @Override
    public void onSubscribe(Disposable s) {

    }


}
