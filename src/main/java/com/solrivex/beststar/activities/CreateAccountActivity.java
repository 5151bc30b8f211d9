/*
 * Collects a phone number, SMS code, password and referral code, checks them on the device, and
 * posts them as a registration form. On builds where AppState.isSmzb or AppState.isSmtv is set, it
 * first sends an IP check through CreateAccountObserver instead of setting up the region spinner
 * itself. On submit, the listener clears the three error labels, validates the input in order, and
 * stops at the first failure. The server reply is handed to CreateAccountResponseTask on the UI
 * thread, and any failure message is routed to the referral or the SMS error label.
 */
package com.solrivex.beststar.activities;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.view.account.PhoneAndSMSNew;
import com.solrivex.beststar.view.account.SMSLayout;
import com.solrivex.beststar.view.account.SMSLayoutMessageRunnable;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import app.listeners.CreateAccountCloseListener;
import app.listeners.CreateAccountObserver;
import app.listeners.CreateAccountResponseTask;
import app.listeners.ReferralErrorUpdater;
import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.util.ApiResponseHelper;
import app.util.ApiUrls;
import app.util.AppUtils;
import app.util.AppState;
import app.util.ResultCallback;
import app.util.ThemeConfig;

/**
 * Activity to create an account linking phone input to a validation step.
 */
public class CreateAccountActivity extends Activity {

    /**
     * Phone & SMS layout
     */
    public PhoneAndSMSNew phoneAndSms;

    /**
     * Password input
     */
    public EditText passwordEdit;

    /**
     * Activity context
     */
    public Activity activity;

    /**
     * The theme is applied before super.onCreate and setContentView so the layout is inflated with
     * it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        int currentThemeId = ThemeConfig.getThemeIdOrLoad();
        setTheme(currentThemeId);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creataccount);

        // Stored so the anonymous listener and callbacks below can post to this activity's UI
        // thread.
        activity = this;

        phoneAndSms = findViewById(R.id.phoneAndSMS);

        boolean channelWithRegionRestrictions = AppState.isSmzb || AppState.isSmtv;
        if (channelWithRegionRestrictions) {
            CreateAccountObserver checkIpObserver = new CreateAccountObserver(this);
            RequestHelper.execute(RetrofitClient.getApi(false).checkIP(), checkIpObserver);
        } else {
            phoneAndSms.phoneLayout.initRegionSpinnerIfNeeded(true);
        }
        // The "reg" type tells the shared phone and SMS view that codes are requested for
        // registration, not for password reset.
        phoneAndSms.setSmsType("reg");
        passwordEdit = findViewById(R.id.et_login_password);
        passwordEdit.setHint(R.string.create_password_hint);

        TextView titleText = findViewById(R.id.tv_text);
        titleText.setText(getString(R.string.personal_create_account));

        View backButton = findViewById(R.id.ll_back_bar);
        backButton.setOnClickListener(new CreateAccountCloseListener(this));

        View createAccountButton = findViewById(R.id.btn_createAccount);
        createAccountButton.setOnClickListener(submitClickListener);
    }

    /**
     * Click listener that validates the input and submits the registration.
     */
    public View.OnClickListener submitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // clear previous error messages
            SMSLayout smsLayout = phoneAndSms.smsLayout;
            ((Activity) smsLayout.context).runOnUiThread(new SMSLayoutMessageRunnable(smsLayout, ""));
            // Each error label is cleared before validation, so messages left from an earlier
            // attempt disappear.
            activity.runOnUiThread(new PasswordErrorUpdater(CreateAccountActivity.this, ""));
            activity.runOnUiThread(new ReferralErrorUpdater(CreateAccountActivity.this, ""));

            //validate
            if (!phoneAndSms.phoneLayout.validatePhone()) {
                return;
            }
            // Phone validation runs first, and the SMS code is checked only if the phone is valid.
            if (!phoneAndSms.checkSmsCode()) return;

            // password must have at least 6 characters and not be digits only
            boolean validation = true;
            String password = AppUtils.getTrimmedText(passwordEdit);
            if (TextUtils.isEmpty(password)) {
                showPasswordError(getString(R.string.personal_login_err2));
                validation = false;
            } else if ((password.length() < 6) || TextUtils.isDigitsOnly(password)) {
                showPasswordError(getString(R.string.create_password_hint));
                validation = false;
            }

            if (!validation) {
                return;
            }

            final String fullPhone = phoneAndSms.getFullPhone();
            final String passwordEnter = AppUtils.getTrimmedText(passwordEdit);

            // The callback may run off the UI thread, so both branches post their view updates
            // with runOnUiThread.
            ResultCallback tskCreate = new ResultCallback() {
                @Override
                public void onSuccess(JSONObject data) {
                    runOnUiThread(new CreateAccountResponseTask(CreateAccountActivity.this, data, fullPhone, passwordEnter));
                }
                @Override
                public void onFailure(final String exception) {
                    String std = activity.getResources().getString(R.string.referral_code_err);
                    // Only a message equal to the referral error string goes under the referral
                    // field; any other failure text shows in the SMS layout.
                    if (exception.equals(std)) {
                        activity.runOnUiThread(new ReferralErrorUpdater(CreateAccountActivity.this, exception));
                    } else {
                        SMSLayout errorLayout = phoneAndSms.smsLayout;
                        ((Activity) errorLayout.context).runOnUiThread(new SMSLayoutMessageRunnable(errorLayout, exception));
                    }
                }
            };

            // LinkedHashMap keeps the fields in insertion order, so the form is sent as phone,
            // password, msnCode, referralCode.
            Map<String, String> params = new LinkedHashMap<>();
            params.put("phone", fullPhone);
            params.put("password", passwordEnter);
            params.put("msnCode",phoneAndSms.getUserSMSCode());

            EditText code = findViewById(R.id.et_referral_code);
            params.put("referralCode", AppUtils.getTrimmedText(code));

            ApiResponseHelper.postForm(params, ApiUrls.registerUrl, tskCreate);
        }
    };

    /**
     * Show the password error
     *
     * @param error The result message
     */
    public void showPasswordError(String error) {
        // Posting through runOnUiThread makes this safe to call from network callbacks; on the UI
        // thread it runs at once.
        activity.runOnUiThread(new PasswordErrorUpdater(CreateAccountActivity.this, error));
    }

}
