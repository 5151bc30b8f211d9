/*
 * Books and then cancels a reminder on the first match of the home match strip, and checks what a
 * logged-out tap does instead. Logged in, a tap on the status area changes the match status on the
 * server, and the label, toast and a freshly opened page all follow it. Logged out, the same tap
 * shows a dialog and leaves the status as it was. Both tests reach a filled page through
 * HomeMainFragmentTest.open.
 */
package app.home2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import app.home.MatchAnnounceAdapter;
import app.util.AppUtils;
import app.util.SessionManager;
import com.bocatsports.beta.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.BackendTest;
import stubserver.StubBackend;

/** Booking and cancelling a match reminder from the home match strip. */
@RunWith(RobolectricTestRunner.class)
public class HomeMatchReminderTest extends BackendTest {

    /**
     * The list is laid out first because an unbound position has no holder. The holder is fetched
     * again after each change, so it reflects the latest bind.
     */
    private static MatchAnnounceAdapter.MatchViewHolder match(HomeMainFragment home, int position) {
        HomeMainFragmentTest.laidOut(home.dealBinding.recyclerViewMiddle, position);
        return (MatchAnnounceAdapter.MatchViewHolder)
                home.dealBinding.recyclerViewMiddle.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void bookThenCancelAReminder() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(StubBackend.login(server, activity, "+8613900009006"));
        HomeMainFragment home = HomeMainFragmentTest.open();
        assertEquals(home.getString(R.string.follow), match(home, 0).statusText.getText().toString());

        app.util.AppUtils.lastClickTime = 0; // a tap of its own, past the double-tap guard
        match(home, 0).statusLayout.performClick();
        // The status string goes from "预订" to "已预订" once the booking call returns; waiting on the
        // model keeps the label check below from running before the rebind.
        StubBackend.waitFor(() -> "已预订".equals(home.matchAdapter.matches.get(0).getMatchStatus()));
        assertEquals(home.getString(R.string.follow), ShadowToast.getTextOfLatestToast());
        assertEquals(home.getString(R.string.followed), match(home, 0).statusText.getText().toString());

        // The booking is the server's: a fresh page shows it booked.
        HomeMainFragment again = HomeMainFragmentTest.open();
        // open() launches a new main screen and reloads, so the booked status here comes from the
        // server and not from the earlier adapter.
        assertEquals("已预订", again.matchAdapter.matches.get(0).getMatchStatus());

        AppUtils.lastClickTime = 0;
        match(again, 0).statusLayout.performClick();
        // A second tap on a booked match cancels it: the status returns to "预订" and the cancel
        // message is toasted.
        StubBackend.waitFor(() -> "预订".equals(again.matchAdapter.matches.get(0).getMatchStatus()));
        assertEquals(again.getString(R.string.follow_cancel), ShadowToast.getTextOfLatestToast());
        SessionManager.logout2(activity);
        StubBackend.waitFor(() -> !SessionManager.isLoggedIn());
    }

    @Test
    public void bookingWhileLoggedOutAsksToLogIn() throws Exception {
        HomeMainFragment home = HomeMainFragmentTest.open();
        AppUtils.lastClickTime = 0;
        match(home, 0).statusLayout.performClick();
        // The login dialog may appear only after the tap is handled, so the test waits for it
        // before checking it is showing.
        StubBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // With no session, the status stays unbooked.
        assertEquals("预订", home.matchAdapter.matches.get(0).getMatchStatus());
    }
}
