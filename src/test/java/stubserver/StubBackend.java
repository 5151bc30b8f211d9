package stubserver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import app.util.ApiResponseHelper;
import app.util.ApiUrls;
import app.util.LoginCallback;
import app.util.ResultCallback;
import app.util.SessionManager;
import app.util.UserInfo;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;

/**
 * Starts the backend stand-in once per test JVM on the ports the build reserved (surefire passes
 * them with app.baseUrl, the app's setting that points it here), and makes the JVM trust the
 * barrage server's certificate; waits on the main looper, and registers and logs in through the
 * app's own client code.
 */
public final class StubBackend {

    private static StubServer server;

    private StubBackend() {
    }

    public static synchronized StubServer start() throws IOException {
        if (server == null) {
            server = StubServer.start("localhost", Integer.getInteger("stub.http.port"),
                    Integer.getInteger("stub.ws.port"), Paths.get("stubs/data/seed.json"));
            System.setProperty("javax.net.ssl.trustStore", server.barrage().trustStore().getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        }
        return server;
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Posts a form through ApiResponseHelper; returns the JSON answer or the failure text. */
    public static Object post(String url, String... pairs) throws InterruptedException {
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
        return answer.get();
    }

    /** Registers phone (once per server) and logs in with it; true when the app holds a session. */
    public static boolean login(StubServer server, Activity activity, String phone) throws InterruptedException {
        if (server.store.userByPhone(phone) == null) {
            post(ApiUrls.captchaUrl, "phone", phone, "Ticket", "ticket-h", "Randstr", "h");
            post(ApiUrls.sendPhoneCodeUrl, "phone", phone, "type", "reg");
            post(ApiUrls.registerUrl, "phone", phone, "password", "secret7",
                    "msnCode", server.store.lastSmsCode(phone, "reg"), "referralCode", "");
        }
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
        return SessionManager.isLoggedIn();
    }
}
