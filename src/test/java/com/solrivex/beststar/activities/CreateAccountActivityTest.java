/*
 * Tests sign-up against the stub backend, checking results in the app and in the server's Store.
 * openSignUp reaches CreateAccountActivity from the login screen. A test then types a phone
 * number, gets a real SMS code through sendSms, sets code, password and referral with fill, and
 * taps create. Success means MainBaseActivity is in front, SessionManager reports a login, and the
 * Store holds the new user with its referrer and hashed password. Failures are read from the error
 * text under each field, together with the Store having no user for that phone.
 */
package com.solrivex.beststar.activities;

import static app.account.view.AccountTestSupport.front;
import static app.account.view.AccountTestSupport.sendSms;
import static app.account.view.AccountTestSupport.server;
import static app.account.view.AccountTestSupport.tap;
import static app.account.view.AccountTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;
import app.util.SessionManager;
import com.bocatsports.beta.R;
import com.solrivex.beststar.AppHost;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.BackendTest;
import stubserver.Store;

/** Signing up from the login screen: captcha, SMS code, password rule, referral code. */
@RunWith(RobolectricTestRunner.class)
public class CreateAccountActivityTest extends BackendTest {

    /**
     * Taps the create-account link, waits up to 10000 ms for CreateAccountActivity to reach the
     * front, then lets 500 ms of app time pass. This gives the screen time to finish work it
     * starts on opening, such as filling the region picker that the tests check next.
     */
    private static CreateAccountActivity openSignUp(AppHost host) throws Exception {
        LoginActivity login = LoginActivityTest.openLogin(host);
        tap(login.findViewById(R.id.tv_create_account));
        CreateAccountActivity signUp = front(host, CreateAccountActivity.class, 10000);
        host.run(500);
        return signUp;
    }

    /**
     * Sets only the SMS code, password and referral fields. Each test types the phone number
     * itself, before calling sendSms when it needs a code.
     */
    private static void fill(CreateAccountActivity a, String code, String password, String referral) {
        a.phoneAndSms.smsLayout.smsInput.setText(code);
        a.passwordEdit.setText(password);
        ((EditText) a.findViewById(R.id.et_referral_code)).setText(referral);
    }

    @Test
    public void signsUpWithAReferralCodeAndEndsLoggedInOnTheMainScreen() throws Exception {
        // The referrer is stored first so its referralCode exists when the new account uses it.
        Store.User referrer = server().store.addUser("8613900014410", "secret7", null);
        AppHost host = new AppHost(10);
        CreateAccountActivity signUp = openSignUp(host);
        // the stand-in counts the test's own machine as the office network: every region is offered
        assertEquals(2, ((Spinner) signUp.findViewById(R.id.sp_region)).getAdapter().getCount());
        signUp.phoneAndSms.phoneLayout.phoneInput.setText("13900014411");
        // On the server side the phone carries 86 in front of the typed digits, so 13900014411
        // becomes 8613900014411.
        String code = sendSms(host, signUp.phoneAndSms.smsLayout, "8613900014411", "reg");
        fill(signUp, code, "secret77", referrer.referralCode);
        tap(signUp.findViewById(R.id.btn_createAccount));

        // Waits up to 30000 ms of app time for the main screen after create is tapped.
        front(host, MainBaseActivity.class, 30000);
        assertTrue(SessionManager.isLoggedIn());
        Store.User created = server().store.userByPhone("8613900014411");
        assertEquals(referrer.id, (int) created.referrerId);
        // The Store keeps Store.hash of the password, never the password as typed.
        assertEquals(Store.hash("secret77"), created.passwordHash);
    }

    @Test
    public void outsideTheOfficeNetworkTheRegionIsNotOffered() throws Exception {
        // This mutates the Store's seed in place, so the finally block puts the original array
        // back for the tests that run after this one.
        JsonObject account = server().store.seed.getAsJsonObject("account");
        JsonArray office = account.getAsJsonArray("officeIps");
        account.add("officeIps", new JsonArray());
        try {
            CreateAccountActivity signUp = openSignUp(new AppHost(10));
            // this build's flavour keeps the layout's region: no picker is filled
            assertNull(((Spinner) signUp.findViewById(R.id.sp_region)).getAdapter());
            // With no picker filled, the region text stays at "+86".
            assertEquals("+86", signUp.phoneAndSms.phoneLayout.regionText.getText().toString());
        } finally {
            account.add("officeIps", office);
        }
    }

    @Test
    public void aDigitsOnlyPasswordIsRefusedBeforeAnythingIsSent() throws Exception {
        AppHost host = new AppHost(10);
        CreateAccountActivity signUp = openSignUp(host);
        signUp.phoneAndSms.phoneLayout.phoneInput.setText("13900014412");
        // First tap, with an empty code: the SMS check reports verify_err1, and that is the only
        // error the test expects here.
        fill(signUp, "", "1234567", "");
        tap(signUp.findViewById(R.id.btn_createAccount));
        host.run(300);
        assertEquals(signUp.getString(R.string.verify_err1), text(signUp, R.id.tv_sms_err));

        // Second tap, now with a six-digit code: the seven-digit, digits-only password is refused
        // with the create_password_hint text.
        fill(signUp, "000000", "1234567", "");
        tap(signUp.findViewById(R.id.btn_createAccount));
        host.run(300);
        assertEquals(signUp.getString(R.string.create_password_hint), text(signUp, R.id.tv_password_err));
        // Neither refused attempt created a user for this phone.
        assertNull(server().store.userByPhone("8613900014412"));
    }

    @Test
    public void aWrongSmsCodeOrReferralCodeIsShownUnderItsField() throws Exception {
        AppHost host = new AppHost(10);
        CreateAccountActivity signUp = openSignUp(host);
        signUp.phoneAndSms.phoneLayout.phoneInput.setText("13900014413");
        String code = sendSms(host, signUp.phoneAndSms.smsLayout, "8613900014413", "reg");
        fill(signUp, code, "secret77", "NOSUCH");
        tap(signUp.findViewById(R.id.btn_createAccount));
        // Polls up to 20000 ms of app time until an error appears under the referral field.
        assertTrue(host.runUntil(() -> !text(signUp, R.id.tv_referral_code_err).isEmpty(), 20000));
        assertEquals(signUp.getString(R.string.referral_code_err), text(signUp, R.id.tv_referral_code_err));

        // Sends a code that is certain to be wrong: 222222 if the real code is 111111, and 111111
        // otherwise.
        fill(signUp, code.equals("111111") ? "222222" : "111111", "secret77", "");
        tap(signUp.findViewById(R.id.btn_createAccount));
        assertTrue(host.runUntil(() -> !text(signUp, R.id.tv_sms_err).isEmpty(), 20000));
        assertEquals("wrong SMS code", text(signUp, R.id.tv_sms_err));
        // With the referral field empty on the new attempt, its earlier error is cleared.
        assertEquals("", text(signUp, R.id.tv_referral_code_err));
        assertNull(server().store.userByPhone("8613900014413"));
        assertFalse(SessionManager.isLoggedIn());
    }
}
