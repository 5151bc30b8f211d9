/*
 * Exercises VideoActivityV2 against the test backend. open launches it through
 * IntentHelper.openVideo from a throwaway caller, so the intent is the one real callers build,
 * then waits until the comments tab has a video id. The main test logs in and checks the header
 * and view count against the server's seed data. It then walks the other-videos tab, the player
 * controls, collect, follow and share, and reopens the same video to confirm collect and follow
 * persisted on the server. The second test opens an unknown id and checks that no player ever
 * appears, even after controls are used and the screen turns.
 */
package com.solrivex.beststar.activities;

import static stubserver.StubBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import app.live.chat.OtherVideosView;
import com.google.android.material.tabs.TabLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.util.AppUtils;
import app.util.IntentHelper;
import app.util.Prefs;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.bocatsports.beta.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubserver.BackendTest;
import stubserver.StubBackend;

/** A recorded video opened the way its callers open it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VideoActivityV2Test extends BackendTest {

    /**
     * Package-visible and static, so other tests reuse it; the watch-history test calls it to
     * record a visit to video 501.
     */
    static VideoActivityV2 open(String videoId) throws InterruptedException {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        IntentHelper.openVideo(caller, videoId, 0);
        // Pops the intent the caller recorded; the activity is then built from it, so it carries
        // the video id exactly as openVideo packed it.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        VideoActivityV2 activity = Robolectric.buildActivity(VideoActivityV2.class, intent).setup().get();
        // onResume's refresh may answer first; showVideo (the first load) sets the comments' video
        waitFor(() -> activity.introTab.videoId != null);
        return activity;
    }

    private static void tap(android.view.View v) {
        // Clearing lastClickTime before each click makes every tap look like the first, so
        // consecutive taps in a test are not dropped as repeats.
        AppUtils.lastClickTime = 0;
        v.performClick();
    }

    @Test
    public void watchARecordedVideo() throws Exception {
        // Logging in first lets collect and follow reach the server as this user.
        StubBackend.login(server, Robolectric.buildActivity(Activity.class).setup().get(), "+8613900005001");
        VideoActivityV2 activity = open("501");
        assertEquals("Coach Li", ((TextView) activity.findViewById(R.id.tv_nickname)).getText().toString());
        // its view count (501 is the catalogue's first video), this visit counted
        int views = server.store.seed.getAsJsonObject("videos").getAsJsonArray("recorded").get(0).getAsJsonObject()
                .get("visit_count_total").getAsInt();
        // The expected count comes from the seed's first recorded video rather than a literal, so
        // the assertion follows changes to the seed data.
        assertEquals(String.valueOf(views), ((TextView) activity.findViewById(R.id.tv_countInit)).getText().toString());
        // other videos of the same kind
        activity.<TabLayout>findViewById(R.id.tab_living_room).getTabAt(2).select();
        // The condition is never met, so this call only gives the tab's request time to answer
        // before the pager is measured.
        waitFor(() -> false);
        ViewGroup pages = activity.findViewById(R.id.pager_livingroom);
        // The pager is measured and laid out at a fixed 720 by 800 so its pages exist as children.
        // The loop then keeps the last child that is an OtherVideosView, or null if there is none.
        pages.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 720, 800);
        OtherVideosView others = null;
        for (int i = 0; i < pages.getChildCount(); i++) {
            others = pages.getChildAt(i) instanceof OtherVideosView ? (OtherVideosView) pages.getChildAt(i) : others;
        }
        // Copied into an effectively final local so the lambda below can capture it; others is
        // reassigned in the loop and cannot be captured.
        OtherVideosView otherVideos = others;
        waitFor(() -> otherVideos.adapter != null && otherVideos.adapter.getItemCount() == 4);
        assertEquals(4, otherVideos.adapter.getItemCount());
        // each row reads its own video's view count as the server holds it (501's is this visit's)
        pages.layout(0, 0, 720, 800);
        // For each of the four rows, finds the seed entry with the same id and compares its
        // visit_count_total with the row's text. 501 is skipped because this visit changed its
        // count, and ids absent from the seed are not checked.
        RecyclerView rows = otherVideos.findViewById(R.id.rv_other_video);
        for (int i = 0; i < 4; i++) {
            int id = otherVideos.adapter.rooms.get(i).getId();
            for (com.google.gson.JsonElement v : server.store.seed.getAsJsonObject("videos").getAsJsonArray("recorded")) {
                if (id != 501 && v.getAsJsonObject().get("id").getAsInt() == id) {
                    assertEquals(v.getAsJsonObject().get("visit_count_total").getAsString(), ((TextView) rows
                            .findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_sub_visitCount)).getText().toString());
                }
            }
        }
        Player player = ((PlayerView) activity.findViewById(R.id.player_view)).getPlayer();
        // Playback is expected to start on its own, without a tap.
        assertTrue(player.getPlayWhenReady());

        // collect, follow the uploader (this flavour's info tab: VideoInfoView2)
        tap(activity.findViewById(R.id.tv_video_room_collect));
        // The collect is confirmed by its toast first.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.post_collect_true), ShadowToast.getTextOfLatestToast());
        // listed under the library's favourites
        assertEquals(501, (int) StubBackend.call(app.net.RetrofitClient.getApi(true).getCollection()).getResult().get(0).getId());
        TextView follow = activity.findViewById(R.id.tv_follow);
        tap(activity.findViewById(R.id.v_follow));
        waitFor(() -> activity.getString(R.string.live_user_subscribed).contentEquals(follow.getText()));
        assertEquals(activity.getString(R.string.live_user_subscribed), follow.getText().toString());

        tap(activity.findViewById(R.id.tv_video_room_info_share));
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // Share goes out as a chooser; the wrapped intent's text must end with the path of video
        // 501.
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith("video/v501"));

        // speed, resolution, fullscreen
        activity.findViewById(R.id.ll_speed_control).findViewWithTag("1.5").performClick();
        // The 1.5 speed button is found by its view tag, and the player's speed must follow within
        // a small tolerance.
        assertEquals(1.5f, player.getPlaybackParameters().speed, 0.001f);
        RecyclerView resolutions = activity.findViewById(R.id.recycler_living_setting_resolution);
        // The resolution list is laid out so its first row exists. Picking that row must store 0
        // under PREF_VIDEO_RESOLUTION (1 is only the default given to getInt) and label the button
        // HD.
        resolutions.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        resolutions.layout(0, 0, 800, 100);
        resolutions.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(0, Prefs.getPrefs().getInt("PREF_VIDEO_RESOLUTION", 1));
        assertEquals("HD", ((TextView) activity.findViewById(R.id.iv_player_resolution)).getText().toString());
        tap(activity.findViewById(R.id.iv_player_size));
        // The size button requests landscape orientation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        // the server keeps both for the next visit
        VideoActivityV2 again = open("501");
        // A fresh page for the same video must read both the focused state and the subscribed
        // label back from the server.
        assertTrue(again.focused);
        assertEquals(again.getString(R.string.live_user_subscribed),
                ((TextView) again.findViewById(R.id.tv_follow)).getText().toString());
    }

    @Test
    public void anUnknownVideoLeavesThePageEmpty() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Id 999 is not in the catalogue.
        IntentHelper.openVideo(caller, "999", 0);
        org.robolectric.android.controller.ActivityController<VideoActivityV2> page = Robolectric.buildActivity(
                VideoActivityV2.class, shadowOf(caller).getNextStartedActivity()).setup();
        VideoActivityV2 activity = page.get();
        // Gives the failed load time to answer before the checks.
        waitFor(() -> false);
        // The video id stays null and no player is attached.
        assertEquals(null, activity.introTab.videoId);
        assertEquals(null, ((PlayerView) activity.findViewById(R.id.player_view)).getPlayer());
        // With no player, play, a speed and a turn of the screen change nothing.
        tap(activity.findViewById(R.id.iv_player_pause));
        activity.findViewById(R.id.ll_speed_control).findViewWithTag("1.5").performClick();
        // Switching qualifiers to landscape and calling configurationChange delivers a rotation to
        // the running activity; the player must still be absent afterwards.
        org.robolectric.RuntimeEnvironment.setQualifiers("+land");
        page.configurationChange();
        assertEquals(null, ((PlayerView) activity.findViewById(R.id.player_view)).getPlayer());
    }
}
