package stubserver;

import app.util.AppUtils;
import app.util.SessionManager;
import org.junit.Before;
import org.junit.BeforeClass;

/**
 * A test against the backend stand-in: starts it once per test JVM (StubBackend.start) before the
 * class's tests, and starts every test logged out, with no recent tap.
 */
public abstract class BackendTest {

    protected static StubServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = StubBackend.start();
    }

    /** Prefs and statics outlive a test under Robolectric: every test starts logged out, with no recent tap. */
    @Before
    public void startsLoggedOut() {
        SessionManager.clearSession();
        AppUtils.lastClickTime = 0; // every test starts with no recent tap
    }
}
