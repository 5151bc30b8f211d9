/*
 * Observes an image upload's raw response. It registers the subscription in MyInfoPresenter's
 * disposables so it can be disposed with that presenter's other requests. Each event is only
 * logged, and the response body is never read.
 */
package app.presenter.user;

import android.util.Log;

import app.callback.rx.SubscriberCallback;
import okhttp3.ResponseBody;
import io.reactivex.disposables.Disposable;

public class UploadImageObserver implements SubscriberCallback<ResponseBody> {

    public final MyInfoPresenter presenter;

    public UploadImageObserver(MyInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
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
    public void onNext(ResponseBody responseBody) {
        Log.d("UPLOADIMAGE","ON NEXT");
    }
}
