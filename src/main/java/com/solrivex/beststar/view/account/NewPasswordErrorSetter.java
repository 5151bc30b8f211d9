/*
 * Runnable that writes its stored message into a NewPassword's confirmation error label, where an
 * empty string clears it; it touches views, so it is posted to the UI thread.
 */
package com.solrivex.beststar.view.account;

import android.widget.TextView;

import com.bocatsports.beta.R;

public class NewPasswordErrorSetter implements Runnable {

    public final NewPassword newPassword;
    public final String error;

    public NewPasswordErrorSetter(NewPassword newPassword, String error) {
        this.newPassword = newPassword;
        this.error = error;
    }

    @Override
    public void run() {
        ((TextView) newPassword.findViewById(R.id.tv_new_password_err)).setText(error);
    }
}
