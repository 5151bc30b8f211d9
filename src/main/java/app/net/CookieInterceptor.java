package app.net;

import android.util.Log;

import java.io.IOException;
import java.util.List;

import app.util.AppUtils;
import app.util.Prefs;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Custom interceptor for user login session
 */
public final class CookieInterceptor implements Interceptor {

    public final boolean useSession;
    public final boolean saveCookies;

    public CookieInterceptor(boolean sendSession, boolean shouldSaveCookies) {
        useSession = sendSession;
        saveCookies = shouldSaveCookies;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        if (useSession) {
            // The session values are read from Prefs on every request, so values saved by a
            // previous response are picked up on the next one.
            builder.addHeader("cookie", Prefs.getSessionId())
                    .addHeader("cookie_token", Prefs.getPref("PREF_COOKIE_TOKEN"))
                    .addHeader("X-CSRF-TOKEN", Prefs.getCsrfToken());
        }
        // The old User-Agent is removed before the new one is added, so exactly one is sent.
        // Cookies are saved only after the rebuilt request has returned a response.
        Response response = chain.proceed(builder.header("User-Agent", AppUtils.getDeviceInfo()).build());

        Log.d("https://host.example", "code: " + response.code());
        Log.d("https://host.example", "code: " + response.isSuccessful());
        if (saveCookies) {
            // Every Set-Cookie value is joined, each followed by ';'. For example "a=1; Path=/"
            // and "b=2" give "a=1; Path=/;b=2;".
            List<String> cookies = response.headers("Set-Cookie");
            StringBuilder sb = new StringBuilder();
            for (String s : cookies) {
                if (s.contains("cookie_token")) {
                    // value sits between the first '=' and the first ';'
                    String value = "";
                    // For "cookie_token=abc; Path=/" the value is "abc". Without ';', the rest after
                    // '=' is taken; without '=', an empty string is stored.
                    int starts = s.indexOf('=');
                    if (starts != -1) {
                        int ends = s.indexOf(';');
                        value = ends != -1 ? s.substring(starts + 1, ends) : s.substring(starts + 1);
                    }
                    Prefs.putStringPref("PREF_COOKIE_TOKEN", value);
                }
                sb.append(s).append(";");
            }
            final String join = sb.toString();
            Log.w("Retrofit@ResponseCHECK", " ============ ====SAVE=====  ============");
            Log.w("Retrofit@ResponseCHECK", " ============ ===END SAVE===  ============");
            // sessionid is overwritten on every saving response that carries a Set-Cookie
            // header.
            if (!cookies.isEmpty()) {
                Prefs.putStringPref("sessionid", join);
            }
        }
        return response;
    }
}
