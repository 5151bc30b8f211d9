/*
 * Receives the result of a Tencent captcha check. On a zero "ret" it passes the "ticket" and
 * "randstr" fields to the SMSLayout held in TencentCaptchaHelper.smsLayout. The constructor
 * ignores its helper argument.
 */
package app.dialog;

import com.solrivex.beststar.view.account.SMSLayout;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import org.json.JSONException;
import org.json.JSONObject;

public class TencentCaptchaCallback implements TCaptchaVerifyListener {
    public void onVerifyCallback(final JSONObject jsonObject) {
        int ret = 0;
        try {
            ret = jsonObject.getInt("ret");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only ret 0 forwards the values. Other values are dropped silently, and JSON errors are
        // only printed.
        if (ret == 0) {
            try {
                ((SMSLayout) TencentCaptchaHelper.smsLayout).submitCaptchaResult(
                    jsonObject.getString("ticket"), jsonObject.getString("randstr"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public TencentCaptchaCallback(TencentCaptchaHelper helper) {}
}
