/*
 * Checks the account tab against the stub server. Logged in, the tab shows the nickname and the
 * coin balance, and each menu row opens its screen. Logged out, the rows open the login screen
 * instead, and copying leaves the clipboard empty. Logged in, copy puts the app scheme and the
 * user's uuid on the clipboard. The helper row finds a menu row by its title text. The helper
 * opens taps a view, waits for the expected screen, closes it and waits for the main activity
 * again, so each check starts from the tab.
 */
package app.account.view;

import static app.account.view.AccountTestSupport.accountTab;
import static app.account.view.AccountTestSupport.front;
import static app.account.view.AccountTestSupport.server;
import static app.account.view.AccountTestSupport.tap;
import static app.account.view.AccountTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.library.ui.SavedVideoFragment;
import app.util.AppConstants;
import app.util.Prefs;
import com.bocatsports.beta.R;
import com.solrivex.beststar.AppHost;
import com.solrivex.beststar.activities.CreditTaskActivity;
import com.solrivex.beststar.activities.LoginActivity;
import com.solrivex.beststar.activities.MainBaseActivity;
import com.solrivex.beststar.activities.WatchedActivity;
import com.solrivex.beststar.activities.account.AssetsActivityNew;
import com.solrivex.beststar.activities.account.SettingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubserver.BackendTest;

/** The account tab (AccountFragment2 on this build's task channel) and copying the app ID. */
@RunWith(RobolectricTestRunner.class)
public class AccountFragment2Test extends BackendTest {

    /** The menu row titled by the string titleRes. */
    private static View row(MainBaseActivity main, int titleRes) {
        // Each child of ll_menu is cast to TextView, so every menu row must be a TextView. Titles
        // are compared with the string resolved for the current locale.
        ViewGroup menu = main.findViewById(R.id.ll_menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (((TextView) menu.getChildAt(i)).getText().toString().equals(main.getString(titleRes))) {
                return menu.getChildAt(i);
            }
        }
        // A missing row fails the test with its title rather than returning null.
        throw new AssertionError("no menu row " + main.getString(titleRes));
    }

    private static <T extends Activity> void opens(AppHost host, View tapped, Class<T> screen) {
        tap(tapped);
        // Finishing the screen and then waiting for the main activity puts the tab back in front
        // before the next tap.
        front(host, screen, 10000).finish();
        front(host, MainBaseActivity.class, 10000);
    }

    @Test
    public void showsNicknameAndCoinsAndItsRowsOpenTheirScreens() throws Exception {
        AppHost host = new AppHost(10);
        MainBaseActivity main = accountTab(host, "8613900014430");
        // The nickname can arrive after the tab is shown, so the test waits for it. The coin text
        // is then compared with the server's balance for the same user.
        assertTrue(host.runUntil(() -> text(main, R.id.tv_account_nickname).equals("user4430"), 20000));
        assertEquals(String.valueOf(server().store.userByPhone("8613900014430").balance), text(main, R.id.tv_account_coin));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_account_online).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_account_offline).getVisibility());

        opens(host, row(main, R.string.acc_spending_record), AssetsActivityNew.class);
        opens(host, row(main, R.string.library_watched_title), WatchedActivity.class);
        opens(host, row(main, R.string.acc_events), CreditTaskActivity.class);
        opens(host, main.findViewById(R.id.iv_account_setting), SettingActivity.class);
        // the check-in button (shown by the shop area's sign-in status) opens the credit tasks on the check-in tab
        tap(main.findViewById(R.id.fab_attendance_check));
        CreditTaskActivity tasks = front(host, CreditTaskActivity.class, 10000);
        // Position 3 is the check-in tab. The default of -1 makes a missing extra fail the
        // assertion.
        assertEquals(3, tasks.getIntent().getIntExtra(AppConstants.creditTaskPositionKey, -1));
        tasks.finish();
        front(host, MainBaseActivity.class, 10000);

        // The library row starts no activity; it replaces the fragment in frame_home_base with
        // SavedVideoFragment.
        tap(row(main, R.string.acc_library));
        host.run(500);
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.frame_home_base);
        assertTrue(shown instanceof SavedVideoFragment);

        // Tapping the account tab button brings the account tab back, and its header then opens
        // AccountDetailFragment.
        tap(main.findViewById(R.id.tv_home_btn4));
        host.run(500);
        tap(main.findViewById(R.id.ll_account_info));
        host.run(500);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_home_base) instanceof AccountDetailFragment);
    }

    @Test
    public void loggedOutTheRowsAskForALoginInstead() throws Exception {
        AppHost host = new AppHost(10);
        // A null phone skips the login, so the tab starts logged out.
        MainBaseActivity main = accountTab(host, null);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_account_offline).getVisibility());
        opens(host, row(main, R.string.acc_spending_record), LoginActivity.class);
        opens(host, row(main, R.string.library_watched_title), LoginActivity.class);
        // The copy row also asks for a login, and the clipboard check below shows that nothing was
        // copied.
        opens(host, row(main, R.string.acc_copy), LoginActivity.class);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertFalse(clipboard.hasPrimaryClip());
    }

    @Test
    public void copyPutsTheAppIdOnTheClipboard() throws Exception {
        AppHost host = new AppHost(10);
        MainBaseActivity main = accountTab(host, "8613900014431");
        // The test waits until the app has a uuid stored before it taps copy.
        assertTrue(host.runUntil(() -> !Prefs.getUuid().isEmpty(), 20000));
        tap(row(main, R.string.acc_copy));
        host.run(200);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // Expected clip: the app_scheme string, an underscore, then the server's uuid for the
        // user. For example, scheme "x" and uuid "abc" give "x_abc".
        assertEquals(main.getString(R.string.app_scheme) + "_" + server().store.userByPhone("8613900014431").uuid,
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The copy is confirmed by a toast, not by a dialog.
        assertEquals(main.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast());
        assertNull(host.dialog());
    }
}
