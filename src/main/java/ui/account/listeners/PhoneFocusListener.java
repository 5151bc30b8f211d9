/*
 * Normalizes a +886 mobile number in the phone input on every focus change, whether focus is
 * gained or lost. It reads the region label and the trimmed input from the PhoneLayout and writes
 * the shortened number back.
 */
package ui.account.listeners;

import android.view.View;

import com.solrivex.beststar.view.account.PhoneLayout;

import app.util.AppUtils;
import app.util.AppState;

public final class PhoneFocusListener implements View.OnFocusChangeListener {
    private final PhoneLayout phoneLayout;

    public PhoneFocusListener(PhoneLayout phone) {
        this.phoneLayout = phone;
    }

    @Override
    public void onFocusChange(View view, boolean focus) {
        PhoneLayout phone = phoneLayout;
        String region = phone.regionText.getText().toString();
        String regPhone = AppUtils.getTrimmedText(phone.phoneInput);
        // The rewrite happens only when AppState.isSmtv or AppState.isSmzb is set. In any other
        // state the input is left as typed.
        boolean environment = AppState.isSmtv || AppState.isSmzb;
        // For +886 mobile numbers entered as "09xxxxxxxx", drop the leading 0
        if (environment && region.equals("+886") && regPhone.length() == 10 && regPhone.startsWith("0") && regPhone.substring(1, 2).equals("9")) {
            // Example: region "+886" and input "0912345678" (10 characters, '0' then '9') becomes
            // "912345678". A 9-digit input is left alone.
            regPhone = regPhone.substring(1);
            phone.phoneInput.setText(regPhone);
        }
    }
}
