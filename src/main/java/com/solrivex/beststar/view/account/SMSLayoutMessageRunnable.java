/*
 * Runnable that writes its message into an SMSLayout's SMS error label, where an empty string
 * clears it; SMSLayout posts it to the UI thread.
 */
package com.solrivex.beststar.view.account;

import android.widget.TextView;

import com.bocatsports.beta.R;

public class SMSLayoutMessageRunnable implements Runnable {

    public final SMSLayout layout;

    public final String message;

    public SMSLayoutMessageRunnable(SMSLayout layout, String message) {
        this.layout = layout;
        this.message = message;
    }

    @Override
    public void run() {
        ((TextView) layout.findViewById(R.id.tv_sms_err)).setText(message);
    }
}
