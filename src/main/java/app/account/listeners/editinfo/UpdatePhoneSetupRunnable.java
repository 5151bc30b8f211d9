/*
 * Builds the view for the current step of the phone-change flow. It sets the step's layout, title,
 * back handler and step indicator, then wires that step. Step 0 verifies the current phone by SMS,
 * step 1 takes and verifies the new phone, and on step 2 the button uses UpdatePhoneNextListener.
 * Each rebuild replaces the content view, so every view and listener is looked up again.
 */
package app.account.listeners.editinfo;

import android.widget.TextView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.account.editInfo.UpdatePhoneActivityV2;
import com.solrivex.beststar.stepview.StepViewLayout;
import com.solrivex.beststar.view.account.PhoneAndSMSNew;
import com.solrivex.beststar.view.account.SMSLayout;

import app.util.AppUtils;
import app.util.ImageHelper;
import app.util.SessionManager;

public final class UpdatePhoneSetupRunnable implements Runnable {
    public final UpdatePhoneActivityV2 activity;

    public UpdatePhoneSetupRunnable(UpdatePhoneActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        UpdatePhoneActivityV2 activity = this.activity;
        // step indexes stepLayouts, so it must stay within that array; a step in range but outside
        // 0 to 2 sets a layout but wires no button.
        activity.setContentView(activity.stepLayouts[activity.step]);

        ((TextView) activity.findViewById(R.id.tv_text)).setText(activity.getString(R.string.update_phonenum));
        activity.findViewById(R.id.ll_back_bar).setOnClickListener(new UpdatePhoneCloseListener(activity));
        activity.stepView = (StepViewLayout) activity.findViewById(R.id.step_view0);
        activity.stepView.setCompletingPosition(activity.step);

        switch (activity.step) {
            case 0:
                // verify the current phone number
                activity.token = SessionManager.getCurrentUser().phone;
                String verifyCode = activity.getString(R.string.send_verify);
                // The current phone kept in token is masked for display here, and it is also the
                // target of the SMS code set below.
                String phoneNumber = AppUtils.maskMiddle(activity.token);

                String verifyText = String.format(verifyCode, phoneNumber);

                // The highlighted span is the last token.length() characters of the text, so the
                // number must end the formatted string: with 30 characters and an 11-digit phone
                // it covers 19 to 30.
                int verifyNumberIndex = verifyText.length() - activity.token.length();
                int verifyNumberEnd = verifyText.length();

                TextView tvSendVerify = (TextView) activity.findViewById(R.id.tv_send_verify);
                ImageHelper.setLinkText(activity, tvSendVerify, verifyText, verifyNumberIndex, verifyNumberEnd, null);
                activity.smsLayout = (SMSLayout) activity.findViewById(R.id.sms_layout);
                activity.smsLayout.setPhoneAndType(activity.token, "modify_phone_old");
                activity.findViewById(R.id.btn_nextstep).setOnClickListener(activity.smsNextListener);
                break;
            case 1:
                // enter and verify the new phone number
                activity.phoneAndSms = (PhoneAndSMSNew) activity.findViewById(R.id.phone_sms);
                activity.phoneAndSms.phoneLayout.phoneInput.setEnabled(true);
                activity.phoneAndSms.setSmsType("modify_phone_new");
                activity.findViewById(R.id.btn_nextstep).setOnClickListener(activity.phoneNextListener);
                break;
            case 2:
                activity.findViewById(R.id.btn_nextstep).setOnClickListener(new UpdatePhoneNextListener(activity));
                break;
        }
    }
}
