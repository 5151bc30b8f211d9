/*
 * Compound view with a password field and a confirmation field that checks both entries and shows
 * an error under each. validate first queues clears for both error labels. It then checks the
 * first entry for being empty, shorter than six characters or all digits, and only after that
 * compares it with the second. The first check that fails posts its message and stops. Messages go
 * through PasswordErrorSetter and NewPasswordErrorSetter run on the UI thread, so the constructing
 * Context must be an Activity.
 */
package com.solrivex.beststar.view.account;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bocatsports.beta.R;

import app.util.AppUtils;

public class NewPassword extends LinearLayout {

    public EditText newPasswordInput;

    public EditText passwordInput;

    public Context context;

    public NewPassword(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        inflate(getContext(),R.layout.layout_new_password, this);

        // Must follow inflate, because the two input ids exist only once the layout has been
        // inflated into this view.
        initView();

    }

    public String getPassword() {
        // Reads the same field as passwordInput, so this returns the first entry, not the
        // confirmation.
        return AppUtils.getTrimmedText(findViewById(R.id.et_login_password));
    }

    public boolean validate() {

        ((Activity) context).runOnUiThread(new PasswordErrorSetter(this, ""));
        ((Activity) context).runOnUiThread(new NewPasswordErrorSetter(this, ""));

        String passwordText = AppUtils.getTrimmedText(passwordInput);
        // Example: "abc123" passes (six characters, not all digits), "123456" fails with
        // password_err1, and "abc12" fails on length.
        if (TextUtils.isEmpty(passwordText)) {
            showPasswordError(context.getString(R.string.personal_login_err2));
            return false;
        } else if (passwordText.length() < 6) {
            showPasswordError(context.getString(R.string.password_err1));
            return false;
        } else if (TextUtils.isDigitsOnly(passwordText)) {
            showPasswordError(context.getString(R.string.password_err1));
            return false;
        }
        // Both sides are trimmed, so "abc123 " and "abc123" count as equal.
        if (!passwordText.equals(AppUtils.getTrimmedText(newPasswordInput))) {
            showNewPasswordError(context.getString(R.string.password_err2));
            return false;
        }

        return true;
    }


    private void initView() {
        passwordInput = findViewById(R.id.et_login_password);
        newPasswordInput = findViewById(R.id.et_login_new_password);
    }

    public void showPasswordError(String error) {
        ((Activity) context).runOnUiThread(new PasswordErrorSetter(this, error));
    }

    public void showNewPasswordError(String error) {
        ((Activity) context).runOnUiThread(new NewPasswordErrorSetter(this, error));
    }
}
