/*
 * Handles the result of the captcha check. On success it posts the layout's phone number and SMS
 * type as a form to the send-phone-code URL, and SmsSendCallback handles the reply. On failure it
 * only logs.
 */
package ui.account.listeners;

import android.util.Log;

import com.solrivex.beststar.view.account.SMSLayout;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import app.util.ApiResponseHelper;
import app.util.ApiUrls;
import app.util.ResultCallback;

public class SmsCaptchaCallback implements ResultCallback {

    private final SMSLayout smsLayout;

    public SmsCaptchaCallback(SMSLayout sms) {
        this.smsLayout = sms;
    }

    @Override
    public void onSuccess(JSONObject response) {
        Log.d("SMSCHECK", "API_AUTH_CAPTCHA OK");
        SMSLayout sms = smsLayout;
        int i = SMSLayout.DEFAULT_CODE;
        Objects.requireNonNull(sms);
        // LinkedHashMap keeps the form fields in insertion order, so phone comes before type.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("phone", sms.phone);
        params.put("type", sms.smsType);
        Log.d("SMSCHECK", "phone: "+sms.phone);
        Log.d("SMSCHECK", "type: "+sms.smsType);
        ApiResponseHelper.postForm(params, ApiUrls.sendPhoneCodeUrl, new SmsSendCallback(sms));
    }

    @Override
    public void onFailure(String msg) {
        // No UI feedback is given here, and the layout is left unchanged.
        Log.d("SMSCHECK", "errorMsg"+msg);
    }
}
