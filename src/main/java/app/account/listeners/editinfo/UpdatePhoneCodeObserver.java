/*
 * Passes the reply to an SMS code request for the phone change on to a SmsCallback. Only onNext
 * acts; completion, errors and subscription are ignored, so a failed request reaches neither
 * callback.
 */
package app.account.listeners.editinfo;

import com.solrivex.beststar.activities.account.editInfo.UpdatePhoneActivityV2;
import com.solrivex.beststar.activities.account.editInfo.UpdatePhoneActivityV2.SmsCallback;
import com.solrivex.beststar.modelnew.BasicBase;

import io.reactivex.disposables.Disposable;

import app.callback.rx.SubscriberCallback;
import app.util.ParamUtils;

public class UpdatePhoneCodeObserver implements SubscriberCallback {
    public final SmsCallback callback;

    public UpdatePhoneCodeObserver(UpdatePhoneActivityV2 activity, SmsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onNext(Object data) {
        BasicBase base = (BasicBase) data;

        // Codes 0 and 200 both count as success. Any other converted value goes to onFailure, with
        // the message or an empty string.
        switch (ParamUtils.toDigitsInt(base.getCode())) {
            case 0:
            case 200:
                callback.onSuccess(ParamUtils.orEmpty(base.getMessage()));
                break;
            default:
                callback.onFailure(ParamUtils.orEmpty(base.getMessage()));
                break;
        }
    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
