/*
 * Drives the forgot-password screen end to end through Robolectric against the stub backend's user
 * store. Each test seeds a user, reaches the screen from the login screen, requests an SMS code
 * for the seeded phone and types the new password twice. The success test then logs in with the
 * new password and checks the session. The failure test checks the field errors and that the
 * stored hash is unchanged. Both tests share openForgot and fill, and each builds its own AppHost.
 */
package com.solrivex.beststar.activities;

import static app.account.view.AccountTestSupport.front;
import static app.account.view.AccountTestSupport.sendSms;
import static app.account.view.AccountTestSupport.server;
import static app.account.view.AccountTestSupport.tap;
import static app.account.view.AccountTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import app.util.SessionManager;
import com.bocatsports.beta.R;
import com.solrivex.beststar.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubserver.BackendTest;
import stubserver.Store;

/** Resetting a forgotten password from the login screen, then logging in with it. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest extends BackendTest {

    /**
     * Reaches the screen the way a user does, through the login screen's forgot-password link, and
     * waits up to 10000 ms on the host for it to come to the front.
     */
    private static ForgotPasswordActivity openForgot(AppHost host) throws Exception {
        LoginActivity login = LoginActivityTest.openLogin(host);
        tap(login.findViewById(R.id.tv_forgot_password));
        return front(host, ForgotPasswordActivity.class, 10000);
    }

    /**
     * Fills only the code and both password fields; each test sets the phone itself before the
     * code is requested.
     */
    private static void fill(ForgotPasswordActivity a, String code, String password, String again) {
        a.phoneAndSms.smsLayout.smsInput.setText(code);
        a.newPassword.passwordInput.setText(password);
        a.newPassword.newPasswordInput.setText(again);
    }

    @Test
    public void resetsThePasswordAndTheNewOneLogsIn() throws Exception {
        // The stored phone carries the 86 prefix, while the screen's input gets the 11 digits
        // without it; sendSms is given the prefixed number.
        Store.User u = server().store.addUser("8613900014420", "secret7", null);
        AppHost host = new AppHost(10);
        ForgotPasswordActivity forgot = openForgot(host);
        forgot.phoneAndSms.phoneLayout.phoneInput.setText("13900014420");
        // sendSms returns the code the backend issued for this phone and the forget kind, so the
        // test types a valid code.
        String code = sendSms(host, forgot.phoneAndSms.smsLayout, "8613900014420", "forget");
        fill(forgot, code, "newpass8", "newpass8");
        tap(forgot.findViewById(R.id.btn_nextstep));

        LoginActivity login = front(host, LoginActivity.class, 30000);
        assertTrue(ShadowToast.showedToast("密码修改成功"));
        // The store keeps only a hash, so the check compares Store.hash of the new password with
        // the user record the test holds.
        assertEquals(Store.hash("newpass8"), u.passwordHash);
        login.phoneLayout.phoneInput.setText("13900014420");
        login.passwordEdit.setText("newpass8");
        tap(login.findViewById(R.id.btn_login));
        front(host, MainBaseActivity.class, 30000);
        assertTrue(SessionManager.isLoggedIn());
    }

    @Test
    public void mismatchedPasswordsAndAWrongCodeAreShownUnderTheirFields() throws Exception {
        Store.User u = server().store.addUser("8613900014421", "secret7", null);
        AppHost host = new AppHost(10);
        ForgotPasswordActivity forgot = openForgot(host);
        forgot.phoneAndSms.phoneLayout.phoneInput.setText("13900014421");
        String code = sendSms(host, forgot.phoneAndSms.smsLayout, "8613900014421", "forget");
        fill(forgot, code, "newpass8", "newpass9");
        tap(forgot.findViewById(R.id.btn_nextstep));
        // A short 300 ms run is enough for the mismatch error, unlike the 20000 ms wait for the
        // code error below.
        host.run(300);
        assertEquals(forgot.getString(R.string.password_err2),
                ((android.widget.TextView) forgot.newPassword.findViewById(R.id.tv_new_password_err)).getText().toString());

        // Picks a code sure to differ from the issued one: 222222 if the issued code happens to be
        // 111111, else 111111.
        fill(forgot, code.equals("111111") ? "222222" : "111111", "newpass8", "newpass8");
        tap(forgot.findViewById(R.id.btn_nextstep));
        assertTrue(host.runUntil(() -> !text(forgot, R.id.tv_sms_err).isEmpty(), 20000));
        assertEquals("验证码错误", text(forgot, R.id.tv_sms_err));
        // The screen stays in front and the stored hash is still that of secret7, so a wrong code
        // changes nothing.
        assertSame(forgot, host.front());
        assertEquals(Store.hash("secret7"), u.passwordHash);
    }
}
