/*
 * Drives MoreVideoActivityNew under Robolectric against the test backend. Each test builds the
 * screen from an intent with an optional type id, a fixed title and an optional channel id, and
 * waits for the loading bar to hide. It then checks which room ids the adapter holds and in what
 * order. The helpers share no state beyond the activity passed to them. cell lays the grid out
 * before reading a holder, because a RecyclerView makes no view holders until it is measured and
 * laid out.
 */
package com.solrivex.beststar.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import app.util.AppConstants;
import app.util.AppUtils;
import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.hot.RoomNew;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.BackendTest;
import stubserver.StubBackend;

/** The "more" rooms of a category, live rooms first, then videos. */
@RunWith(RobolectricTestRunner.class)
public class MoreVideoActivityNewTest extends BackendTest {

    /**
     * A null typeId or channelId leaves that extra out of the intent, which is how the fallback
     * and unfiltered cases are reached. It blocks until the loading bar is GONE and asserts the
     * adapter count before returning, so a wrong count fails here rather than in the caller's id
     * check.
     */
    private static MoreVideoActivityNew open(Integer typeId, String channelId, int expected) throws InterruptedException {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MoreVideoActivityNew.class);
        if (typeId != null) {
            intent.putExtra(AppConstants.liveTypeIdKey, typeId);
        }
        intent.putExtra(AppConstants.titleKey, "Football");
        if (channelId != null) {
            intent.putExtra(AppConstants.channelIdKey, channelId);
        }
        MoreVideoActivityNew activity = Robolectric.buildActivity(MoreVideoActivityNew.class, intent).setup().get();
        StubBackend.waitFor(() -> activity.loadingBar.getVisibility() == View.GONE);
        assertEquals(expected, activity.dealAdapter.getItemCount());
        return activity;
    }

    /**
     * Ids are read in adapter order, so the list checks ordering as well as membership. For type 1
     * that is 301, 304, then 401.
     */
    private static List<Integer> ids(MoreVideoActivityNew activity) {
        List<Integer> ids = new ArrayList<>();
        for (RoomNew r : activity.dealAdapter.rooms) {
            ids.add(r.getId());
        }
        return ids;
    }

    private static View cell(MoreVideoActivityNew activity, int position) {
        RecyclerView grid = activity.findViewById(R.id.rv_video_more);
        // measure(0, 0) passes UNSPECIFIED specs. The layout then fixes a 1080 by 1920 area so
        // holders exist for the visible positions. Without it, findViewHolderForAdapterPosition
        // returns null and reading itemView throws.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void moreRoomsOfACategoryLiveFirstAndTapsOpenThem() throws Exception {
        // Type 1 with no channel yields three rooms. Position 0 must open a live room and position
        // 2 a video, which matches the live-first order.
        MoreVideoActivityNew activity = open(1, null, 3);
        assertEquals(List.of(301, 304, 401), ids(activity));
        app.util.AppUtils.lastClickTime = 0; // a tap of its own, past the double-tap guard
        cell(activity, 0).performClick();
        Intent live = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveRoomActivity.class.getName(), live.getComponent().getClassName());
        AppUtils.lastClickTime = 0; // a later tap, past the double-tap guard
        cell(activity, 2).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivityV2.class.getName(), video.getComponent().getClassName());
        // Tapping the title finishes the screen.
        activity.findViewById(R.id.tv_video_more_title).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aChannelNarrowsTheRoomsToItsOwn() throws Exception {
        // Channel 204 narrows type 1's three rooms to room 304 alone.
        assertEquals(List.of(304), ids(open(1, "204", 1)));
    }

    @Test
    public void aMissingTypeExtraFallsBackToTypeOne() throws Exception {
        // With no type extra, the result equals the type-1 result, so the screen defaults to type
        // 1.
        assertEquals(List.of(301, 304, 401), ids(open(null, null, 3)));
    }
}
