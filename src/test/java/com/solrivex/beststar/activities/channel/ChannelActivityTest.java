/*
 * Drives the channel screen against the stub backend, reaching ChannelActivity as a user would:
 * from a recorded video's owner avatar, then waiting until its two tab fragments are attached. Tab
 * 0 (ChannelFragment) is checked for the channel header, hot videos, subscribing and the message
 * button. Tab 1 (MatchListFragment) is checked for the programs list, whose data the tests read
 * straight from the ChannelPresenter singleton. Tests that need an account call StubBackend.login
 * first. The logged-out tests skip it and expect a login dialog instead. Because the stub server
 * keeps what a visit changed, calling openFromVideo again shows whether a subscription or booking
 * was stored.
 */
package com.solrivex.beststar.activities.channel;

import static stubserver.StubBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.channel.ui.ChannelFragment;
import app.channel.ui.MatchListFragment;
import app.presenter.channel.ChannelPresenter;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.IntentHelper;
import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.LiveRoomActivity;
import com.solrivex.beststar.activities.MoreVideoActivityNew;
import com.solrivex.beststar.activities.im.IMChatRoomNew;
import com.solrivex.beststar.activities.match.TeamInfoActivity;
import com.solrivex.beststar.activities.shared.SeeHostActivity;
import com.solrivex.beststar.activities.VideoActivityV2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.BackendTest;
import stubserver.StubBackend;

/** A host's channel, opened from the uploader's avatar on a recorded video. */
@RunWith(RobolectricTestRunner.class)
public class ChannelActivityTest extends BackendTest {

