/*
 * Drives the profile page against the stub server: it logs a user in, opens the page, edits rows
 * through UpdateInfoActivity and checks both the screen and the server's stored user. The helper
 * edit taps a row, types into the edit screen and submits. Each caller then waits either for the
 * main activity to come back, which is a saved change, or for an error on the edit screen.
 */
package app.account.view;

import static app.account.view.AccountTestSupport.accountDetail;
import static app.account.view.AccountTestSupport.detailRow;
import static app.account.view.AccountTestSupport.front;
import static app.account.view.AccountTestSupport.server;
import static app.account.view.AccountTestSupport.tap;
import static app.account.view.AccountTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import app.util.AppConstants;
import app.util.Prefs;
import app.util.SessionManager;
import com.bocatsports.beta.R;
import com.solrivex.beststar.AppHost;
import com.solrivex.beststar.activities.MainBaseActivity;
import com.solrivex.beststar.activities.account.editInfo.UpdateInfoActivity;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.BackendTest;
import stubserver.Store;

/** The profile page: nickname, introduction, log out (the avatar: AccountAvatarTest). */
@RunWith(RobolectricTestRunner.class)
public class AccountDetailFragmentTest extends BackendTest {

    /**
     * Row 0 is the nickname and row 1 the introduction; both rows open the same edit screen, and
     * its et_nickname field takes the value for either row.
     */
    private static UpdateInfoActivity edit(AppHost host, MainBaseActivity main, int row, String value) {
        tap(detailRow(main, row));
        UpdateInfoActivity edit = front(host, UpdateInfoActivity.class, 10000);
        ((EditText) edit.findViewById(R.id.et_nickname)).setText(value);
        // Returns the edit screen without waiting for the save, so that callers choose what to
        // wait for.
        tap(edit.findViewById(R.id.tv_next));
        return edit;
    }

    @Test
    public void editsNicknameAndIntroductionThenLogsOut() throws Exception {
        AppHost host = new AppHost(10);
        MainBaseActivity main = accountDetail(host, "8613900014440");
        Store.User u = server().store.userByPhone("8613900014440");
        assertEquals("user4440", text(main, R.id.tv_account_value));

        // infoType tells which field the screen edits; row 0 must map to the nickname key.
        UpdateInfoActivity nickname = edit(host, main, 0, "Night Owl");
        assertEquals(AppConstants.updateNicknameKey, nickname.infoType);
        front(host, MainBaseActivity.class, 20000);
        // Checked on the server's stored user, not only on screen.
        assertEquals("Night Owl", u.nickname);
        edit(host, main, 1, "Watches every derby");
        front(host, MainBaseActivity.class, 20000);
        assertEquals("Watches every derby", u.selfIntro);
        // The row's value text can change after the main activity returns, so the test polls for
        // up to ten seconds.
        assertTrue(host.runUntil(() -> ((android.widget.TextView) detailRow(main, 1).findViewById(R.id.tv_account_value))
                .getText().toString().equals("Watches every derby"), 10000));

        // The session id is kept before logging out, so that it can be sent to the server again
        // afterwards.
        String session = Prefs.getSessionId();
        tap(main.findViewById(R.id.tv_detail_logout));
        // Logging out must both clear the local session and put AccountFragment2 back in
        // frame_home_base.
        assertTrue(host.runUntil(() -> !SessionManager.isLoggedIn()
                && main.getSupportFragmentManager().findFragmentById(R.id.frame_home_base) instanceof AccountFragment2, 20000));
        // A short extra run lets the fragment show its logged-out panel before its visibility is
        // read.
        host.run(500);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_account_offline).getVisibility());
        // the server ended the session too: its cookie no longer opens the account
        URLConnection myInfo = new URL(server().baseUrl() + "myInfo").openConnection();
        myInfo.setRequestProperty("Cookie", session);
        assertTrue(new String(myInfo.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("没登录"));
    }

    @Test
    public void aSecondNicknameChangeIsRefusedWithTheServersMessage() throws Exception {
        AppHost host = new AppHost(10);
        MainBaseActivity main = accountDetail(host, "8613900014441");
        // The first change uses up the allowance. The second must show the server's message on the
        // edit screen and leave the stored nickname at the first value.
        edit(host, main, 0, "First Name");
        front(host, MainBaseActivity.class, 20000);
        UpdateInfoActivity again = edit(host, main, 0, "Second Name");
        assertTrue(host.runUntil(() -> again.findViewById(R.id.tv_err).getVisibility() == View.VISIBLE, 20000));
        assertEquals("no nickname changes left", text(again, R.id.tv_err));
        assertEquals("First Name", server().store.userByPhone("8613900014441").nickname);
    }

    @Test
    public void withoutALoginTheProfilePageGoesBackToTheAccountTab() throws Exception {
        AppHost host = new AppHost(10);
        MainBaseActivity main = accountDetail(host, "8613900014443");
        // The session is dropped after the page is open, so the edit screen is reached without a
        // login.
        SessionManager.clearSession();
        tap(detailRow(main, 0));
        UpdateInfoActivity edit = front(host, UpdateInfoActivity.class, 10000);
        Thread.sleep(1100); // the user reads the screen before leaving it
        // Finishing the edit screen must bring back AccountFragment2 in place of the profile page,
        // with no dialog left open.
        edit.finish();
        assertTrue(host.runUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.frame_home_base)
                instanceof AccountFragment2, 10000));
        assertFalse(SessionManager.isLoggedIn());
        assertNull(host.dialog());
    }
}
