/*
 * Chooses how the sign-up region spinner is set up from a server reply. A result of "office" calls
 * initRegionSpinner(true); any other result, or an error, falls back to
 * initRegionSpinnerIfNeeded(false).
 */
package app.listeners;

import app.callback.rx.SubscriberCallback;
import app.util.ParamUtils;
import com.solrivex.beststar.activities.CreateAccountActivity;
import com.solrivex.beststar.modelnew.BasicBase;

public class CreateAccountObserver implements SubscriberCallback {
    public final CreateAccountActivity activity;

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    public CreateAccountObserver(CreateAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object apiResponse) {
        // The reply must be a BasicBase, or this cast throws; the result goes through
        // ParamUtils.orEmpty before it is compared.
        if(ParamUtils.orEmpty(((BasicBase)apiResponse).getResult()).equals("office")){
            activity.phoneAndSms.phoneLayout.initRegionSpinner(true);
        }
        else{
            activity.phoneAndSms.phoneLayout.initRegionSpinnerIfNeeded(false);
        }
    }

    @Override
    public void onError(Throwable t) {
        activity.phoneAndSms.phoneLayout.initRegionSpinnerIfNeeded(false);
    }

    @Override
    public void onComplete() {

    }
}
