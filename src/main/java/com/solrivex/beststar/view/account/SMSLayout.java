/*
 * Compound view for the SMS code step: a code field, a send button, and the phone number and SMS
 * purpose that a captcha check is sent with. Taps on send go through SmsHideKeyboardClick.
 * requestCaptcha clears the error, registers this layout as the captcha helper's static target and
 * opens the captcha dialog. submitCaptchaResult posts the phone, Ticket and Randstr as a form to
 * the captcha URL with an SmsCaptchaCallback. The phone must be set beforehand, through setPhone,
 * setInfo, setPhoneAndType or a PhoneLayout text callback.
 */
package com.solrivex.beststar.view.account;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bocatsports.beta.R;
import com.tencent.captchasdk.TCaptchaDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import app.callback.Placeholder;
import app.dialog.TencentCaptchaCallback;
import app.dialog.TencentCaptchaHelper;
import ui.account.listeners.SmsCaptchaCallback;
import ui.account.listeners.SmsHideKeyboardClick;
import app.util.ApiResponseHelper;
import app.util.ApiUrls;
import app.util.AppUtils;
import app.util.SessionManager;
import app.util.ViewHolderCache;

public class SMSLayout extends ConstraintLayout implements Placeholder {

    public static final int DEFAULT_CODE = 0;
    public EditText smsInput;

    public Button sendButton;


    /**
     * Holds the shared helper singleton, so every SMSLayout works with the same instance.
     */
    public TencentCaptchaHelper captchaManager;

    public String phone;

    public String smsType;

    public Context context;

    public SMSLayout(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        inflate(getContext(), R.layout.layout_verify_sms_v2, this);

        smsInput = findViewById(R.id.et_sms);
        sendButton = findViewById(R.id.btn_sms);
        sendButton.setOnClickListener(new SmsHideKeyboardClick(this));

        // Created on first use and then shared by every SMSLayout built afterwards.
        if (ViewHolderCache.instance == null) {
            ViewHolderCache.instance = new ViewHolderCache();
        }

        ViewHolderCache viewHolderCache = ViewHolderCache.instance;
        Button button = this.sendButton;
        // Make the view's click listener reachable by reflection before wrapping the button
        try {
            View.class.getDeclaredMethod("getListenerInfo").setAccessible(true);
            Class.forName("android.view.View$ListenerInfo").getDeclaredField("mOnClickListener").setAccessible(true);
            // The holder is created only if both reflective lookups succeed. Any exception skips it
            // silently.
            viewHolderCache.current = viewHolderCache.new Holder(button);
        } catch (Exception e) {
        }

        // Same lazy singleton pattern as the cache above: the first layout creates it and later
        // ones reuse it.
        if (TencentCaptchaHelper.instance == null) {
            TencentCaptchaHelper.instance = new TencentCaptchaHelper();
        }
        this.captchaManager = TencentCaptchaHelper.instance;

    }

    public final void requestCaptcha() {

        // A repeated tap that AppUtils.isDoubleClick reports returns before the error is cleared
        // or any dialog opens.
        if (AppUtils.isDoubleClick()) {
            return;
        }
        ((Activity) context).runOnUiThread(new SMSLayoutMessageRunnable(this, ""));
        // The helper holds a single static layout reference, so the SMSLayout that last opened the
        // captcha dialog receives captcha results.
        TencentCaptchaHelper.smsLayout = this;
        // A new callback and dialog are built on every accepted tap, and the dialog receives the
        // helper's static key.
        TencentCaptchaCallback captchaCallback = new TencentCaptchaCallback(captchaManager);
        new TCaptchaDialog(context, TencentCaptchaHelper.tencentKey, captchaCallback, null).show();
    }

    public void submitCaptchaResult(String Ticket, String Randstr) {

        // Each key matches a form field name exactly, and LinkedHashMap keeps the phone, Ticket,
        // Randstr order when they are posted.
        Map<String, String> captchaParams = new LinkedHashMap<>();
        captchaParams.put("phone", phone);
        captchaParams.put("Ticket", Ticket);
        captchaParams.put("Randstr", Randstr);
        Log.d("SMSCHECK", "API_AUTH_CAPTCHA: " + phone);
        ApiResponseHelper.postForm(captchaParams, ApiUrls.captchaUrl, new SmsCaptchaCallback(this));
    }

    /**
     * Takes the phone from SessionManager.getCurrentUser(), so a current user must exist when this
     * is called.
     */
    public void setInfo(String type) {
        setPhone(SessionManager.getCurrentUser().phone);
        setTypeSms(type);
    }

    private void setTypeSms(String type) {
        // "forget", "modify_phone_old" and "modify_phone_new" are stored as given, while any other
        // value, for example "login", becomes "reg"; a null type throws NullPointerException from
        // the string switch.
        switch (type) {
            case "forget":
                smsType = "forget";
                break;
            case "modify_phone_old":
                smsType = "modify_phone_old";
                break;
            case "modify_phone_new":
                smsType = "modify_phone_new";
                break;
            default:
                smsType = "reg";
        }
    }

    public String getSMSCode() {
        // Returns "" before the field exists, so emptiness checks such as
        // PhoneAndSMSNew.checkSmsCode simply fail.
        if (smsInput == null) {
            return "";
        } else {
            String code = AppUtils.getTrimmedText(smsInput);
            return code;
        }
    }

    /**
     * Uses the same emptiness rule and verify_err1 message as PhoneAndSMSNew.checkSmsCode, but
     * reads the field directly.
     */
    public boolean validateSmsInput() {
        String code = AppUtils.getTrimmedText(smsInput);
        if (TextUtils.isEmpty(code)) {
            showSmsError(context.getString(R.string.verify_err1));
            return false;
        } else {
            return true;
        }
    }

    public void setPhoneAndType(String phone, String type) {
        setPhone(phone);
        setTypeSms(type);
    }

    public void showSmsError(String error) {
        ((Activity) context).runOnUiThread(new SMSLayoutMessageRunnable(this, error));
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the static reference only if it still points here, so a newer layout that has
        // since opened the dialog keeps receiving results, and this detached view is no longer
        // held.
        if (TencentCaptchaHelper.smsLayout == this) {
            TencentCaptchaHelper.smsLayout = null;
        }
    }

}
