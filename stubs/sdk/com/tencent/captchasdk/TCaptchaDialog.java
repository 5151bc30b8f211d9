/*
 * Stand-in for TCaptchaDialog of Tencent's captcha SDK (com.tencent.captchasdk, an AAR no registry
 * serves). The captcha service is not rebuilt: show() passes at once, answering the listener on
 * the main thread with ret 0, a random randstr and ticket "ticket-" + randstr, a pairing a server
 * stand-in can check.
 */
package com.tencent.captchasdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;

public class TCaptchaDialog {
    private static final SecureRandom RANDOM = new SecureRandom();

    private final TCaptchaVerifyListener listener;

    public TCaptchaDialog(Context context, String appId, TCaptchaVerifyListener listener, String bizState) {
        this.listener = listener;
    }

    public void show() {
        final JSONObject answer = new JSONObject();
        String randstr = Long.toHexString(RANDOM.nextLong());
        try {
            answer.put("ret", 0);
            answer.put("ticket", "ticket-" + randstr);
            answer.put("randstr", randstr);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.onVerifyCallback(answer);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onVerifyCallback(answer);
                }
            });
        }
    }
}
