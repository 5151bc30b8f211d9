package com.solrivex.beststar.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import app.util.ApiResponseHelper;
import app.util.ApiUrls;
import app.util.LoginCallback;
import app.util.ResultCallback;
import app.util.SessionManager;
import app.util.UserInfo;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import stubserver.StubServer;

/** Waiting and a register-and-login through the app's own client code, for the videos tests. */
public final class VideoTestSupport {

    private VideoTestSupport() {
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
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
        waitFor(() -> answer.get() != null);
    }

    /** Registers the phone (if new) and logs in with it through the app's session code. */
    public static void login(StubServer server, Activity activity, String phone) throws InterruptedException {
        post(ApiUrls.captchaUrl, "phone", phone, "Ticket", "ticket-v1", "Randstr", "v1");
        post(ApiUrls.sendPhoneCodeUrl, "phone", phone, "type", "reg");
        String code = server.store.lastSmsCode(phone, "reg");
        post(ApiUrls.registerUrl, "phone", phone, "password", "secret7", "msnCode", code == null ? "" : code,
                "referralCode", "");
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
        waitFor(() -> login.get() != null);
        if (!"ok".equals(login.get())) {
            throw new AssertionError("login failed: " + login.get());
        }
    }
}
