/*
 * Shows the password-reset screen: a phone and SMS block set to the "forget" code type plus a
 * new-password block. The region spinner is always set up directly here, with no IP check. The
 * next-step button is handled by ForgotPasswordClickListener3, which gets this activity and so can
 * read phoneAndSms and newPassword.
 */
package com.solrivex.beststar.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.view.account.NewPassword;
import com.solrivex.beststar.view.account.PhoneAndSMSNew;

import app.listeners.ForgotPasswordClickListener;
import app.listeners.ForgotPasswordClickListener3;
import app.util.ThemeConfig;

/**
 * Activity to handle forgot password requests.
 */
public class ForgotPasswordActivity extends Activity {

    /**
     * These are public so the click listeners built with this activity can read the entered
     * values.
     */
    public PhoneAndSMSNew phoneAndSms;
    public NewPassword newPassword;
    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so the inflated layout picks it up.
        setTheme(ThemeConfig.getThemeIdOrLoad());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);

        activity = this;

        TextView titleText = findViewById(R.id.tv_text);
        titleText.setText(getString(R.string.forgot_password));

        View backButton = findViewById(R.id.ll_back_bar);
        backButton.setOnClickListener(new ForgotPasswordClickListener(this));

        phoneAndSms = findViewById(R.id.phoneAndSMS);
        phoneAndSms.phoneLayout.initRegionSpinnerIfNeeded(true);
        phoneAndSms.setSmsType("forget");
        newPassword = findViewById(R.id.newPassword);
        ForgotPasswordClickListener3 submitListener = new ForgotPasswordClickListener3(this);
        View submitButton = findViewById(R.id.btn_nextstep);
        submitButton.setOnClickListener(submitListener);
    }
}
