/*
 * Opens MainBaseActivity with the launcher's intent, taps its fifth tab button and works the
 * short-video feed through VideoAdapter view holders. The tests cover play and pause, liking,
 * where explore leads, the swipe hint, the login screen for a logged-out like, and a view count
 * that is recorded once when playback ends. show waits for the feed fragment and exactly two
 * videos, then lays out the list at 720 by 1280. row scrolls to a position and lays out again,
 * because a view holder exists only for laid-out positions. tap sets AppUtils.lastClickTime to 0
 * before each click instead of sleeping 1100 ms.
 */
package app.video.home;

import static stubserver.StubBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.test.core.app.ApplicationProvider;
import androidx.recyclerview.widget.RecyclerView;
import app.jalsavo.VideoAdapter;
import com.google.android.exoplayer2.Player;
import com.solrivex.beststar.modelnew.video.VideoInfo;
import app.util.AppUtils;
import app.util.Prefs;
import app.util.SessionManager;
import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.LiveRoomActivity;
import com.solrivex.beststar.activities.LoginActivity;
import com.solrivex.beststar.activities.MainBaseActivity;
import com.solrivex.beststar.activities.channel.ChannelActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.BackendTest;
import stubserver.StubBackend;

/**
 * The short-video feed, reached as the launcher starts the main screen and its short-video tab
 * is tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoHomeFragmentTest extends BackendTest {

    /** The main screen as the launcher starts it. */
    private static MainBaseActivity host() {
        Intent start = new Intent(ApplicationProvider.getApplicationContext(), MainBaseActivity.class);
        return Robolectric.buildActivity(MainBaseActivity.class, start).setup().get();
    }

    /** Taps the main screen's short-video tab and waits for the feed. */
    private static VideoHomeFragment show(MainBaseActivity main) throws InterruptedException {
        tap(main.findViewById(R.id.tv_home_btn5));
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.frame_home_base) instanceof VideoHomeFragment);
        VideoHomeFragment home = (VideoHomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_home_base);
        // Waits for both the slide fragment's view and the two served videos, since the feed loads
        // asynchronously.
        waitFor(() -> home.videoSlideFrag.getView() != null && home.videoSlideFrag.mainAdapter.getItemCount() == 2);
        RecyclerView list = home.videoSlideFrag.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return home;
    }

    private static VideoAdapter.VideoViewHolder row(VideoHomeFragment home, int position) {
        RecyclerView list = home.videoSlideFrag.binding.recyclerView;
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return (VideoAdapter.VideoViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private static void tap(View v) {
        AppUtils.lastClickTime = 0;
        v.performClick();
    }

    @Test
    public void swipeTheFeedLikeAndExplore() throws Exception {
        // The swipe-hint flag is reset so the first video shows the hint.
        Prefs.putBooleanPref("PREF_SLIDE_SHOWN", false);
        // Logs in so the server accepts the like.
        StubBackend.login(server, Robolectric.buildActivity(Activity.class).setup().get(), "+8613900005028");
        MainBaseActivity host = host();
        VideoHomeFragment home = show(host);

        VideoAdapter.VideoViewHolder first = row(home, 0);
        assertEquals("Free kick", first.nameText.getText().toString());
        assertEquals(View.VISIBLE, first.slideLayout.getVisibility());
        // The first video starts playing without a tap.
        assertTrue(first.playerView.getPlayer().getPlayWhenReady());

        // tap to pause, tap again to play
        tap(first.playerView);
        assertFalse(first.playerView.getPlayer().getPlayWhenReady());
        tap(first.playerView);
        assertTrue(first.playerView.getPlayer().getPlayWhenReady());

        tap(first.likeText);
        // The like raises the served count from 3 to 4; the logged-out test shows it staying at 3.
        waitFor(() -> "4".contentEquals(first.likeText.getText()));
        assertEquals("4", first.likeText.getText().toString());

        // not live, a channel: explore opens the host's channel
        tap(first.exploreText);
        Intent channel = shadowOf(host).getNextStartedActivity();
        assertEquals(ChannelActivity.class.getName(), channel.getComponent().getClassName());

        // swipe to the next one: live, explore opens the live room; the hint is not shown again
        VideoAdapter.VideoViewHolder second = row(home, 1);
        assertEquals("Buzzer beater", second.nameText.getText().toString());
        assertEquals(View.GONE, second.slideLayout.getVisibility());
        tap(second.exploreText);
        Intent live = shadowOf(host).getNextStartedActivity();
        assertEquals(LiveRoomActivity.class.getName(), live.getComponent().getClassName());
        // The captured intent starts a real LiveRoomActivity, and the room title it loads shows
        // that the intent named the right room.
        android.widget.TextView title = Robolectric.buildActivity(LiveRoomActivity.class, live).setup().get().findViewById(R.id.tv_player_title);
        waitFor(() -> "Derby second view".contentEquals(title.getText()));
        assertEquals("Derby second view", title.getText().toString());

        // the like is kept by the server
        VideoHomeFragment again = show(host());
        assertTrue(again.videoSlideFrag.mainAdapter.videos.get(0).isLike());
        assertEquals(4, (int) again.videoSlideFrag.mainAdapter.videos.get(0).getLikeCount());
    }

    @Test
    public void likeWhileLoggedOutOpensLogin() throws Exception {
        // Logs out and waits for the session to clear, so the like below finds no login.
        SessionManager.logout2(Robolectric.buildActivity(Activity.class).setup().get());
        waitFor(() -> !SessionManager.isLoggedIn());
        MainBaseActivity host = host();
        VideoAdapter.VideoViewHolder first = row(show(host), 0);
        tap(first.likeText);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // No like reaches the server, so the count stays at 3.
        assertEquals("3", first.likeText.getText().toString());
    }

    @Test
    public void aVideoPlayedToTheEndIsRecordedOnce() throws Exception {
        VideoHomeFragment home = show(host());
        row(home, 0);
        VideoAdapter adapter = home.videoSlideFrag.mainAdapter;
        // The adapter's own listener is used, and its videoId is the video now playing.
        VideoAdapter.PlayerStateListener listener = adapter.playerListener;
        int id = listener.videoId;
        // The visit count is served as a string, so it is parsed to compute the expected count.
        int views = Integer.parseInt(findById(adapter, id).getVisitCount());
        // Robolectric decodes no media, so the end of playback is reported to the adapter's own
        // player listener the way the player reports it.
        listener.onPlayerStateChanged(true, Player.STATE_ENDED);
        // The id appears in AppUtils.integerList once the first end of playback is recorded. The
        // second STATE_ENDED for the same id comes after that.
        waitFor(() -> AppUtils.integerList.contains(id));
        listener.onPlayerStateChanged(true, Player.STATE_ENDED);
        waitFor(() -> false);
        // the server counted the record once: the feed, fetched again, shows the video's count one up
        VideoHomeFragment again = show(host());
        VideoAdapter feed = again.videoSlideFrag.mainAdapter;
        assertEquals(String.valueOf(views + 1), findById(feed, id).getVisitCount());
        // The row position is found with indexOf, because the refetched feed's order is not
        // assumed.
        assertEquals(String.valueOf(views + 1), row(again, feed.videos.indexOf(findById(feed, id))).viewersText.getText().toString());
    }

    /**
     * Throws rather than returning null, so a missing video fails with its id in the message.
     */
    private static VideoInfo findById(VideoAdapter adapter, int id) {
        for (VideoInfo v : adapter.videos) {
            if (v.getId() == id) {
                return v;
            }
        }
        throw new AssertionError("no video " + id);
    }
}
