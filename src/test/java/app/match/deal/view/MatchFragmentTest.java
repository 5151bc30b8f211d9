/*
 * Drives the match schedule tab of MainBaseActivity against the backend set up by BackendTest. The
 * tests cover date and league filters, the hot-only filter, row taps that start the team, detail
 * and live room screens, the host list that opens over the main screen, reminders that need a
 * login, and pull to refresh. openTab taps the second tab button and returns only once the match
 * adapter has rows, because the schedule arrives asynchronously. row forces a measure and layout
 * of the list so view holders exist before a child is clicked. Most clicks wait 1100 ms first so
 * the tab and row double-tap guard does not drop them. The assertions rest on the served schedule:
 * two dates, matches 5001 and 5003 on the first and 5002 on the second.
 */
package app.match.deal.view;

import static stubserver.StubBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.match.adapter.MatchAdapter;
import app.util.AppConstants;
import app.util.FilterState;
import app.util.Prefs;
import app.util.SessionManager;
import com.solrivex.beststar.modelnew.match.MatchDataNew;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.LiveRoomActivity;
import com.solrivex.beststar.activities.MainBaseActivity;
import com.solrivex.beststar.activities.match.MatchDetailActivity;
import com.solrivex.beststar.activities.match.TeamInfoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubserver.BackendTest;
import stubserver.StubBackend;
import unnamed.ToggleClickListener;

/** The match schedule tab, from the main screen's second tab button. */
@RunWith(RobolectricTestRunner.class)
public class MatchFragmentTest extends BackendTest {

    static MatchFragment openTab(FragmentActivity main) throws InterruptedException {
        // Each test builds a new activity, but the guard can still block a click that comes within
        // this gap.
        Thread.sleep(1100); // past the double-tap guard of the tab buttons
        main.findViewById(R.id.tv_home_btn2).performClick();
        waitFor(() -> fragment(main) != null && MatchFragment.getMatchAdapterV2(fragment(main)).getItemCount() > 0);
        return fragment(main);
    }

