/*
 * Robolectric tests drive the login screen through an AppHost, against a stub backend seeded with
 * users, reaching it by tapping the account tab's offline area. Each test fills the phone and
 * password fields, taps login, then runs the host until the state it expects appears. On success
 * that is a destroyed login screen, a session, a toast and the account tab; otherwise a password
 * error from the server, local field errors, or the screens behind the links. openLogin has to
 * come before enter, because enter writes into the fields of the screen that openLogin returns.
 */
package com.solrivex.beststar.activities;

import static app.account.view.AccountTestSupport.accountTab;
import static app.account.view.AccountTestSupport.front;
import static app.account.view.AccountTestSupport.server;
import static app.account.view.AccountTestSupport.tap;
import static app.account.view.AccountTestSupport.tapLink;
import static app.account.view.AccountTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import app.util.AppConstants;
import app.util.Prefs;
import app.util.SessionManager;
import com.bocatsports.beta.R;
import com.solrivex.beststar.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubserver.BackendTest;

/** Logging in from the account tab's login gate; its field checks and links. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends BackendTest {

    /**
     * Opens the account tab with no user, taps its offline area and waits, within the 10000 limit
     * given to front, for the login screen to come to the front.
     */
    static LoginActivity openLogin(AppHost host) throws Exception {
        MainBaseActivity main = accountTab(host, null);
        tap(main.findViewById(R.id.ll_account_offline));
        return front(host, LoginActivity.class, 10000);
    }

    /**
     * The phone is the local number only, without a region prefix; the region shown beside it is
     * checked on its own.
     */
    private static void enter(LoginActivity login, String phone, String password) {
        login.phoneLayout.phoneInput.setText(phone);
        login.passwordEdit.setText(password);
    }

    @Test
    public void logsInAndTheAccountTabShowsTheAccount() throws Exception {
        // The store keys users by the full number with country code, while the test types only the
        // local part: "86" + "13900014401" gives "8613900014401".
        server().store.addUser("8613900014401", "secret7", null);
        AppHost host = new AppHost(10);
        LoginActivity login = openLogin(host);
        assertEquals("+86", login.phoneLayout.regionText.getText().toString());
        enter(login, "13900014401", "secret7");
        tap(login.findViewById(R.id.btn_login));

        MainBaseActivity main = front(host, MainBaseActivity.class, 30000);
        // A successful login closes the login screen and returns to the main screen.
        assertTrue(login.isDestroyed());
        assertTrue(SessionManager.isLoggedIn());
        assertEquals(login.getString(R.string.personal_login_success), ShadowToast.getTextOfLatestToast());
        // The saved uid preference is the server's user id written as a string.
        assertEquals(String.valueOf(server().store.userByPhone("8613900014401").id), Prefs.getPref("PREF_UID"));
        // The expected nickname shares the phone's last four digits; the test polls because the
        // tab fills in some time after the main screen returns.
        assertTrue(host.runUntil(() -> text(main, R.id.tv_account_nickname).equals("user4401"), 20000));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageUnderThePassword() throws Exception {
        server().store.addUser("8613900014402", "secret7", null);
        AppHost host = new AppHost(10);
        LoginActivity login = openLogin(host);
        // One digit off the stored password, so the server rejects the login.
        enter(login, "13900014402", "secret8");
        tap(login.findViewById(R.id.btn_login));
        // Polls until the password error is non-empty, since the server's reply arrives later and
        // not at once.
        assertTrue(host.runUntil(() -> !text(login, R.id.tv_pass_err).isEmpty(), 30000));
        assertEquals("wrong phone or password", text(login, R.id.tv_pass_err));
        assertSame(login, host.front());
        assertFalse(SessionManager.isLoggedIn());
    }

    @Test
    public void anEmptyPhoneIsReportedUnderThePhoneAndNothingIsSent() throws Exception {
        AppHost host = new AppHost(10);
        LoginActivity login = openLogin(host);
        // An empty phone with a valid password, so the only failing check is the phone.
        enter(login, "", "secret7");
        tap(login.findViewById(R.id.btn_login));
        host.run(500);
        assertEquals(login.getString(R.string.personal_login_err1), login.phoneLayout.errorText.getText().toString());
        // The password error stays empty, which it would not if a request had reached the server
        // and been refused.
        assertEquals("", text(login, R.id.tv_pass_err));

        // Five digits is non-empty but fails the format check, so the phone error changes to the
        // format message.
        enter(login, "12345", "secret7");
        tap(login.findViewById(R.id.btn_login));
        host.run(500);
        assertEquals(login.getString(R.string.password_err_format), login.phoneLayout.errorText.getText().toString());
        assertFalse(SessionManager.isLoggedIn());
    }

    @Test
    public void signUpForgotAndPolicyLinksOpenTheirScreens() throws Exception {
        AppHost host = new AppHost(10);
        LoginActivity login = openLogin(host);
        tap(login.findViewById(R.id.tv_create_account));
        // Each link opens its screen; finishing that screen brings login back to the front before
        // the next tap.
        front(host, CreateAccountActivity.class, 10000).finish();
        front(host, LoginActivity.class, 10000);
        tap(login.findViewById(R.id.tv_forgot_password));
        front(host, ForgotPasswordActivity.class, 10000).finish();
        front(host, LoginActivity.class, 10000);

        TextView privacy = login.findViewById(R.id.tv_login_law2);
        // tapLink taps the link inside the text and reports whether the web screen came to the
        // front.
        assertTrue(tapLink(host, privacy, () -> host.front() instanceof WebViewActivity));
        WebViewActivity web = front(host, WebViewActivity.class, 10000);
        // The web screen receives its title as an intent extra under the shared key.
        assertEquals(login.getString(R.string.web_title_law2),
                web.getIntent().getStringExtra(AppConstants.webViewTitleKey));
    }
}
