/*
 * Handles the reply to verifying the new phone with its SMS code. On code 200 it shows the
 * message, stores the full new phone on the current user and moves the activity to the next step.
 * Any other code shows the message under the SMS input on the UI thread. Completion, errors and
 * subscription are ignored.
 */
package app.account.listeners.editinfo;

import android.app.Activity;

import com.solrivex.beststar.activities.account.editInfo.UpdatePhoneActivityV2;
import com.solrivex.beststar.modelnew.BasicBase;
import com.solrivex.beststar.view.account.PhoneAndSMSNew;
import com.solrivex.beststar.view.account.SMSLayout;
import com.solrivex.beststar.view.account.SMSLayoutMessageRunnable;

import io.reactivex.disposables.Disposable;

import app.callback.rx.SubscriberCallback;
import app.util.AppUtils;
import app.util.ParamUtils;
import app.util.SessionManager;

public class UpdatePhoneSmsObserver implements SubscriberCallback {
    public final UpdatePhoneActivityV2 activity;

    public UpdatePhoneSmsObserver(UpdatePhoneActivityV2 activity) {
        this.activity = activity;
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

        // Unlike the code-request reply, 0 is not a success here; only 200 moves the flow on.
        switch (ParamUtils.toDigitsInt(base.getCode())) {
            case 200:
                AppUtils.showToastUnlessNetworkError(activity, ParamUtils.orEmpty(base.getMessage()));
                SessionManager.getCurrentUser().phone = activity.phoneAndSms.getFullPhone();
                // The step is raised before showCurrentStep, so the view that gets rebuilt is the
                // following step's.
                activity.step += 1;
                activity.showCurrentStep();
                break;
            default:
                PhoneAndSMSNew phoneAndSMSNew = activity.phoneAndSms;
                String message = ParamUtils.orEmpty(base.getMessage());

                SMSLayout smsLayout = phoneAndSMSNew.smsLayout;
                ((Activity) smsLayout.context).runOnUiThread(new SMSLayoutMessageRunnable(smsLayout, message));
                break;
        }
    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
