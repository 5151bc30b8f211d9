/*
 * Tests for the three-step phone change, tracked by the activity's step field (0 old-number code,
 * 1 new number and code, 2 done), opened from the fourth profile row. Each code comes from sendSms
 * with the purpose the server expects for that step. Finishing step 1 makes the store replace the
 * user's phone and set phoneUpdatedAt. The last tap logs out and returns to the same main screen
 * on the account tab. An empty or wrong first code keeps the screen on step 0. A user whose
 * phoneUpdatedAt is already set gets a refusal toast and no screen at all.
 */
package com.solrivex.beststar.activities.account.editInfo;

import static app.account.view.AccountTestSupport.accountDetail;
import static app.account.view.AccountTestSupport.detailRow;
import static app.account.view.AccountTestSupport.front;
import static app.account.view.AccountTestSupport.sendSms;
import static app.account.view.AccountTestSupport.server;
import static app.account.view.AccountTestSupport.tap;
import static app.account.view.AccountTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.account.view.AccountFragment2;
import app.util.SessionManager;
import com.bocatsports.beta.R;
import com.solrivex.beststar.AppHost;
import com.solrivex.beststar.activities.MainBaseActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubserver.BackendTest;
import stubserver.Store;

/** Changing the phone number in three steps, then logging in again. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePhoneActivityV2Test extends BackendTest {

    @Test
    public void verifiesOldAndNewNumberThenLogsOut() throws Exception {
        AppHost host = new AppHost(10);
        MainBaseActivity main = accountDetail(host, "8613900014460");
        Store.User u = server().store.userByPhone("8613900014460");
        tap(detailRow(main, 3));
        UpdatePhoneActivityV2 phone = front(host, UpdatePhoneActivityV2.class, 10000);
        host.run(200);
        // A freshly opened screen starts on step 0, the check of the current number.
        assertEquals(0, phone.step);

        // The code is requested with the "modify_phone_old" purpose and read back from the store,
        // so it is the right code.
        String oldCode = sendSms(host, phone.smsLayout, "8613900014460", "modify_phone_old");
        phone.smsLayout.smsInput.setText(oldCode);
        tap(phone.findViewById(R.id.btn_nextstep));
        assertTrue(host.runUntil(() -> phone.step == 1, 20000));

        // The new number is typed without the 86 prefix that sendSms and the store use for the
        // same number.
        phone.phoneAndSms.phoneLayout.phoneInput.setText("13900014469");
        String newCode = sendSms(host, phone.phoneAndSms.smsLayout, "8613900014469", "modify_phone_new");
        phone.phoneAndSms.smsLayout.smsInput.setText(newCode);
        tap(phone.findViewById(R.id.btn_nextstep));
        assertTrue(host.runUntil(() -> phone.step == 2, 20000));
        assertTrue(ShadowToast.showedToast("手机号修改成功"));
        // The store now keys the user by the new number with its prefix, and phoneUpdatedAt being
        // set is what blocks a second change.
        assertEquals("8613900014469", u.phone);
        assertFalse(u.phoneUpdatedAt.isEmpty());

        tap(phone.findViewById(R.id.btn_nextstep));
        // Both conditions must hold: the session has ended and the original main screen is back in
        // front, showing the account tab.
        assertTrue(host.runUntil(() -> !SessionManager.isLoggedIn() && host.front() == main, 20000));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_home_base) instanceof AccountFragment2);
    }

    @Test
    public void aWrongOldCodeStaysOnTheFirstStep() throws Exception {
        AppHost host = new AppHost(10);
        MainBaseActivity main = accountDetail(host, "8613900014461");
        tap(detailRow(main, 3));
        UpdatePhoneActivityV2 phone = front(host, UpdatePhoneActivityV2.class, 10000);
        host.run(200);
        // An empty code is refused on the device with verify_err1 before any request is made.
        phone.smsLayout.smsInput.setText("");
        tap(phone.findViewById(R.id.btn_nextstep));
        host.run(200);
        assertEquals(phone.getString(R.string.verify_err1), text(phone, R.id.tv_sms_err));

        String code = sendSms(host, phone.smsLayout, "8613900014461", "modify_phone_old");
        // Picks a code that differs from the sent one, so the server answers with its mismatch
        // error and the step stays 0.
        phone.smsLayout.smsInput.setText(code.equals("111111") ? "222222" : "111111");
        tap(phone.findViewById(R.id.btn_nextstep));
        assertTrue(host.runUntil(() -> text(phone, R.id.tv_sms_err).equals("验证码错误"), 20000));
        assertEquals(0, phone.step);
        assertSame(phone, host.front());
    }

    @Test
    public void aChangedPhoneCannotBeChangedAgain() throws Exception {
        // The change date is set on the store's user before the app starts, so the profile row
        // refuses to open the change screen.
        Store.User u = server().store.addUser("8613900014462", "secret7", null);
        u.phoneUpdatedAt = "2026-12-01 10:00:00";
        AppHost host = new AppHost(10);
        MainBaseActivity main = accountDetail(host, "8613900014462");
        tap(detailRow(main, 3));
        // After tapping, the main screen must still be in front with the not-allowed toast, so no
        // change screen was started.
        host.run(500);
        assertSame(main, host.front());
        assertEquals(main.getString(R.string.person_modify_notallow), ShadowToast.getTextOfLatestToast());
    }
}
