package app.library.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import app.net.RetrofitClient;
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

    /** Lets pending requests finish and their answers reach the main thread. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** Registers a new account (SMS flow) and returns its phone. */
    public static String register() throws Exception {
        String phone = "+861390000" + (3000 + nextPhone++) + (System.nanoTime() % 1000);
        StubBackend.register(server(), phone, "");
        return phone;
    }

    public static void login(String phone, Activity activity) throws Exception {
        assertEquals("ok", StubBackend.logIn(activity, phone, "secret7"));
    }

    public static void follow(String hostId) throws InterruptedException {
        StubBackend.call(RetrofitClient.getApi(true).setHostFocus(hostId, "1"));
    }

    public static void collect(String videoId) throws InterruptedException {
        StubBackend.call(RetrofitClient.getApi(true).setVideoCollectN(videoId, "1", "video"));
    }
}
