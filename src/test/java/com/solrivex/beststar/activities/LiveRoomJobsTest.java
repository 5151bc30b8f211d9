package com.solrivex.beststar.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import app.util.IntentHelper;
import com.bocatsports.beta.R;
import java.util.function.BooleanSupplier;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import stubserver.StubBackend;
import stubserver.StubServer;

/** The live-room jobs (J17–J25) against the backend stand-in, through the app's own classes. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomJobsTest {

    private static StubServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = StubBackend.start();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a room the way its callers do (IntentHelper.openLiveRoom) and starts the activity sent. */
    static LiveRoomActivity openRoom(String roomNum, String mid) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        IntentHelper.openLiveRoom(caller, roomNum, mid, false);
        Intent sent = shadowOf(caller).getNextStartedActivity();
        assertEquals(LiveRoomActivity.class.getName(), sent.getComponent().getClassName());
        ActivityController<LiveRoomActivity> c = Robolectric.buildActivity(LiveRoomActivity.class, sent);
        return c.setup().get();
    }

    @Test
    public void watchRoomLoadsRoomAnswerIntoPlayer() throws Exception {
        LiveRoomActivity a = openRoom("8801", "5501");
        waitFor(() -> "301".equals(a.roomId));
        assertEquals("301", a.roomId);
        TextView title = a.findViewById(R.id.tv_player_title);
        waitFor(() -> "Derby night live".contentEquals(title.getText()));
        assertEquals("Derby night live", title.getText().toString());
    }
}
