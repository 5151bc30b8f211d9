/*
 * Stand-in for TCaptchaVerifyListener of Tencent's captcha SDK (com.tencent.captchasdk, an AAR
 * no registry serves). Written from the app's callers.
 */
package com.tencent.captchasdk;

import org.json.JSONObject;

public interface TCaptchaVerifyListener {
    /** Gets the captcha's answer: "ret" (0 = passed), "ticket" and "randstr". */
    void onVerifyCallback(JSONObject jsonObject);
}
