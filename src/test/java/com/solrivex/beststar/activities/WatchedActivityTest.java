/*
 * Checks WatchedActivity after real visits made through other tests' helpers. The first test opens
 * two live rooms and one video under a new account, then expects two live entries and one video.
 * The first live entry must be the last room opened, and the title and back bar are checked too.
 * The second test uses a fresh account with no visits and expects zero in both amount labels and
 * an empty live list. The class does not extend BackendTest; it relies on LibraryTestSupport's
 * register, login and settle.
 */
package com.solrivex.beststar.activities;

import static app.library.ui.LibraryTestSupport.login;
import static app.library.ui.LibraryTestSupport.register;
import static app.library.ui.LibraryTestSupport.settle;
import static stubserver.StubBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.library.HostAdapter;
import app.library.LibraryVideoAdapter;
import com.bocatsports.beta.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The watch-history screen, opened with the intent the account page sends. */
@RunWith(RobolectricTestRunner.class)
public class WatchedActivityTest {

    /**
     * Built with an explicit intent for the class; settle() runs after setup and before the caller
     * inspects the screen.
     */
    private static WatchedActivity open() throws InterruptedException {
        WatchedActivity activity = Robolectric.buildActivity(WatchedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WatchedActivity.class)).setup().get();
        settle();
        return activity;
    }

    /**
     * Reads the count from the RecyclerView's adapter; the list must already have one set.
     */
    private static int count(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void listsWatchedRoomsNewestFirstAndWatchedVideosThenCloses() throws Exception {
        String phone = register();
        login(phone, Robolectric.buildActivity(Activity.class).setup().get());
        // Watched through the app: room 8802, then room 8801, then video 501.
        LiveRoomActivity second = LiveRoomJobsTest.openRoom("8802", "");
        // Each wait ends when the room's roomId is resolved (8802 gives 302, 8801 gives 301), so
        // each visit is in before the next begins and the order is fixed.
        waitFor(() -> "302".equals(second.roomId));
        LiveRoomActivity first = LiveRoomJobsTest.openRoom("8801", "5501");
        waitFor(() -> "301".equals(first.roomId));
        VideoActivityV2Test.open("501");

        WatchedActivity activity = open();
        waitFor(() -> count(activity, R.id.rv_watched_live) == 2 && count(activity, R.id.rv_watched_video) == 1);
        HostAdapter live = (HostAdapter) ((RecyclerView) activity.findViewById(R.id.rv_watched_live)).getAdapter();
        // Room 8801 was opened last, so its host heads the newest-first list.
        assertEquals("host_lee", live.hosts.get(0).getNickname());
        LibraryVideoAdapter videos = (LibraryVideoAdapter) ((RecyclerView) activity.findViewById(R.id.rv_watched_video)).getAdapter();
        assertEquals("Derby highlights", videos.videos.get(0).getName());
        // The live amount label must mention the two rooms.
        assertTrue(text(activity, R.id.tv_watched_live).contains("2"));
        assertEquals(activity.getText(R.string.library_watched_title).toString(), text(activity, R.id.tv_text));

        activity.findViewById(R.id.ll_back_bar).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anAccountWithNoHistoryShowsZeroCounts() throws Exception {
        login(register(), Robolectric.buildActivity(Activity.class).setup().get());
        WatchedActivity activity = open();
        // The expected label is built from the same format string with 0, so the check holds for
        // any wording of the resource.
        String none = String.format(activity.getString(R.string.library_watched_video_amount), "0");
        waitFor(() -> text(activity, R.id.tv_watched_video).equals(none));
        assertEquals(none, text(activity, R.id.tv_watched_video));
        assertEquals(String.format(activity.getString(R.string.library_watched_live_amount), "0"),
                text(activity, R.id.tv_watched_live));
        assertEquals(0, count(activity, R.id.rv_watched_live));
    }
}
