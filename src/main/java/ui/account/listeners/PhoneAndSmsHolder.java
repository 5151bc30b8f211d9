/*
 * Wraps a PhoneAndSMSNew view in a public final field so it can be passed around as an
 * AccountMarker.
 */
package ui.account.listeners;

import app.callback.account.AccountMarker;

import com.solrivex.beststar.view.account.PhoneAndSMSNew;

public class PhoneAndSmsHolder implements AccountMarker {

    public final PhoneAndSMSNew phoneAndSms;

    public PhoneAndSmsHolder(PhoneAndSMSNew r) {
        phoneAndSms = r;
    }
}
