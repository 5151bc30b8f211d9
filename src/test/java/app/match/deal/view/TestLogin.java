package app.match.deal.view;

import android.app.Activity;
import app.util.ApiResponseHelper;
import app.util.ApiUrls;
import app.util.LoginCallback;
import app.util.ResultCallback;
import app.util.SessionManager;
import app.util.UserInfo;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;
import stubserver.StubServer;

/** Registers a phone with the stand-in and logs in through the app's own session code. */
final class TestLogin {

    private TestLogin() {
    }

    private static void post(String url, String... pairs) throws InterruptedException {
        Map<String, String> form = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            form.put(pairs[i], pairs[i + 1]);
        }
        AtomicReference<Object> answer = new AtomicReference<>();
        ApiResponseHelper.postForm(form, url, new ResultCallback() {
            @Override
            public void onFailure(String errorMessage) {
                answer.set(errorMessage);
            }

            @Override
            public void onSuccess(JSONObject response) {
                answer.set(response);
            }
        });
        MatchFragmentTest.waitFor(() -> answer.get() != null);
    }

    static void login(StubServer server, Activity activity, String phone) throws InterruptedException {
        post(ApiUrls.captchaUrl, "phone", phone, "Ticket", "ticket-m1", "Randstr", "m1");
        post(ApiUrls.sendPhoneCodeUrl, "phone", phone, "type", "reg");
        post(ApiUrls.registerUrl, "phone", phone, "password", "secret7",
                "msnCode", server.store.lastSmsCode(phone, "reg"), "referralCode", "");
        UserInfo user = new UserInfo();
        user.account = phone;
        user.password = "secret7";
        AtomicReference<String> login = new AtomicReference<>();
        SessionManager.login2(user, activity, new LoginCallback() {
            @Override
            public void onFailure(String message) {
                login.set(message);
            }

            @Override
            public void onSuccess() {
                login.set("ok");
            }
        });
        MatchFragmentTest.waitFor(() -> login.get() != null);
    }
}
