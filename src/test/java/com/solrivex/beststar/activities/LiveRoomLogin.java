package com.solrivex.beststar.activities;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import app.util.ApiResponseHelper;
import app.util.ApiUrls;
import app.listeners.LoginResultCallback;
import app.util.ResultCallback;
import app.util.SessionManager;
import app.util.UserInfo;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import stubserver.StubServer;

/** Registers and logs a user in through the app's own client code, as SessionSchemeTest does. */
final class LiveRoomLogin {

    private LiveRoomLogin() {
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
        LiveRoomJobsTest.waitFor(() -> answer.get() != null);
    }

    static void login(StubServer server, String phone) throws InterruptedException {
        if (server.store.userByPhone(phone) == null) {
            post(ApiUrls.captchaUrl, "phone", phone, "Ticket", "ticket-lr", "Randstr", "lr");
            post(ApiUrls.sendPhoneCodeUrl, "phone", phone, "type", "reg");
            post(ApiUrls.registerUrl, "phone", phone, "password", "secret7",
                    "msnCode", server.store.lastSmsCode(phone, "reg"), "referralCode", "");
        }
        // As the login screen does: log in, then its LoginResultCallback fetches the account.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        UserInfo user = new UserInfo();
        user.account = phone;
        user.password = "secret7";
        SessionManager.login2(user, activity, new LoginResultCallback(activity));
        LiveRoomJobsTest.waitFor(() -> SessionManager.isLoggedIn() && phone.equals(SessionManager.getCurrentUser().phone));
        assertEquals(phone, SessionManager.getCurrentUser().phone);
    }
}
