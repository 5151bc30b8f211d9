/*
 * Click handler that hides the soft keyboard and then asks the SMS layout to request a captcha.
 */
package ui.account.listeners;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.solrivex.beststar.view.account.SMSLayout;

public final class SmsHideKeyboardClick implements View.OnClickListener {

    private final SMSLayout layout;

    public SmsHideKeyboardClick(SMSLayout sms) {
        this.layout = sms;
    }

    @Override
    public void onClick(View view) {
        SMSLayout sms = layout;
        // The layout's context must be an Activity, or the cast throws ClassCastException.
        InputMethodManager imm = (InputMethodManager) ((Activity) sms.context).getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the clicked view's window token, with no extra flags.
        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        sms.requestCaptcha();
    }
}