    /**
     * Started activities are only recorded by Robolectric's shadow, not run, so each hop is
     * rebuilt by hand: the caller fires the video intent, VideoActivityV2 is built from it, and
     * the channel is built from the intent the avatar click records.
     */
    private static ChannelActivity openFromVideo() throws InterruptedException {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        IntentHelper.openVideo(caller, "502", 0);
        VideoActivityV2 video = Robolectric.buildActivity(VideoActivityV2.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // The avatar is clicked only after the uploader's nickname has loaded, so the video screen
        // has the owner's data before it opens the channel.
        waitFor(() -> "Coach Li".contentEquals(video.<TextView>findViewById(R.id.tv_nickname).getText()));
        // Resets the app's double-tap guard; without it a click soon after another is swallowed
        // and no intent is recorded.
        AppUtils.lastClickTime = 0;
        video.findViewById(R.id.img_owner).performClick();
        Intent intent = shadowOf(video).getNextStartedActivity();
        assertEquals(ChannelActivity.class.getName(), intent.getComponent().getClassName());
        ChannelActivity channel = Robolectric.buildActivity(ChannelActivity.class, intent).setup().get();
        // The tab fragments attach after setup returns, so tab() would fail on index 1 if this did
        // not wait for both.
        waitFor(() -> channel.getSupportFragmentManager().getFragments().size() == 2);
        return channel;
    }

    /**
     * The index is the fragment manager's attach order: 0 is the channel page and 1 the programs
     * list, as the casts in the tests expect.
     */
    private static Fragment tab(ChannelActivity channel, int index) {
        Fragment fragment = channel.getSupportFragmentManager().getFragments().get(index);
        assertNotNull(fragment);
        return fragment;
    }

    @Test
    public void visitAChannelAndSubscribe() throws Exception {
        // A fresh phone per test gives a new account, so the subscription below starts from an
        // unsubscribed state.
        StubBackend.login(server, Robolectric.buildActivity(Activity.class).setup().get(), "+8613900005029");
        ChannelFragment fragment = (ChannelFragment) tab(openFromVideo(), 0);
        View view = fragment.requireView();
        assertEquals("Coach Li's tactics", ((TextView) view.findViewById(R.id.tv_ch_name)).getText().toString());
        assertEquals("2", ((TextView) view.findViewById(R.id.tv_broadcast_amount)).getText().toString());
        LinearLayout hot = view.findViewById(R.id.ll_hot_videos);
        // The stub channel has one hot-video group, so exactly one row is inflated.
        assertEquals(1, hot.getChildCount());
        assertEquals("足球", ((TextView) hot.getChildAt(0).findViewById(R.id.tv_video_type)).getText().toString());

        AppUtils.lastClickTime = 0;
        hot.getChildAt(0).findViewById(R.id.tv_more).performClick();
        Intent more = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(MoreVideoActivityNew.class.getName(), more.getComponent().getClassName());

        // The fan count is taken before subscribing, so the check is relative and does not depend
        // on the fixture's starting number: for example, 7 before must become 8 after.
        int fans = fragment.channelInfo.getFocusCount();
        AppUtils.lastClickTime = 0;
        view.findViewById(R.id.ll_subscribe_button).performClick();
        // Subscribing goes through the server, so the focus flag flips only when the answer
        // arrives.
        waitFor(() -> Boolean.TRUE.equals(fragment.channelInfo.getFocus()));
        assertEquals(fans + 1, (int) fragment.channelInfo.getFocusCount());

        // the server keeps the subscription: a new visit shows it
        ChannelFragment again = (ChannelFragment) tab(openFromVideo(), 0);
        // A second visit reloads the channel from the server, so a true flag and the raised count
        // here show the subscription was stored, not only toggled on screen.
        assertEquals(Boolean.TRUE, again.channelInfo.getFocus());
        assertEquals(fans + 1, (int) again.channelInfo.getFocusCount());
    }

    /**
     * Opens a fresh channel each call and returns its programs tab once its view and match list
     * exist; getView is null until the fragment's view is created.
     */
    private static MatchListFragment programs() throws InterruptedException {
        MatchListFragment programs = (MatchListFragment) tab(openFromVideo(), 1);
        waitFor(() -> programs.getView() != null && programs.requireView().findViewById(R.id.rv_matches) != null);
        return programs;
    }

    /** The programs tab's match row at position, laid out. */
    private static View match(MatchListFragment programs, int position) {
        // Measuring and laying out at a fixed 1080x1920 makes the RecyclerView bind its holders,
        // since a test has no drawing pass; for an unbound position the holder is null and
        // .itemView throws.
        RecyclerView list = programs.requireView().findViewById(R.id.rv_matches);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Each tap clears the double-tap guard first, so consecutive taps in one test are all
     * delivered.
     */
    private static void tap(View v) {
        AppUtils.lastClickTime = 0;
        v.performClick();
    }

    @Test
    public void programsTabListsTheChannelsMatchesAndItsButtonsAct() throws Exception {
        StubBackend.login(server, Robolectric.buildActivity(Activity.class).setup().get(), "+8613900005030");
        MatchListFragment programs = programs();
        // The presenter is a singleton, so its list holds the channel loaded last; rows 0, 1 and 2
        // are used below as the upcoming, the live and the ended match.
        assertEquals(3, ChannelPresenter.getInstance().matches.size());
        assertEquals("Red FC", ChannelPresenter.getInstance().matches.get(0).getHname());
        assertNotNull(programs.requireView().findViewById(R.id.tv_date));
        Activity activity = programs.requireActivity();

        // book a reminder for the coming match: the row flips and the server keeps it
        tap(match(programs, 0).findViewById(R.id.img_action));
        // Booking is confirmed when the first match's status text changes; the toast then carries
        // the app's follow string.
        waitFor(() -> "已预订".equals(ChannelPresenter.getInstance().matches.get(0).getMatchStatus()));
        assertEquals(activity.getString(R.string.follow), ShadowToast.getTextOfLatestToast());
        // Reopening reloads from the server, so the same status here shows the booking was kept.
        MatchListFragment again = programs();
        assertEquals("已预订", ChannelPresenter.getInstance().matches.get(0).getMatchStatus());
        // A second tap on the same button cancels, returning the status to its earlier text with
        // the cancel toast.
        tap(match(again, 0).findViewById(R.id.img_action));
        waitFor(() -> "预订".equals(ChannelPresenter.getInstance().matches.get(0).getMatchStatus()));
        assertEquals(again.getString(R.string.follow_cancel), ShadowToast.getTextOfLatestToast());

        // the live match opens its host's room; the ended one has no button
        Activity front = again.requireActivity();
        // The live row's button opens the host's room, passing the room number under
        // AppConstants.roomNumKey.
        tap(match(again, 1).findViewById(R.id.img_action));
        Intent live = shadowOf(front).getNextStartedActivity();
        assertEquals(LiveRoomActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("3001", live.getStringExtra(AppConstants.roomNumKey));
        assertEquals(View.GONE, match(again, 2).findViewById(R.id.img_action).getVisibility());

        // a team opens its page; the hosts' avatars the list of the match's hosts
        tap(match(again, 0).findViewById(R.id.ll_teamH));
        Intent team = shadowOf(front).getNextStartedActivity();
        assertEquals(TeamInfoActivity.class.getName(), team.getComponent().getClassName());
        tap(match(again, 0).findViewById(R.id.ll_accounts));
        assertEquals(SeeHostActivity.class.getName(),
                shadowOf(front).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bookingLoggedOutAsksToLogIn() throws Exception {
        // No login in this test, so booking must stop at the login dialog and leave the first
        // match's status unchanged.
        MatchListFragment programs = programs();
        tap(match(programs, 0).findViewById(R.id.img_action));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("预订", ChannelPresenter.getInstance().matches.get(0).getMatchStatus());
    }

    @Test
    public void messageTheHostOpensTheChatLoggedOutAsksToLogIn() throws Exception {
        // Logged out first: the message button shows a dialog and starts nothing, then the same
        // steps are repeated after login.
        ChannelFragment fragment = (ChannelFragment) tab(openFromVideo(), 0);
        tap(fragment.requireView().findViewById(R.id.ll_message_button));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(fragment.requireActivity()).getNextStartedActivity());

        StubBackend.login(server, Robolectric.buildActivity(Activity.class).setup().get(), "+8613900005031");
        ChannelFragment again = (ChannelFragment) tab(openFromVideo(), 0);
        tap(again.requireView().findViewById(R.id.ll_message_button));
        Intent chat = shadowOf(again.requireActivity()).getNextStartedActivity();
        assertEquals(IMChatRoomNew.class.getName(), chat.getComponent().getClassName());
        // The chat is addressed by the host's nickname and account id, the extras IMChatRoomNew
        // reads.
        assertEquals("Coach Li", chat.getStringExtra("IM_NAME"));
        assertEquals("2001", chat.getStringExtra("IM_ID"));
    }

    @Test
    public void anUnknownChannelClosesItsScreen() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens a channel id the stub backend does not know; the activity finishes itself when the
        // lookup fails, so the test only waits for isFinishing.
        ChannelPresenter.getInstance().openChannel(caller, 9999, "Nobody");
        ChannelActivity channel = Robolectric.buildActivity(ChannelActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        waitFor(channel::isFinishing);
        assertTrue(channel.isFinishing());
    }
}
