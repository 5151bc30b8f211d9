/*
 * Shows the phone-and-password login screen and hands each action to a listener built with this
 * activity. Those listeners cover closing, login submit, opening account creation and forgot
 * password. The phone field gets a PhoneFocusListener only when AppState.isNotPinqiuOrLdSports()
 * is true. Login errors are shown through showPassError.
 */
package com.solrivex.beststar.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.view.account.PhoneLayout;

import app.listeners.ForgotPasswordClickListener2;
import app.listeners.LoginCloseListener;
import app.listeners.LoginSubmitClickListener;
import app.listeners.OpenCreateAccountListener;
import app.util.AppState;
import app.util.ThemeConfig;
import ui.account.listeners.PhoneFocusListener;

/**
 * Activity to handle the login process.
 */
public class LoginActivity extends Activity {

    /**
     * Public so LoginSubmitClickListener and the other listeners given this activity can read the
     * entered phone and password.
     */
    public PhoneLayout phoneLayout;
    public EditText passwordEdit;
    public static final int DEFAULT_STATE=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(ThemeConfig.getThemeIdOrLoad());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        TextView titleText = findViewById(R.id.tv_text);
        titleText.setText(getString(R.string.personal_login));

        View backButton = findViewById(R.id.ll_back_bar);
        backButton.setOnClickListener(new LoginCloseListener(this));

        phoneLayout = findViewById(R.id.phone_layout);
        // The phone layout content is aligned to the end before the region spinner is set up.
        phoneLayout.setGravity(Gravity.END);
        phoneLayout.initRegionSpinnerIfNeeded(true);

        if (AppState.isNotPinqiuOrLdSports()) {
            phoneLayout.phoneInput.setOnFocusChangeListener(new PhoneFocusListener(phoneLayout));
        }
        passwordEdit = findViewById(R.id.et_login_password);
        passwordEdit.setHint(R.string.login_pass_hint);

        View loginButton = findViewById(R.id.btn_login);
        loginButton.setOnClickListener(new LoginSubmitClickListener(this));

        View signupButton = findViewById(R.id.tv_create_account);
        signupButton.setOnClickListener(new OpenCreateAccountListener(this));

        View forgotbutton = findViewById(R.id.tv_forgot_password);
        forgotbutton.setOnClickListener(new ForgotPasswordClickListener2(this));
    }

    /**
     * Show the login error
     *
     * @param error The result message
     */
    public void showPassError(String error) {
        // The text is set directly, not posted, so callers must already be on the UI thread.
        TextView passErr = findViewById(R.id.tv_pass_err);
        passErr.setText(error);
    }

}
