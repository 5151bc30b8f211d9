/*
 * Posts form data with the stored session cookie and CSRF token through the app's shared OkHttp
 * client, and turns each reply into either a ResultCallback success carrying the parsed JSON or a
 * failure message. postForm builds the request with buildPostRequest and enqueues it with a
 * ResponseCallback, which hands the reply to handleResponse. extractMessage picks the error text
 * out of a JSON body whose code is neither 0 nor 200.
 */
package app.util;

import com.bocatsports.beta.R;
import com.solrivex.beststar.MyApp;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public class ApiResponseHelper {

    public static void handleResponse(Response response, ResultCallback callback) throws IOException {
        // The body is read once, before the status check, because OkHttp lets a response body be
        // consumed only once; every branch below reuses this string.
        String body = response.body().string();
        if (response.code() == 200) {
            try {
                JSONObject json = new JSONObject(body);
                // Success needs a numeric code of 0 or 200 in the body. A string "0" counts as
                // failure, and a body without "code" throws, which lands in the catch below.
                if ((json.get("code") instanceof Integer && (Integer) json.get("code") == 0) ||
                        (json.get("code") instanceof Integer && (Integer) json.get("code") == 200)) {
                    callback.onSuccess(json);
                } else {
                    callback.onFailure(extractMessage(json));
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Unparsable JSON ends here, and so does any exception thrown from inside
                // onSuccess, which is then followed by an onFailure call.
                callback.onFailure("http error:");
            }
        } else if (response.code() > 400) {
            callback.onFailure(MyApp.instance.getString(R.string.please_relogin));
        } else {
            callback.onFailure(body);
        }
    }

    public static void postForm(Map<String, String> map, String url, ResultCallback resultCallback) {
        Request request;
        try {
            request = buildPostRequest(map, url);
        } catch (Exception e) {
            // A request that fails to build is dropped without notice, and the callback is never
            // invoked.
            return;
        }
        // enqueue runs the call on OkHttp's dispatcher threads, so the ResultCallback methods are
        // called off the main thread.
        MyApp.instance.getHttpClient().newCall(request).enqueue(new ResponseCallback(resultCallback));
    }

    public static Request buildPostRequest(Map<String, String> map, String url) {
        FormBody.Builder form = new FormBody.Builder();
        // Form fields are added in the map's iteration order.
        for (String name : map.keySet()) {
            form.add(name, map.get(name));
        }
        Request.Builder builder = new Request.Builder();
        // The cookie header carries the stored session id as is, and both headers are read from
        // Prefs again on every request.
        builder.addHeader("cookie", Prefs.getSessionId());
        builder.addHeader("X-CSRF-TOKEN", Prefs.getCsrfToken());
        builder.post(form.build());
        builder.url(url);
        return builder.build();
    }

    /**
     * Keys are checked in the order message, msg, then the error field of a result object. When
     * none of these yields text, or a JSONException is raised, the empty string is returned.
     */
    public static String extractMessage(JSONObject json) {
        String message = "";
        try {
            if (json.has("message")) {
                message = (String) json.get("message");
            } else if (json.has("msg")) {
                message = (String) json.get("msg");
            } else if (!json.has("result")) {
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
