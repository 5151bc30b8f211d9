/*
 * Submits a password change. On click it validates the new password, then the SMS code. Only when
 * both pass does it send the phone, the trimmed password and the SMS code to the update endpoint,
 * with UpdatePassObserver handling the reply.
 */
package app.account.listeners.editinfo;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.account.editInfo.UpdatePassActivityV2;
import com.solrivex.beststar.view.account.SMSLayout;
import com.solrivex.beststar.view.account.SMSLayoutMessageRunnable;

import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.util.AppUtils;

public final class UpdatePassSubmitListener implements View.OnClickListener {

    public final UpdatePassActivityV2 activity;

    public UpdatePassSubmitListener(UpdatePassActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        UpdatePassActivityV2 activity = this.activity;
        int result;

        // 0 means valid and 1 invalid. The SMS check runs only after the password passes, so a bad
        // password leaves the SMS error as it was.
        int validInput = activity.newPasswordView.validate() ? 0 : 1;

        if (validInput == 0) {
            // clear the SMS error before checking the code
            SMSLayout smsLayout = activity.smsLayout;
            ((Activity) smsLayout.context).runOnUiThread(new SMSLayoutMessageRunnable(smsLayout, ""));
            result = activity.smsLayout.validateSmsInput() ? 0 : 1;
        } else {
            result = 1;
        }

        if (result == 0) {
            UpdatePassObserver observer = new UpdatePassObserver(activity);

            // The phone is taken from the activity, not from an input field.
            String phone = activity.phone;
            String password = AppUtils.getTrimmedText((TextView) activity.findViewById(R.id.et_login_password));
            String smsCode = activity.smsLayout.getSMSCode();

            RequestHelper.execute(RetrofitClient.getApi(true).updatePass(phone, password, smsCode), observer);

            return;
        }
    }
}
