package app.library.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.util.ApiUrls;
import app.util.LoginCallback;
import app.util.SessionManager;
import app.util.UserInfo;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import stubserver.StubBackend;
import stubserver.StubServer;

/** Register, log in and act through the app's own client code, against the backend stand-in. */
public final class LibraryTestSupport {

    private static int nextPhone = 0;

    private LibraryTestSupport() {
    }

    public static StubServer server() throws Exception {
        return StubBackend.start();
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        StubBackend.waitFor(done);
    }

    /** Lets pending requests finish and their answers reach the main thread. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** Registers a new account (SMS flow) and returns its phone. */
    public static String register() throws Exception {
        server();
        String phone = "+861390000" + (3000 + nextPhone++) + (System.nanoTime() % 1000);
        StubBackend.post(ApiUrls.captchaUrl, "phone", phone, "Ticket", "ticket-lib", "Randstr", "lib");
        StubBackend.post(ApiUrls.sendPhoneCodeUrl, "phone", phone, "type", "reg");
        StubBackend.post(ApiUrls.registerUrl, "phone", phone, "password", "secret7",
                "msnCode", server().store.lastSmsCode(phone, "reg"), "referralCode", "");
        return phone;
    }

    public static void login(String phone, Activity activity) throws Exception {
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
        assertEquals("ok", login.get());
    }

    /** Sends one request through RequestHelper and waits for its answer. */
    public static <T> T call(Observable<T> request) throws InterruptedException {
        AtomicReference<Object> answer = new AtomicReference<>();
        RequestHelper.execute(request, new Observer<T>() {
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
        @SuppressWarnings("unchecked")
        T t = (T) answer.get();
        return t;
    }

    public static void follow(String hostId) throws InterruptedException {
        call(RetrofitClient.getApi(true).setHostFocus(hostId, "1"));
    }

    public static void collect(String videoId) throws InterruptedException {
        call(RetrofitClient.getApi(true).setVideoCollectN(videoId, "1", "video"));
    }
}
