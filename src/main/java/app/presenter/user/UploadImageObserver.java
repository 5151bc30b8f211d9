package app.presenter.user;

import android.util.Log;

import app.callback.rx.SubscriberCallback;
import w.m0;

/**
 * Upload results are only logged and never reach the view. The subscription is handed to the
 * presenter's disposables.
 */
public class UploadImageObserver implements SubscriberCallback<m0> {

    public final MyInfoPresenter presenter;

    public UploadImageObserver(MyInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(v.a.n.b disposable) {
        presenter.disposables.e(disposable);
    }

    @Override
    public void onError(Throwable throwable) {
        Log.d("UPLOADIMAGE","ERROR");
    }

    @Override
    public void onComplete() {
        Log.d("UPLOADIMAGE","SUCCESSS");
    }

    @Override
    public void onNext(m0 responseBody) {
        Log.d("UPLOADIMAGE","ON NEXT");
    }
}