    /**
     * Returns the first MatchFragment that still has a view, skipping instances whose view is
     * gone. It returns null while none is attached, which keeps openTab's waitFor polling.
     */
    static MatchFragment fragment(FragmentActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MatchFragment && f.getView() != null) {
                return (MatchFragment) f;
            }
        }
        return null;
    }

    /**
     * Without a measure and layout the RecyclerView has no view holders.
     * findViewHolderForAdapterPosition would then return null and .itemView would throw. The 1080
     * by 1920 size is large enough for both rows of a day.
     */
    static View row(MatchFragment f, int position) {
        RecyclerView list = MatchFragment.getBinding(f).rvMatchList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void scheduleByDateWithCategoriesOpensTeamAndDetails() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(MainBaseActivity.class).setup().get();
        MatchFragment f = openTab(main);
        MatchAdapter adapter = MatchFragment.getMatchAdapterV2(f);
        // The first date has two matches, and the date strip has two dates.
        assertEquals(2, adapter.getItemCount());
        assertEquals(2, MatchFragment.getDateAdapter(f).dates.size());
        // "all" plus one chip per league; the type and hot row has no listener here, so it stays hidden
        ViewGroup chips = MatchFragment.getBinding(f).llCategory;
        assertEquals(4, chips.getChildCount());
        assertEquals(View.GONE, MatchFragment.getBinding(f).llNewFilter.getVisibility());

        chips.getChildAt(1).performClick(); // 英超 off: its match leaves the day's list
        // With one league chip off, the blocked list is kept in the PROGRAM_BLOCK pref as the
        // comma-separated "102,201".
        assertEquals("102,201", Prefs.getPref("PROGRAM_BLOCK"));
        assertEquals(1, adapter.getItemCount());
        assertEquals("5003", adapter.matches.get(0).getMid());
        chips.getChildAt(0).performClick(); // all
        // Selecting "all" empties the pref, and both of the day's matches return.
        assertEquals("", Prefs.getPref("PROGRAM_BLOCK"));
        assertEquals(2, adapter.getItemCount());

        // The date click is simulated by setting selectedIndex on the date adapter and calling the
        // listener with a null view.
        MatchFragment.getDateAdapter(f).selectedIndex = 1;
        new DateClickListener(f).onClick(null);
        assertEquals(1, adapter.getItemCount());
        assertEquals("5002", adapter.matches.get(0).getMid());

        Thread.sleep(1100); // past the double-tap guard
        // Tapping the away team name on 5002's row starts TeamInfoActivity with TEAM_ID "t11".
        row(f, 0).findViewById(R.id.tv_teamA).performClick();
        Intent team = shadowOf(main).getNextStartedActivity();
        assertEquals(TeamInfoActivity.class.getName(), team.getComponent().getClassName());
        assertEquals("t11", team.getStringExtra("TEAM_ID"));

        MatchFragment.getDateAdapter(f).selectedIndex = 0;
        new DateClickListener(f).onClick(null);
        // The order of the day's two matches is not fixed, so 5001's row is found first: position
        // 0 if the first match is 5001, otherwise position 1.
        int football = adapter.matches.get(0).getMid().equals("5001") ? 0 : 1;
        Thread.sleep(1100); // past the double-tap guard
        // Tapping the league name of a match with details starts MatchDetailActivity with that
        // match's mid.
        row(f, football).findViewById(R.id.tv_sport_lname).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(MatchDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("5001", detail.getStringExtra(AppConstants.midKey));
    }

    @Test
    public void hotOnlyKeepsHotMatchesAndMatchWithoutStatsOpensNothing() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(MainBaseActivity.class).setup().get();
        MatchFragment f = openTab(main);
        MatchAdapter adapter = MatchFragment.getMatchAdapterV2(f);
        // On the second date, 5002's league name opens nothing, so no activity is started.
        MatchFragment.getDateAdapter(f).selectedIndex = 1;
        new DateClickListener(f).onClick(null);
        Thread.sleep(1100);
        row(f, 0).findViewById(R.id.tv_sport_lname).performClick();
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        View hot = MatchFragment.getBinding(f).tvHotFilter;
        Thread.sleep(1100);
        // The same toggle call switches the hot-only filter on and then off. With it on, no match
        // on this date qualifies, so the list is empty and the no-game view shows. The second
        // toggle brings back the single match.
        new ToggleClickListener(1, f).onClick(hot);
        assertTrue(FilterState.active);
        assertEquals(0, adapter.getItemCount());
        assertEquals(View.VISIBLE, MatchFragment.getBinding(f).llNoGame.getVisibility());
        Thread.sleep(1100);
        new ToggleClickListener(1, f).onClick(hot);
        assertEquals(1, adapter.getItemCount());
    }

    @Test
    public void hostTagOfARowOpensItsLiveRoom() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(MainBaseActivity.class).setup().get();
        MatchFragment f = openTab(main);
        // Same position rule as above for the football match 5001.
        int football = MatchFragment.getMatchAdapterV2(f).matches.get(0).getMid().equals("5001") ? 0 : 1;
        // the match under way shows its minute and score
        assertEquals("67'", ((TextView) row(f, football).findViewById(R.id.tv_match_state)).getText().toString());
        assertEquals("2", ((TextView) row(f, football).findViewById(R.id.tv_teamH_score)).getText().toString());
        assertEquals("1", ((TextView) row(f, football).findViewById(R.id.tv_teamA_score)).getText().toString());
        ViewGroup hosts = row(f, football).findViewById(R.id.fl_match_host);
        // The football row shows two host tags, and the first one opens live room 9001.
        assertEquals(2, hosts.getChildCount());
        Thread.sleep(1100);
        hosts.getChildAt(0).performClick();
        Intent room = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("9001", room.getStringExtra(AppConstants.midKey));
    }

    @Test
    @Config(qualifiers = "w120dp")
    public void moreIconOpensHostListOverMainScreenAndOneHostOpens() throws Exception {
        // The controller is kept so the activity can be recreated at the end of the test.
        org.robolectric.android.controller.ActivityController<MainBaseActivity> screen = Robolectric.buildActivity(MainBaseActivity.class).setup();
        FragmentActivity main = screen.get();
        MatchFragment f = openTab(main);
        // The basketball match is 5003; its row position is found the same way as the football
        // one.
        int basketball = MatchFragment.getMatchAdapterV2(f).matches.get(0).getMid().equals("5003") ? 0 : 1;
        ViewGroup hosts = row(f, basketball).findViewById(R.id.fl_match_host);
        View more = hosts.getChildAt(hosts.getChildCount() - 1);
        assertTrue(more instanceof app.match.history.MoreMenuPopup);
        more.performClick();
        // Idling the main looper lets the fragment transaction commit before findFragmentById is
        // called.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment top = main.getSupportFragmentManager().findFragmentById(R.id.frame_home_base);
        assertTrue(top instanceof HostListFragment);
        RecyclerView list = top.getView().findViewById(R.id.rv_host);
        // The host list holds four hosts, and the second host's action opens room 9003.
        assertEquals(4, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        Thread.sleep(1100);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_action).performClick();
        Intent room = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("9003", room.getStringExtra(AppConstants.midKey));

        // The back bar closes the host list, and the schedule returns to the home frame.
        top.getView().findViewById(R.id.ll_back_bar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_home_base) instanceof MatchFragment);

        // Turning the screen with the list open starts the main screen again, on Home.
        Thread.sleep(1100);
        more.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_home_base) instanceof HostListFragment);
        // recreate gives a new activity instance, and the test expects it to show HomeTabsFragment
        // in the home frame rather than the host list.
        FragmentActivity turned = screen.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(turned.getSupportFragmentManager().findFragmentById(R.id.frame_home_base) instanceof app.home2.HomeTabsFragment);
    }

    @Test
    public void reminderAsksForLoginThenIsKeptPerUser() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(MainBaseActivity.class).setup().get();
        // The session is cleared before the tab opens, so the first reminder tap finds no login.
        SessionManager.clearSession();
        MatchFragment f = openTab(main);
        // tomorrow's match, not started
        MatchFragment.getDateAdapter(f).selectedIndex = 1;
        new DateClickListener(f).onClick(null);
        Thread.sleep(1100);
        row(f, 0).findViewById(R.id.iv_match_subscribe).performClick();
        // A logged-out reminder tap shows a dialog and starts no request.
        assertTrue(ShadowDialog.getLatestDialog() != null);

        StubBackend.login(StubBackend.start(), main, "+8613900003333");
        assertTrue(SessionManager.isLoggedIn());
        Thread.sleep(1100);
        // Toasts are reset so the waitFor below sees only the toast from this tap.
        ShadowToast.reset();
        row(f, 0).findViewById(R.id.iv_match_subscribe).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(main.getString(R.string.followed), ShadowToast.getTextOfLatestToast());
        // The list is fetched again so the reminder the server stored shows up as 5002's status
        // "已预定".
        MatchFragment.getViewModel(f).fetchMatchList();
        waitFor(() -> "已预定".equals(find(f, "5002").getMatchStatus()));
        assertEquals("已预定", find(f, "5002").getMatchStatus());
        // Leaves the session cleared after the test.
        SessionManager.clearSession();
    }

    /**
     * Returns null when no match has that mid.
     */
    private static MatchDataNew find(MatchFragment f, String mid) {
        for (MatchDataNew m : MatchFragment.getMatchAdapterV2(f).matches) {
            if (m.getMid().equals(mid)) {
                return m;
            }
        }
        return null;
    }

    @Test
    public void refreshLoadsTheScheduleAgain() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(MainBaseActivity.class).setup().get();
        MatchFragment f = openTab(main);
        // Emptying the results first means the size check below can only pass after a fresh load.
        MatchFragment.getViewModel(f).matchResults.setValue(new java.util.ArrayList<>());
        // SwipeRefreshLayout exposes no getter for its listener, so the private mListener field is
        // read by reflection and onRefresh is called directly, as a pull gesture would call it.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(MatchFragment.getBinding(f).refreshLayout)).onRefresh();
        waitFor(() -> MatchFragment.getViewModel(f).matchResults.getValue().size() > 0);
        // The reload brings back both matches of the first date.
        assertTrue(MatchFragment.getViewModel(f).matchResults.getValue().size() == 2);
    }
}
