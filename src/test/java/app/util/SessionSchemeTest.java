package app.util;

import static stubserver.StubBackend.post;
import static stubserver.StubBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import app.net.RequestHelper;
import com.solrivex.beststar.modelnew.account.AccountBase;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.BackendTest;

/** The session scheme against the backend stand-in, through the app's own client code. */
@RunWith(RobolectricTestRunner.class)
public class SessionSchemeTest extends BackendTest {

    private static AccountBase fetchAccount() throws InterruptedException {
        AtomicReference<Object> answer = new AtomicReference<>();
        RequestHelper.fetchAccount(new Observer<AccountBase>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(AccountBase accountBase) {
                answer.set(accountBase);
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
        return (AccountBase) answer.get();
    }

    @Test
    public void registerLoginAuthenticatedCallLogout() throws Exception {
        String phone = "+8613900001111";
        assertTrue(post(ApiUrls.captchaUrl, "phone", phone, "Ticket", "ticket-x1", "Randstr", "x1") instanceof JSONObject);
        assertTrue(post(ApiUrls.sendPhoneCodeUrl, "phone", phone, "type", "reg") instanceof JSONObject);
        String code = server.store.lastSmsCode(phone, "reg");
        JSONObject registered = (JSONObject) post(ApiUrls.registerUrl, "phone", phone, "password", "secret7",
                "msnCode", code, "referralCode", "");
        assertTrue(registered.getString("message").contains("成功"));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UserInfo user = new UserInfo();
        user.account = phone;
        user.password = "secret7";
        AtomicReference<String> login = new AtomicReference<>();
        SessionManager.login2(user, activity, new LoginCallback() {
            @Override
            public void onFailure(String message) {
                login.set("failed: " + message);
            }

            @Override
            public void onSuccess() {
                login.set("ok");
            }
        });
        waitFor(() -> login.get() != null);
        assertEquals("ok", login.get());
        assertTrue(SessionManager.isLoggedIn());

        AccountBase account = fetchAccount();
        assertEquals(phone, account.getResult().getPhone());

        SessionManager.logout2(activity);
        waitFor(() -> !SessionManager.isLoggedIn());
        assertFalse(SessionManager.isLoggedIn());
        assertEquals("没登录", fetchAccount().getMessage());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UserInfo user = new UserInfo();
        user.account = "+8613900002222";
        user.password = "nope123";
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
        assertEquals("wrong phone or password", login.get());
        assertFalse(SessionManager.isLoggedIn());
    }
}
