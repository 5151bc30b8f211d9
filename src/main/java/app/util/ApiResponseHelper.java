package app.util;

import com.bocatsports.beta.R;
import com.solrivex.beststar.MyApp;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import w.l0;

public class ApiResponseHelper {

    public static void handleResponse(l0 response, ResultCallback callback) {
        // Read before the status check because the non-200 branch also passes body on.
        String body = response.h.r();
        if (response.e_3 == 200) {
            try {
                JSONObject json = new JSONObject(body);
                // Success means an Integer code of 0 or 200. A string "0" or a missing code is not
                // success: a missing code makes get throw, which lands in the catch.
                if ((json.get("code") instanceof Integer && (Integer) json.get("code") == 0) ||
                        (json.get("code") instanceof Integer && (Integer) json.get("code") == 200)) {
                    callback.onSuccess(json);
                } else {
                    callback.onFailure(extractMessage(json));
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onFailure("http error:");
            }
        } else if (response.e_3 > 400) {
            callback.onFailure(MyApp.instance.getString(R.string.please_relogin));
        } else {
            callback.onFailure(body);
        }
    }

    public static void postForm(Map<String, String> map, String url, ResultCallback resultCallback) {
        w.g0 request;
        try {
            request = buildPostRequest(map, url);
        } catch (Exception e) {
            // If building the request throws, the callback is never called.
            return;
        }
        w.f newCall = MyApp.instance.getHttpClient().a(request);
        ((w.s0.g.e) newCall).X(new ResponseCallback(resultCallback));
    }

    public static w.g0 buildPostRequest(Map<String, String> map, String url) {
        // Names and values are parallel lists: index i of each holds one form field.
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> values = new ArrayList<>();
        for (String name : map.keySet()) {
            String value = map.get(name);
            o.v.c.j.e(name, "name");
            o.v.c.j.e(value, "value");
            w.a0.b companion = w.a0.l;
            names.add(w.a0.b.a(companion, name, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null, 91));
            values.add(w.a0.b.a(companion, value, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null, 91));
        }
        w.v_2 body = new w.v_2(names, values);
        w.g0.a builder = new w.g0.a();
        // Every form post carries the stored session cookie and CSRF token.
        builder.a("cookie", Prefs.getSessionId());
        builder.a("X-CSRF-TOKEN", Prefs.getCsrfToken());
        o.v.c.j.e(body, "body");
        builder.e("POST", body);
        builder.h(url);
        return builder.b();
    }

    /**
     * Lookup order is message, then msg, then result.error. Anything unmatched or failing leaves
     * "".
     */
    public static String extractMessage(JSONObject json) {
        String message = "";
        try {
            if (json.has("message")) {
                message = (String) json.get("message");
            } else if (json.has("msg")) {
                message = (String) json.get("msg");
            } else if (!json.has("result")) {
                // Reached only when "message" is absent, so get throws and the catch returns "".
                message = "" + json.get("message");
            } else if (json.get("result") instanceof JSONObject) {
                message = (String) ((JSONObject) json.get("result")).get("error");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return message;
    }

}
