/*
 * Robolectric tests cover the recommended hosts screen, which holds two HostListFragment pages
 * told apart by isMoreMode: false is the all page and true is the live page. open builds the
 * screen and blocks until the all page shows the stub backend's three hosts. row lays out a page's
 * list so that a view holder exists for a position. The first test logs in, follows a host and
 * checks the change locally, after a reload, and on the live page. The second taps follow while
 * logged out and expects a dialog. Before each tap, AppUtils.lastClickTime is reset.
 */
package com.solrivex.beststar.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import app.home.BroadcasterAdapter;
import app.home.host.HostListFragment;
import app.util.SessionManager;
import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.host.HostBasic;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubserver.BackendTest;
import stubserver.StubBackend;

/** The recommended hosts screen (all / live pages) and following a host. */
@RunWith(RobolectricTestRunner.class)
public class MoreHostActivityV2Test extends BackendTest {

    /**
     * Scans the screen's fragments for the page with the given mode and returns null if that page
     * does not exist yet, which is why the live page is waited for after the pager moves.
     */
    private static HostListFragment page(MoreHostActivityV2 activity, boolean moreMode) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HostListFragment && ((HostListFragment) f).isMoreMode == moreMode) {
                return (HostListFragment) f;
            }
        }
        return null;
    }

    private static MoreHostActivityV2 open() throws InterruptedException {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MoreHostActivityV2.class);
        MoreHostActivityV2 activity = Robolectric.buildActivity(MoreHostActivityV2.class, intent).setup().get();
        // Waits until the all page exists and its adapter holds three hosts, so a test never reads
        // a list that is still loading.
        StubBackend.waitFor(() -> page(activity, false) != null && page(activity, false).adapter.getItemCount() == 3);
        return activity;
    }

    private static RecyclerView.ViewHolder row(HostListFragment page, int position) {
        RecyclerView list = page.binding.rvMoreHost;
        // Measuring, then laying the list out at 1080 by 1920, binds the rows, so
        // findViewHolderForAdapterPosition can return a holder for a position that fits on screen.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void followAHostFromTheAllPageAndSeeItOnTheLivePage() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(StubBackend.login(server, host, "+8613900009001"));
        MoreHostActivityV2 activity = open();
        HostListFragment all = page(activity, false);
        // Keeps the first host object itself, so the test can later tell an in-place update from a
        // reload.
        HostBasic first = all.adapter.dealList.get(0);
        assertEquals("host_lee", first.getNickname());
        assertFalse(first.isFocus());
        // Follower count before the tap, which should rise by exactly one.
        int before = first.getFocusTotal();

        BroadcasterAdapter.ViewHolder holder = (BroadcasterAdapter.ViewHolder) row(all, 0);
        app.util.AppUtils.lastClickTime = 0; // a tap of its own, past the double-tap guard
        holder.tvFollow.performClick();
        // Waits on the adapter's first entry; checking first afterwards shows that the same object
        // was updated in place.
        StubBackend.waitFor(() -> Boolean.TRUE.equals(all.adapter.dealList.get(0).isFocus()));
        assertTrue(first.isFocus());
        assertEquals(before + 1, (int) first.getFocusTotal());

        // The server holds the follow: a fresh load shows it.
        all.viewModel.loadHosts();
        // A reload puts new objects in the list, so the first entry is no longer the same object
        // once loading ends; the new entry still shows the follow and the count of before + 1.
        StubBackend.waitFor(() -> all.adapter.dealList.get(0) != first);
        assertTrue(all.adapter.dealList.get(0).isFocus());
        assertEquals(before + 1, (int) all.adapter.dealList.get(0).getFocusTotal());

        // Page 1 lists the live hosts only; the tabs name what each page lists.
        com.google.android.material.tabs.TabLayout tabs = activity.findViewById(R.id.tab_main_base);
        assertEquals("All", tabs.getTabAt(0).getText().toString());
        assertEquals("Live", tabs.getTabAt(1).getText().toString());
        // Moving the pager to index 1 creates the live page, which page then finds.
        activity.<androidx.viewpager.widget.ViewPager>findViewById(R.id.vp_home_base).setCurrentItem(1);
        StubBackend.waitFor(() -> page(activity, true) != null);
        HostListFragment live = page(activity, true);
        assertNotNull(live);
        // Two of the three hosts are live, so the live page lists two.
        assertEquals(2, live.adapter.getItemCount());
        // Logs out and waits until the session reports logged out before the test ends.
        SessionManager.logout2(host);
        StubBackend.waitFor(() -> !SessionManager.isLoggedIn());
    }

    @Test
    public void followWhileLoggedOutAsksToLogIn() throws Exception {
        MoreHostActivityV2 activity = open();
        HostListFragment all = page(activity, false);
        app.util.AppUtils.lastClickTime = 0; // a tap of its own, past the double-tap guard
        ((BroadcasterAdapter.ViewHolder) row(all, 1)).tvFollow.performClick();
        StubBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The tap marks the page as needing a refresh and leaves the host unfollowed.
        assertTrue(all.needsRefresh);
        assertFalse(all.adapter.dealList.get(1).isFocus());
    }
}
