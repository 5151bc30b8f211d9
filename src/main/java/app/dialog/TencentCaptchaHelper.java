/*
 * Loads the Tencent captcha key into static fields shared across the app. The constructor first
 * tries the "TencentKey" preference. If that is empty, it sends an asynchronous GET to the
 * server's captcha app-id endpoint on the app's shared OkHttp client, with the session cookie
 * attached. The response goes through ResponseCallback to TencentKeyCallback, which wraps
 * TencentKeyLoader.INSTANCE. smsLayout must be set before TencentCaptchaCallback runs.
 */
package app.dialog;

import android.text.TextUtils;

import com.solrivex.beststar.MyApp;

import app.callback.Placeholder;
import app.util.ApiUrls;
import app.util.Prefs;
import app.util.ResponseCallback;
import app.util.TencentKeyCallback;

import okhttp3.Call;
import okhttp3.Request;

public class TencentCaptchaHelper {
    public static String tencentKey;
    public static Placeholder smsLayout;
    public static TencentCaptchaHelper instance;

    public TencentCaptchaHelper() {
        tencentKey = Prefs.getPrefs().getString("TencentKey", "");
        // When the key is missing, tencentKey stays empty after the constructor returns, because
        // the request finishes later on OkHttp's thread.
        if (TextUtils.isEmpty(tencentKey)) {
            // Fetch the captcha app id from the server
            TencentKeyLoader handler = TencentKeyLoader.INSTANCE;
            String url = ApiUrls.baseUrl + "/auth/get_tencent_captcha_appid";
            TencentKeyCallback keyCallback = new TencentKeyCallback(handler);
            Request.Builder builder = new Request.Builder();
            // Sends the stored session id as the cookie header so the request uses the current
            // session.
            builder.header("cookie", Prefs.getSessionId());
            builder.url(url);
            Request request = builder.build();
            Call call = MyApp.instance.getHttpClient().newCall(request);
            ResponseCallback responseCallback = new ResponseCallback(keyCallback);
            call.enqueue(responseCallback);
        }
    }
}
