/*
 * Runs the sign-up and session flow through the app's RequestHelper and SessionManager against the
 * server from BackendTest. Registering takes a captcha post, an SMS code request of type "reg",
 * and the code read back from the server's store. Then the test logs in, fetches the account, logs
 * out and fetches again. A second test checks that a failed login returns the server's message and
 * leaves no session.
 */
package app.util;

import static stubserver.StubBackend.post;
import static stubserver.StubBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import app.net.RequestHelper;
import com.solrivex.beststar.modelnew.account.AccountBase;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.BackendTest;
import stubserver.StubBackend;

/** The session scheme against the backend stand-in, through the app's own client code. */
@RunWith(RobolectricTestRunner.class)
public class SessionSchemeTest extends BackendTest {

    /**
     * Runs the app's own account request through StubBackend.await and casts the result.
     */
    private static AccountBase fetchAccount() throws InterruptedException {
        return (AccountBase) StubBackend.<AccountBase>await(RequestHelper::fetchAccount);
    }

    @Test
    public void registerLoginAuthenticatedCallLogout() throws Exception {
        String phone = "+8613900001111";
        assertTrue(post(ApiUrls.captchaUrl, "phone", phone, "Ticket", "ticket-x1", "Randstr", "x1") instanceof JSONObject);
        assertTrue(post(ApiUrls.sendPhoneCodeUrl, "phone", phone, "type", "reg") instanceof JSONObject);
        // The SMS code is read from the server's store, since no message is actually sent.
        String code = server.store.lastSmsCode(phone, "reg");
        JSONObject registered = (JSONObject) post(ApiUrls.registerUrl, "phone", phone, "password", "secret7",
                "msnCode", code, "referralCode", "");
        assertTrue(registered.getString("message").contains("成功"));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // logIn returns "ok" on success and the server's message on failure, as the second test
        // shows.
        assertEquals("ok", StubBackend.logIn(activity, phone, "secret7"));
        assertTrue(SessionManager.isLoggedIn());

        AccountBase account = fetchAccount();
        assertEquals(phone, account.getResult().getPhone());

        SessionManager.logout2(activity);
        // The logout finishes asynchronously, so the test waits until no session remains.
        waitFor(() -> !SessionManager.isLoggedIn());
        assertFalse(SessionManager.isLoggedIn());
        // With the session gone, the account call fails with the server's message "没登录".
        assertEquals("没登录", fetchAccount().getMessage());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // This phone number was never registered, so the server refuses the login.
        assertEquals("wrong phone or password", StubBackend.logIn(activity, "+8613900002222", "nope123"));
        assertFalse(SessionManager.isLoggedIn());
    }
}
