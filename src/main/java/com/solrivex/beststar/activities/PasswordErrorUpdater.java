package com.solrivex.beststar.activities;

import android.widget.TextView;

import com.bocatsports.beta.R;

/**
 * Task used to update the hint label for the password error on the
 * main thread.
 */
public class PasswordErrorUpdater implements Runnable {

    /**
     * Activity in which is the password error label
     */
    public final CreateAccountActivity activity;

    /**
     * The text used to update the password error label
     */
    public final String message;

    public PasswordErrorUpdater(CreateAccountActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        TextView passwordErr = activity.findViewById(R.id.tv_password_err);
        passwordErr.setText(message);
    }

}
