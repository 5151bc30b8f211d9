package stubserver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import app.net.RequestHelper;
import app.util.ApiResponseHelper;
import app.util.ApiUrls;
import app.util.LoginCallback;
import app.util.ResultCallback;
import app.util.SessionManager;
import app.util.UserInfo;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import org.json.JSONObject;

/**
 * Starts the backend stand-in once per test JVM on the ports the build reserved (surefire passes
 * them with app.baseUrl, the app's setting that points it here), and makes the JVM trust the
 * certificate its HTTPS API and barrage server serve; waits on the main looper, and registers and logs in through the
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
            trust(server);
        }
        return server;
    }

    /** Makes the JVM trust the stand-in's certificate (its HTTPS API and barrage server serve one). */
    public static void trust(StubServer server) {
        System.setProperty("javax.net.ssl.trustStore", server.barrage().trustStore().getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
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

    /** Registers phone through the app's SMS sign-up calls, with password "secret7" and referralCode. */
    public static void register(StubServer server, String phone, String referralCode) throws InterruptedException {
        post(ApiUrls.captchaUrl, "phone", phone, "Ticket", "ticket-h", "Randstr", "h");
        post(ApiUrls.sendPhoneCodeUrl, "phone", phone, "type", "reg");
        post(ApiUrls.registerUrl, "phone", phone, "password", "secret7",
                "msnCode", server.store.lastSmsCode(phone, "reg"), "referralCode", referralCode);
    }

    /** Logs in through SessionManager.login2; answers "ok" or the failure message it was given. */
    public static String logIn(Activity activity, String phone, String password) throws InterruptedException {
        UserInfo user = new UserInfo();
        user.account = phone;
        user.password = password;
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
        return login.get();
    }

    /** Registers phone (once per server) and logs in with it; true when the app holds a session. */
    public static boolean login(StubServer server, Activity activity, String phone) throws InterruptedException {
        if (server.store.userByPhone(phone) == null) {
            register(server, phone, "");
        }
        logIn(activity, phone, "secret7");
        return SessionManager.isLoggedIn();
    }

    /** Hands an observer to send (the app's call that makes the request) and waits for its answer or error. */
    public static <T> Object await(Consumer<Observer<T>> send) throws InterruptedException {
        AtomicReference<Object> answer = new AtomicReference<>();
        send.accept(new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(T t) {
                answer.set(t);
            }

            @Override
            public void onError(Throwable e) {
                answer.set(e);
            }

            @Override
            public void onComplete() {
            }
        });
        waitFor(() -> answer.get() != null);
        return answer.get();
    }

    /** Sends one request through RequestHelper and waits for its answer. */
    @SuppressWarnings("unchecked")
    public static <T> T call(Observable<T> request) throws InterruptedException {
        return (T) StubBackend.<T>await(observer -> RequestHelper.execute(request, observer));
    }
}
