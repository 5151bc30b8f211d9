package com.solrivex.beststar.activities.channel;

import static stubserver.StubBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.channel.ui.ChannelFragment;
import app.channel.ui.MatchListFragment;
import app.presenter.channel.ChannelPresenter;
import app.util.AppUtils;
import app.util.IntentHelper;
import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.MoreVideoActivityNew;
import com.solrivex.beststar.activities.VideoActivityV2;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubBackend;
import stubserver.StubServer;

/** J29: a host's channel, opened from the uploader's avatar on a recorded video. */
@RunWith(RobolectricTestRunner.class)
public class ChannelActivityTest {

    private static StubServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = StubBackend.start();
    }

    private static ChannelActivity openFromVideo() throws InterruptedException {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        IntentHelper.openVideo(caller, "502", 0);
        VideoActivityV2 video = Robolectric.buildActivity(VideoActivityV2.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        waitFor(() -> "Coach Li".contentEquals(video.<TextView>findViewById(R.id.tv_nickname).getText()));
        AppUtils.lastClickTime = 0;
        video.findViewById(R.id.img_owner).performClick();
        Intent intent = shadowOf(video).getNextStartedActivity();
        assertEquals(ChannelActivity.class.getName(), intent.getComponent().getClassName());
        ChannelActivity channel = Robolectric.buildActivity(ChannelActivity.class, intent).setup().get();
        waitFor(() -> channel.getSupportFragmentManager().getFragments().size() == 2);
        return channel;
    }

    private static Fragment tab(ChannelActivity channel, int index) {
        Fragment fragment = channel.getSupportFragmentManager().getFragments().get(index);
        assertNotNull(fragment);
        return fragment;
    }

    @Test
    public void visitAChannelAndSubscribe() throws Exception {
        StubBackend.login(server, Robolectric.buildActivity(Activity.class).setup().get(), "+8613900005029");
        ChannelFragment fragment = (ChannelFragment) tab(openFromVideo(), 0);
        View view = fragment.requireView();
        assertEquals("Coach Li's tactics", ((TextView) view.findViewById(R.id.tv_ch_name)).getText().toString());
        assertEquals("2", ((TextView) view.findViewById(R.id.tv_broadcast_amount)).getText().toString());
        LinearLayout hot = view.findViewById(R.id.ll_hot_videos);
        assertEquals(1, hot.getChildCount());
        assertEquals("足球", ((TextView) hot.getChildAt(0).findViewById(R.id.tv_video_type)).getText().toString());

        AppUtils.lastClickTime = 0;
        hot.getChildAt(0).findViewById(R.id.tv_more).performClick();
        Intent more = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(MoreVideoActivityNew.class.getName(), more.getComponent().getClassName());

        int fans = fragment.channelInfo.getFocusCount();
        AppUtils.lastClickTime = 0;
        view.findViewById(R.id.ll_subscribe_button).performClick();
        waitFor(() -> Boolean.TRUE.equals(fragment.channelInfo.getFocus()));
        assertEquals(fans + 1, (int) fragment.channelInfo.getFocusCount());

        // the server keeps the subscription: a new visit shows it
        ChannelFragment again = (ChannelFragment) tab(openFromVideo(), 0);
        assertEquals(Boolean.TRUE, again.channelInfo.getFocus());
        assertEquals(fans + 1, (int) again.channelInfo.getFocusCount());
    }

    @Test
    public void programsTabListsTheChannelsMatches() throws Exception {
        MatchListFragment programs = (MatchListFragment) tab(openFromVideo(), 1);
        waitFor(() -> programs.getView() != null && programs.requireView().findViewById(R.id.tv_date) != null);
        assertEquals(1, ChannelPresenter.getInstance().matches.size());
        assertEquals("Red FC", ChannelPresenter.getInstance().matches.get(0).getHname());
        assertNotNull(programs.requireView().findViewById(R.id.tv_date));
    }

    @Test
    public void anUnknownChannelClosesItsScreen() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ChannelPresenter.getInstance().openChannel(caller, 9999, "Nobody");
        ChannelActivity channel = Robolectric.buildActivity(ChannelActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        waitFor(channel::isFinishing);
        assertTrue(channel.isFinishing());
    }
}
