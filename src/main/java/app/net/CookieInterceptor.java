package app.net;

import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.util.AppUtils;
import app.util.Prefs;
import o.r.n;

import w.a0;
import w.b0;
import w.g0;
import w.k0;
import w.l0;
import w.z_2;

/**
 * Custom interceptor for user login session
 */
public final class CookieInterceptor implements b0 {

    public final boolean useSession;
    public final boolean saveCookies;

    public CookieInterceptor(boolean sendSession, boolean shouldSaveCookies) {
        useSession = sendSession;
        saveCookies = shouldSaveCookies;
    }

    @Override
    public l0 a(b0.a chain) {
        n emptyTags = n.a;
        g0 newRequest;
        if (useSession) {
            // rebuild the request with session headers
            g0 request = ((w.s0.h.g) chain).f;
            new LinkedHashMap<>();
            a0 url = request.b;
            String method = request.c_3;
            k0 body = request.e_3;
            Map tags;
            if (request.f_3.isEmpty()) {
                tags = new LinkedHashMap<>();
            } else {
                tags = o.r.f.Z(request.f_3);
            }
            z_2.a headers = request.d.j();
            // The session values are read from Prefs on every request, so values saved by a
            // previous response are picked up on the next one.
            headers.a("cookie", Prefs.getSessionId());
            headers.a("cookie_token", Prefs.getPref("PREF_COOKIE_TOKEN"));
            headers.a("X-CSRF-TOKEN", Prefs.getCsrfToken());
            // The old User-Agent is removed before the new one is added, so exactly one is sent.
            headers.f("User-Agent");
            headers.a("User-Agent", AppUtils.getDeviceInfo());
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            z_2 builtHeaders = headers.d();
            byte[] emptyBytes = w.s0.c.a_4;
            Map immutableTags;
            // Non-empty tags are copied into an unmodifiable map, so later changes to the source
            // map do not reach the new request.
            if (tags.isEmpty()) {
                immutableTags = emptyTags;
            } else {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            }
            newRequest = new g0(url, method, builtHeaders, body, immutableTags);
        } else {
            // rebuild the request with only the User-Agent header replaced
            g0 request = ((w.s0.h.g) chain).f;
            new LinkedHashMap<>();
            a0 url = request.b;
            String method = request.c_3;
            k0 body = request.e_3;
            Map tags;
            if (request.f_3.isEmpty()) {
                tags = new LinkedHashMap<>();
            } else {
                tags = o.r.f.Z(request.f_3);
            }
            z_2.a headers = request.d.j();
            headers.f("User-Agent");
            headers.a("User-Agent", AppUtils.getDeviceInfo());
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            z_2 builtHeaders = headers.d();
            byte[] emptyBytes = w.s0.c.a_4;
            Map immutableTags;
            if (tags.isEmpty()) {
                immutableTags = emptyTags;
            } else {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            }
            newRequest = new g0(url, method, builtHeaders, body, immutableTags);
        }
        // Cookies are saved only after the rebuilt request has returned a response.
        l0 response = ((w.s0.h.g) chain).c(newRequest);

        Log.d("https://host.example", "code: " + response.e_3);
        Log.d("https://host.example", "code: " + response.l());
        if (saveCookies) {
            // Every Set-Cookie value is joined, each followed by ';'. For example "a=1; Path=/"
            // and "b=2" give "a=1; Path=/;b=2;".
            List<String> cookies = response.g.l("Set-Cookie");
            StringBuilder sb = new StringBuilder();
            for (String s : cookies) {
                if (s.contains("cookie_token")) {
                    // value sits between the first '=' and the first ';'
                    String value = "";
                    // For "cookie_token=abc; Path=/" the value is "abc". Without '=' or ';', an
                    // empty string is stored.
                    int starts = s.indexOf('=');
                    if (starts != -1) {
                        int ends = s.indexOf(';');
                        if (ends != -1) {
                            value = s.substring(starts + 1, ends);
                        }
                    }
                    Prefs.putStringPref("PREF_COOKIE_TOKEN", value);
                }
                sb.append(s).append(";");
            }
            final String join = sb.toString();
            Log.w("Retrofit@ResponseCHECK", " ============ ====SAVE=====  ============");
            Log.w("Retrofit@ResponseCHECK", " ============ ===END SAVE===  ============");
            // sessionid is overwritten on every saving response, even when no Set-Cookie header
            // arrived.
            Prefs.putStringPref("sessionid", join);
        }
        return response;
    }
}
