package app.product.viewmodel;

import android.util.Log;

/**
 * Callback of the product click count request. The reply carries nothing the screen shows, so a
 * failure is only logged.
 */
public class ProductRecordCallback implements app.callback.rx.SubscriberCallback<String> {

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onNext(String result) {
    }

    @Override
    public void onError(Throwable e) {
        Log.d("ERRORCHECK", "Error " + e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
