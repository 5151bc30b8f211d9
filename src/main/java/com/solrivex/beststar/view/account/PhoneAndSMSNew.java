/*
 * Compound view that pairs a PhoneLayout and an SMSLayout from one inflated layout and exposes the
 * full phone number and the typed SMS code. The constructor links the two by giving the phone
 * field a PhoneAndSmsHolder, so each edit to the number pushes the rebuilt full phone into the SMS
 * layout.
 */
package com.solrivex.beststar.view.account;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.bocatsports.beta.R;

import ui.account.listeners.PhoneAndSmsHolder;

public class PhoneAndSMSNew extends LinearLayout {

    public Context context;

    public PhoneLayout phoneLayout;

    public SMSLayout smsLayout;

    public PhoneAndSMSNew(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        inflate(getContext(), R.layout.layout_phone_and_sms_v2, this);

        smsLayout = findViewById(R.id.sms_layout);
        phoneLayout = findViewById(R.id.phone_layout);
        // Must come after both lookups, because the callback reaches smsLayout through this view
        // on every keystroke.
        phoneLayout.setTextCallback(new PhoneAndSmsHolder(this));
    }

    public String getFullPhone() {
        return phoneLayout.getFullPhone();
    }

    public String getUserSMSCode() {
        return smsLayout.getSMSCode();
    }


    /**
     * Only checks emptiness; any non-empty code passes, and the error is shown through the SMS
     * layout's own label.
     */
    public boolean checkSmsCode() {

        if (TextUtils.isEmpty(smsLayout.getSMSCode())) {
            showSmsError(context.getString(R.string.verify_err1));
            return false;
        }
        return true;
    }

    public void showSmsError(String error) {

        smsLayout.showSmsError(error);
    }

    /**
     * Delegates to setInfo, which also replaces the SMS phone with the current session user's
     * phone.
     */
    public void setSmsType(String info) {
        smsLayout.setInfo(info);
    }

}
