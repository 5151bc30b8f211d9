/*
 * Drives the home recommend page under Robolectric, from launching the main screen to the Intents
 * its taps would start. main() launches the main screen. page() keeps checking until the Home
 * tab's pager has an adapter and the requested inner page has a view. open() then waits until
 * every section of page 0 has filled from the backend. Tests tap rows, banners and footers and
 * read the started Intent from the activity's shadow. Before a guarded tap they clear the static
 * AppUtils.lastClickTime, because that timestamp and the login session are the only state that
 * carries from one test to the next.
 */
package app.home2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.rx.SubscriberCallback;
import app.net.RequestHelper;
import app.ui2.BannerPagerAdapter;
import app.util.AppConstants;
import app.util.SessionManager;
import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.LiveRoomActivity;
import com.solrivex.beststar.activities.MainBaseActivity;
import com.solrivex.beststar.activities.MoreHostActivityV2;
import com.solrivex.beststar.activities.MoreVideoActivityNew;
import com.solrivex.beststar.activities.VideoActivityV2;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubserver.BackendTest;
import stubserver.StubBackend;

/**
 * The home recommend page, reached as the launcher starts the main screen: its Home tab
 * (HomeTabsFragment), inner page 0.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMainFragmentTest extends BackendTest {

    /** The main screen as the launcher starts it: it opens on the Home tab. */
    static MainBaseActivity main() {
        // The main screen opens its Home tab with a tap of its own; a user's last tap was long before.
        app.util.AppUtils.lastClickTime = 0;
        Intent start = new Intent(ApplicationProvider.getApplicationContext(), MainBaseActivity.class);
        // setup() takes the activity through create, start, resume and visible, so the Home tab's
        // fragment is committed by the time the activity is returned.
        return Robolectric.buildActivity(MainBaseActivity.class, start).setup().get();
    }

    /** The Home tab's inner page at position (0: recommend, then the categories), once its tabs have loaded. */
    static Fragment page(MainBaseActivity main, int position) throws InterruptedException {
        // The page is written inside the wait condition, so it needs a holder the lambda can
        // capture; a plain local would have to be effectively final.
        AtomicReference<Fragment> page = new AtomicReference<>();
        StubBackend.waitFor(() -> {
            Fragment tabs = main.getSupportFragmentManager().findFragmentById(R.id.frame_home_base);
            // Right after launch the container may hold nothing yet or a fragment whose view is
            // not made; instanceof also rejects null, so one check covers both.
            if (tabs instanceof HomeTabsFragment && tabs.getView() != null) {
                ViewPager pager = tabs.getView().findViewById(R.id.vp_home_base);
                // A null adapter means the tabs have not loaded, and selecting a position then
                // would have no page to make, so the selection waits for it.
                if (pager.getAdapter() != null) {
                    pager.setCurrentItem(position);
                    // "android:switcher:<pagerId>:<position>" is the tag FragmentPagerAdapter
                    // gives the fragments it adds, so the page is looked up in the child manager
                    // without reaching into the adapter.
                    page.set(tabs.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_home_base + ":" + position));
                }
            }
            // A found page whose view is still null would let callers touch its bindings too
            // early, so both must hold before the wait ends.
            return page.get() != null && page.get().getView() != null;
        });
        return page.get();
    }

    static HomeMainFragment open() throws InterruptedException {
        HomeMainFragment home = (HomeMainFragment) page(main(), 0);
        // Each count of two, the non-null league rows and the banner adapter are what the backend
        // serves for the recommend page. Waiting for all of them together keeps a test from
        // reading a page that is only partly filled.
        StubBackend.waitFor(() -> home.matchAdapter.getItemCount() == 2 && home.newsAdapter.getItemCount() == 2
                && home.dealBinding.noDataLayout.getChildCount() == 2 && home.hostAdapter.getItemCount() == 2
                && home.leagueBoard != null && home.leagueBoard.rowAdapter.results != null
                && home.dealBinding.bannerPager.getAdapter() != null);
        return home;
    }

    /**
     * A RecyclerView has view holders only after measure and layout. measure(0, 0) passes
     * unspecified specs, and layout then places it in a 1080 by 1920 box, so the position asked
     * for must fall inside that box or the lookup returns null.
     */
    static View laidOut(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void recommendPageFillsEverySectionAndLinksOn() throws Exception {
        HomeMainFragment home = open();
        assertTrue(home.dealBinding.vpHomeLive.getAdapter().getCount() > 0);
        // Three rooms in the view model, matching the three live rooms the category test finds in
        // its first group.
        assertEquals(3, home.dealViewModel.rooms.getValue().size());
        assertEquals("Reds", home.matchAdapter.matches.get(0).getHname());
        assertEquals(2, home.dealViewModel.hotResults.getValue().size());

        // League board: group A's rows, then group B's after the switch.
        RecyclerView groups = home.leagueBoard.binding.tabRecycler;
        // Two league groups are listed. Tapping the second (position 1) swaps the row adapter's
        // results, so the first team name changes from "Reds" to "Greens".
        assertEquals(2, groups.getAdapter().getItemCount());
        assertEquals("Reds", home.leagueBoard.rowAdapter.results.get(0).getTeamName());
        laidOut(groups, 1).performClick();
        assertEquals("Greens", home.leagueBoard.rowAdapter.results.get(0).getTeamName());

        // "More" of the first hot group opens that category's rooms; the hosts footer the host list.
        app.util.AppUtils.lastClickTime = 0; // a tap of its own, past the double-tap guard
        // Child 0 of noDataLayout is the first hot group's block; its "more" link carries that
        // group's type id, 1 here. getIntExtra's default of 0 makes a missing extra fail the
        // check.
        home.dealBinding.noDataLayout.getChildAt(0).findViewById(R.id.tv_more).performClick();
        Intent more = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(MoreVideoActivityNew.class.getName(), more.getComponent().getClassName());
        assertEquals(1, more.getIntExtra(AppConstants.liveTypeIdKey, 0));
        home.dealBinding.footerText.performClick();
        assertEquals(MoreHostActivityV2.class.getName(),
                shadowOf(home.getActivity()).getNextStartedActivity().getComponent().getClassName());

        // A news item linking a room and a live hot host both open the live room.
        app.util.AppUtils.lastClickTime = 0;
        // Row 1 of the bottom list is the news item that links room "8801".
        laidOut(home.dealBinding.recyclerViewBottom, 1).performClick();
        Intent news = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals("8801", news.getStringExtra(AppConstants.roomNumKey));
        app.util.AppUtils.lastClickTime = 0;
        // The top list holds the hot hosts; row 1 is one that is live, so the room screen is
        // started.
        laidOut(home.dealBinding.recyclerViewTop, 1).performClick();
        Intent host = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(LiveRoomActivity.class.getName(), host.getComponent().getClassName());

        // Banners: the image ones run as a carousel with a dot each (the entry whose picture is a web
        // page is left out); a tap stops the scrolling and opens the banner's link.
        ViewPager banners = home.dealBinding.bannerPager;
        // REAL_COUNT counts only image banners. The dots in emptyLayout must match it, both two,
        // before the tap.
        assertEquals(2, ((BannerPagerAdapter) banners.getAdapter()).REAL_COUNT);
        assertEquals(2, home.dealBinding.emptyLayout.getChildCount());
        assertTrue(home.bannerController.running);
        // The pager has no child page views until it is measured and laid out; 400 pixels tall is
        // enough for the first page to exist and take the click.
        banners.measure(0, 0);
        banners.layout(0, 0, 1080, 400);
        app.util.AppUtils.lastClickTime = 0;
        banners.getChildAt(0).performClick();
        Intent link = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://promo.example/derby-night", link.getDataString());
        // The carousel flag, true before the tap, must be false after it.
        assertFalse(home.bannerController.running);

        // Pull to refresh loads the page again.
        home.dealViewModel.hosts.setValue(new java.util.ArrayList<>());
        // The hosts list was emptied just before, so the wait below only passes once the refresh
        // has fetched and refilled both hosts, not by reading the old adapter.
        home.refreshListener.onRefresh();
        StubBackend.waitFor(() -> home.hostAdapter.getItemCount() == 2);
        assertEquals(2, home.hostAdapter.getItemCount());

        // A pull, then the Matches tab before the indicator's one-second stop, which finds the page's view gone.
        home.refreshListener.onRefresh();
        app.util.AppUtils.lastClickTime = 0;
        // Switching to the Matches tab replaces the home page while the refresh is pending.
        // idleFor moves the main looper's clock two seconds, past the one-second delay, so the
        // posted stop runs after the view is gone, and the null view confirms that order.
        home.requireActivity().findViewById(R.id.tv_home_btn2).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertNull(home.getView());
    }

    @Test
    public void eachVideoTileOpensItsVideoPageWithItsTitle() throws Exception {
        // Taps every tile whose kind is "video" across all hot groups and checks that the started
        // video screen shows the tile's title.
        HomeMainFragment home = open();
        int videos = 0;
        for (int group = 0; group < home.dealBinding.noDataLayout.getChildCount(); group++) {
            RecyclerView tiles = home.dealBinding.noDataLayout.getChildAt(group).findViewById(R.id.rv_video_input);
            java.util.List<com.solrivex.beststar.modelnew.hot.RoomNew> rooms = ((app.home.SubCategoryAdapter) tiles.getAdapter()).rooms;
            for (int i = 0; i < rooms.size(); i++) {
                if ("video".equals(rooms.get(i).getKind())) {
                    app.util.AppUtils.lastClickTime = 0;
                    laidOut(tiles, i).performClick();
                    Intent sent = shadowOf(home.getActivity()).getNextStartedActivity();
                    // The video screen is built from the exact Intent the tile sent, so the title
                    // it shows can only come from what that Intent carries.
                    android.widget.TextView title = Robolectric.buildActivity(VideoActivityV2.class, sent).setup().get().findViewById(R.id.tv_title);
                    String name = rooms.get(i).getTitle();
                    // getText returns a CharSequence, so contentEquals compares it with the room
                    // title without turning the view text into a String each pass.
                    StubBackend.waitFor(() -> name.contentEquals(title.getText()));
                    assertEquals(name, title.getText().toString());
                    videos++;
                }
            }
        }
        // Exactly two video tiles must be found; otherwise a page with none would let the loop
        // pass without checking anything.
        assertEquals(2, videos);
    }

    @Test
    public void loggedInTheLiveAmountOfFollowedHostsIsToasted() throws Exception {
        // A bare Activity is enough to serve as the context for logging in.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(StubBackend.login(server, activity, "+8613900009005"));
        AtomicBoolean followed = new AtomicBoolean();
        // Follows host "201". Only onComplete sets the flag, so the page opens only after the
        // follow call has finished.
        RequestHelper.setFocus(new SubscriberCallback<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                followed.set(true);
            }
        }, "201", "1");
        StubBackend.waitFor(followed::get);
        // hasRated is static and keeps its value between tests in the same process, so it is
        // cleared before the page opens.
        AppConstants.hasRated = false;
        HomeMainFragment home = open();
        // The followed live count arrives as the string "1", for the one host followed above.
        StubBackend.waitFor(() -> "1".equals(home.dealViewModel.subscribeCount.getValue()));
        // The toast carries a custom view, so its text is read from that view's R.id.text child.
        android.widget.TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.text);
        assertEquals(home.getString(R.string.library_live_amount_toast, "1"), toast.getText().toString());
        // Logging out and waiting until the session is gone keeps this login from reaching later
        // tests.
        SessionManager.logout2(activity);
        StubBackend.waitFor(() -> !SessionManager.isLoggedIn());
    }
}
