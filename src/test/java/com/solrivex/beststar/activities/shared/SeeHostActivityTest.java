/*
 * Checks the path from a match's detail page to its list of hosts and on to a live room. The
 * helper opens MatchDetailActivity through IntentHelper.openMatchDetail and waits until the
 * presenter has loaded its host accounts, because seeMoreBroadcaster acts on that list. Each test
 * then sleeps past the click guard before calling the handler directly.
 */
package com.solrivex.beststar.activities.shared;

import static stubserver.StubBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.util.AppConstants;
import app.util.IntentHelper;
import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.LiveRoomActivity;
import com.solrivex.beststar.activities.match.MatchDetailActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.BackendTest;

/** The hosts broadcasting a match, from the match details' "see more", and opening one. */
@RunWith(RobolectricTestRunner.class)
public class SeeHostActivityTest extends BackendTest {

    private static MatchDetailActivity detail(String mid) throws InterruptedException {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        IntentHelper.openMatchDetail(caller, 1, mid);
        MatchDetailActivity a = Robolectric.buildActivity(MatchDetailActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // accounts stays null until the load finishes; an empty list, as for match 4002, still
        // counts as loaded and ends the wait.
        waitFor(() -> a.presenter.accounts != null);
        return a;
    }

    @Test
    public void hostsOfAMatchListedAndOneOpens() throws Exception {
        MatchDetailActivity a = detail("5001");
        Thread.sleep(1100); // past the double-tap guard
        // The handler is called directly with null for its view argument instead of tapping a
        // view.
        a.seeMoreBroadcaster(null);
        Intent see = shadowOf(a).getNextStartedActivity();
        assertEquals(SeeHostActivity.class.getName(), see.getComponent().getClassName());

        SeeHostActivity hosts = Robolectric.buildActivity(SeeHostActivity.class, see).setup().get();
        RecyclerView list = hosts.findViewById(R.id.rv_broadcaster);
        assertEquals(2, list.getAdapter().getItemCount());
        // A RecyclerView creates view holders only during layout, so it is measured and laid out
        // at 1080x1920 before asking for position 0; without this findViewHolderForAdapterPosition
        // returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent room = shadowOf(hosts).getNextStartedActivity();
        assertEquals(LiveRoomActivity.class.getName(), room.getComponent().getClassName());
        // The room's extras come from the host entry, not from the page: the mid is 9001 though
        // the details were opened for 5001.
        assertEquals("8801", room.getStringExtra(AppConstants.roomNumKey));
        assertEquals("9001", room.getStringExtra(AppConstants.midKey));
    }

    @Test
    public void matchWithoutHostsOpensNoList() throws Exception {
        MatchDetailActivity a = detail("4002");
        assertEquals(0, a.presenter.accounts.size());
        Thread.sleep(1100);
        a.seeMoreBroadcaster(null);
        // With an empty host list the handler starts nothing, so no intent is queued on the
        // details page.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }
}
