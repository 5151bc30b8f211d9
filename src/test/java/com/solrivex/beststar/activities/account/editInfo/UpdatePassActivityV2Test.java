/*
 * Tests for the password-change screen opened from the third row of the profile page. The open
 * helper leads there from a logged-in user, and fill writes the code and both password fields. A
 * correct code must change the stored hash, end the session and land on LoginActivity. A missing
 * or wrong code must leave the session, the screen and the hash as they were. A short password
 * must be refused with the local error while the code error stays empty.
 */
package com.solrivex.beststar.activities.account.editInfo;

import static app.account.view.AccountTestSupport.accountDetail;
import static app.account.view.AccountTestSupport.detailRow;
import static app.account.view.AccountTestSupport.front;
import static app.account.view.AccountTestSupport.sendSms;
import static app.account.view.AccountTestSupport.server;
import static app.account.view.AccountTestSupport.tap;
import static app.account.view.AccountTestSupport.tapLink;
import static app.account.view.AccountTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.util.SessionManager;
import com.bocatsports.beta.R;
import com.solrivex.beststar.AppHost;
import com.solrivex.beststar.activities.LoginActivity;
import com.solrivex.beststar.activities.MainBaseActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubserver.BackendTest;
import stubserver.Store;
import stubserver.StubServer;

/** Changing the password from the profile page, which ends the session and asks for a new login. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePassActivityV2Test extends BackendTest {

    /**
     * Row index 2 of the profile details is the password row.
     */
    private static UpdatePassActivityV2 open(AppHost host, String phone) throws Exception {
        MainBaseActivity main = accountDetail(host, phone);
        tap(detailRow(main, 2));
        return front(host, UpdatePassActivityV2.class, 10000);
    }

    private static void fill(UpdatePassActivityV2 a, String code, String password, String again) {
        // The code goes into the SMS field, and the second copy of the password goes into the
        // new-password view's confirmation input.
        a.smsLayout.smsInput.setText(code);
        a.newPasswordView.passwordInput.setText(password);
        a.newPasswordView.newPasswordInput.setText(again);
    }

    @Test
    public void changesThePasswordThenLogsOutToTheLoginScreen() throws Exception {
        AppHost host = new AppHost(10);
        UpdatePassActivityV2 pass = open(host, "8613900014450");
        Store.User u = server().store.userByPhone("8613900014450");
        assertEquals(u.phone, pass.phone);
        // the masked own number is the link that sends the code
        StubServer server = server();
        // tapLink taps the masked-number link and waits until the store has a "forget" code
        // recorded for the user's phone.
        assertTrue(tapLink(host, pass.findViewById(R.id.tv_send_verify), () -> server.store.lastSmsCode(u.phone, "forget") != null));
        // The code is read back from the store, so the entered code always matches the one sent.
        fill(pass, server().store.lastSmsCode(u.phone, "forget"), "changed9", "changed9");
        tap(pass.findViewById(R.id.btn_send));

        front(host, LoginActivity.class, 30000);
        assertTrue(ShadowToast.showedToast("密码修改成功"));
        assertFalse(SessionManager.isLoggedIn());
        // The server keeps only Store.hash of the password, so the new password is checked by
        // comparing hashes.
        assertEquals(Store.hash("changed9"), u.passwordHash);
    }

    @Test
    public void aWrongCodeIsShownUnderTheCodeAndTheSessionStays() throws Exception {
        AppHost host = new AppHost(10);
        UpdatePassActivityV2 pass = open(host, "8613900014451");
        Store.User u = server().store.userByPhone("8613900014451");
        // No code has been requested yet, so the server answers with the error for a missing code,
        // not a mismatch.
        fill(pass, "123456", "changed9", "changed9");
        tap(pass.findViewById(R.id.btn_send));
        assertTrue(host.runUntil(() -> !text(pass, R.id.tv_sms_err).isEmpty(), 20000));
        assertEquals("请先获取验证码", text(pass, R.id.tv_sms_err));

        String code = sendSms(host, pass.smsLayout, u.phone, "forget");
        // Enters "222222" when the real code is "111111" and "111111" otherwise, so the entered
        // code always differs from the sent one.
        fill(pass, code.equals("111111") ? "222222" : "111111", "changed9", "changed9");
        tap(pass.findViewById(R.id.btn_send));
        assertTrue(host.runUntil(() -> text(pass, R.id.tv_sms_err).equals("验证码错误"), 20000));
        assertSame(pass, host.front());
        assertTrue(SessionManager.isLoggedIn());
        // The hash still matches the password the user started with, so nothing changed on the
        // server.
        assertEquals(Store.hash("secret7"), u.passwordHash);
    }

    @Test
    public void aShortPasswordIsRefusedBeforeAnythingIsSent() throws Exception {
        AppHost host = new AppHost(10);
        UpdatePassActivityV2 pass = open(host, "8613900014452");
        // "abc" fails the client-side length check; the empty code error shows no request reached
        // the server.
        fill(pass, "123456", "abc", "abc");
        tap(pass.findViewById(R.id.btn_send));
        host.run(300);
        assertEquals(pass.getString(R.string.password_err1), text(pass, R.id.tv_password_err));
        assertEquals("", text(pass, R.id.tv_sms_err));
    }
}
