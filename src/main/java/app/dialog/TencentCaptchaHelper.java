package app.dialog;

import android.text.TextUtils;

import com.solrivex.beststar.MyApp;

import app.callback.Placeholder;
import app.util.ApiUrls;
import app.util.Prefs;
import app.util.ResponseCallback;
import app.util.TencentKeyCallback;

import w.g0;

public class TencentCaptchaHelper {
    public static String tencentKey;
    public static Placeholder smsLayout;
    public static TencentCaptchaHelper instance;

    public TencentCaptchaHelper() {
        tencentKey = Prefs.getPrefs().getString("TencentKey", "");
        if (TextUtils.isEmpty(tencentKey)) {
            // Fetch the captcha app id from the server
            TencentKeyHandler handler = TencentKeyHandler.INSTANCE;
            String url = ApiUrls.baseUrl + "/auth/get_tencent_captcha_appid";
            TencentKeyCallback keyCallback = new TencentKeyCallback(handler);
            g0.a builder = new g0.a();
            builder.c("cookie", Prefs.getSessionId());
            builder.h(url);
            g0 request = builder.b();
            w.f call = MyApp.instance.getHttpClient().a(request);
            ResponseCallback responseCallback = new ResponseCallback(keyCallback);
            ((w.s0.g.e) call).X(responseCallback);
        }
    }
}
