/*
 * Runnable that sets a PhoneLayout's error text to the given hint, where an empty string clears
 * it; PhoneLayout posts it to the UI thread.
 */
package com.solrivex.beststar.view.account;

public class PhoneHintTask implements Runnable {
    public final PhoneLayout layout;
    public final String error;

    public PhoneHintTask(PhoneLayout layout, String errorHint) {

        this.layout = layout;
        this.error =  errorHint;
    }

    @Override
    public void run() {

        layout.errorText.setText(error);



    }
}
