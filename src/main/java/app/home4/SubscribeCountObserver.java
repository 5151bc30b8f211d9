/*
 * Receives the live amount requested in HomeViewModel's constructor and publishes it to
 * subscribeCount. The integer is turned into a string by ParamUtils.intToZeroString and set only
 * when that string is not "0", so a zero count keeps the previous value. Errors are ignored and
 * the subscription is not stored.
 */
package app.home4;

import app.callback.rx.SubscriberCallback;
import app.util.ParamUtils;
import com.solrivex.beststar.modelnew.BasicBaseNum;
import io.reactivex.disposables.Disposable;

public class SubscribeCountObserver implements SubscriberCallback<Object> {
    private final HomeViewModel viewModel;

    public SubscribeCountObserver(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public void onSubscribe(Disposable d) {
    }
    @Override
    public void onNext(Object response) {
        BasicBaseNum subscribeCount = (BasicBaseNum) response;
        String result = ParamUtils.intToZeroString(subscribeCount.getResult());
        if (!result.equals("0")) {
            viewModel.subscribeCount.setValue(result);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
