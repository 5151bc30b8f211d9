/*
 * Three-step phone number change. step indexes stepLayouts, and showCurrentStep builds the screen
 * for it by running UpdatePhoneSetupRunnable on the UI thread; the public fields are shared with
 * that runnable and with the observers. In the first check the code entered for the current number
 * is verified with token and the type "modify_phone_old"; success raises step and rebuilds the
 * screen. For the new number, the phone and code are checked on the device, then verified with
 * "modify_phone_new", and only after that verification succeeds is updatePhone sent with token and
 * the new number.
 */
package com.solrivex.beststar.activities.account.editInfo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.bocatsports.beta.R;
import com.solrivex.beststar.stepview.StepViewLayout;
import com.solrivex.beststar.view.account.PhoneAndSMSNew;
import com.solrivex.beststar.view.account.PhoneHintTask;
import com.solrivex.beststar.view.account.PhoneLayout;
import com.solrivex.beststar.view.account.SMSLayout;
import com.solrivex.beststar.view.account.SMSLayoutMessageRunnable;

import app.account.listeners.editinfo.UpdatePhoneCodeObserver;
import app.account.listeners.editinfo.UpdatePhoneSetupRunnable;
import app.account.listeners.editinfo.UpdatePhoneSmsObserver;
import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.util.AppUtils;
import app.util.ThemeConfig;

public class UpdatePhoneActivityV2 extends Activity {
    /**
     * One layout per step, indexed by step from 0.
     */
    public int[] stepLayouts = new int[]{
            R.layout.activity_phone_update1_v2,
            R.layout.activity_phone_update2_v2,
            R.layout.activity_phone_update3_v2
    };
    public int step = 0;
    public StepViewLayout stepView;
    public PhoneAndSMSNew phoneAndSms;
    public SMSLayout smsLayout;

    public void showCurrentStep() {
        // runOnUiThread runs the task at once when already on the UI thread and queues it
        // otherwise, so network callbacks can call this from any thread.
        this.runOnUiThread(new UpdatePhoneSetupRunnable(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(ThemeConfig.getThemeIdOrLoad());
        super.onCreate(savedInstanceState);
        // No content view is set here; what the screen shows for step 0 comes from
        // showCurrentStep.
        showCurrentStep();
    }

    /**
     * Sent as the first argument of the old-number verifySms call and of updatePhone.
     */
    public String token;
    public View.OnClickListener smsNextListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // clear the previous message
            ((Activity) smsLayout.context).runOnUiThread(new SMSLayoutMessageRunnable(smsLayout, ""));
            // Nothing is sent when the code fails the local check; the message was cleared first
            // so only the new result is shown.
            if (!smsLayout.validateSmsInput()) {
                return;
            }
            String smsCode = smsLayout.getSMSCode();
            SmsCallback callback = new SmsCallback() {
                @Override
                public void onSuccess(String message) {
                    AppUtils.showToastUnlessNetworkError(UpdatePhoneActivityV2.this, message);
                    // Raising step before showCurrentStep makes the rebuilt screen show the next
                    // layout.
                    step += 1;
                    showCurrentStep();
                }

                @Override
                public void onFailure(String message) {
                    ((Activity) smsLayout.context).runOnUiThread(new SMSLayoutMessageRunnable(smsLayout, message));
                }
            };
            UpdatePhoneActivityV2 activity = UpdatePhoneActivityV2.this;
            UpdatePhoneCodeObserver codeObserver = new UpdatePhoneCodeObserver(activity, callback);
            // The type "modify_phone_old" marks this as the check of the current number.
            RequestHelper.execute(RetrofitClient.getApi(true).verifySms(token, smsCode, "modify_phone_old"), codeObserver);

        }
    };

    public View.OnClickListener phoneNextListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // clear the previous phone and code messages before validating
            PhoneLayout phoneLayout = phoneAndSms.phoneLayout;
            ((Activity) phoneLayout.context).runOnUiThread(new PhoneHintTask(phoneLayout, ""));
            // The phone and the code are checked in turn; each field's message is cleared just
            // before its own check, so fixing one field removes its old error.
            if (!phoneAndSms.phoneLayout.validatePhone()) {
                return;
            }
            SMSLayout codeLayout = phoneAndSms.smsLayout;
            ((Activity) codeLayout.context).runOnUiThread(new SMSLayoutMessageRunnable(codeLayout, ""));
            if (!phoneAndSms.checkSmsCode()) {
                return;
            }
            String fullPhone = phoneAndSms.getFullPhone();
            String smsCode = phoneAndSms.getUserSMSCode();

            UpdatePhoneActivityV2 activity = UpdatePhoneActivityV2.this;
            SmsCallback callback = new SmsCallback() {
                @Override
                public void onSuccess(String message) {
                    // The number is updated only inside this success path, so a failed code check
                    // never changes it.
                    UpdatePhoneSmsObserver smsObserver = new UpdatePhoneSmsObserver(UpdatePhoneActivityV2.this);
                    // The number is taken from fullPhone, the one the code was verified against.
                    RequestHelper.execute(RetrofitClient.getApi(true).updatePhone(token, fullPhone), smsObserver);
                }

                @Override
                public void onFailure(String message) {
                    SMSLayout codeLayout = phoneAndSms.smsLayout;
                    ((Activity) codeLayout.context).runOnUiThread(new SMSLayoutMessageRunnable(codeLayout, message));
                }
            };
            UpdatePhoneCodeObserver codeObserver = new UpdatePhoneCodeObserver(activity, callback);
            // The code is checked against fullPhone, the same value later passed to updatePhone.
            RequestHelper.execute(RetrofitClient.getApi(true).verifySms(fullPhone, smsCode, "modify_phone_new"), codeObserver);


        }
    };

    /**
     * Lets each listener choose what follows a code check; both listeners hand one to
     * UpdatePhoneCodeObserver together with this activity.
     */
    public interface SmsCallback {
        void onSuccess(String message);

        void onFailure(String message);

    }
}
