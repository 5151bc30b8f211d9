/*
 * Each test sends the broadcast with a title, an alert and an extras string, then lets AppHost run
 * until LaunchActivity is in front and later until the expected screen is. The extras' type
 * chooses the target: live and iframe open LiveRoomActivity with room_num, video opens
 * VideoActivityV2, and a live one tagged wzLink hands iframe_url to the browser. Extras that are
 * not JSON, and a live notification tagged otherwise, stop at main.
 */
package com.solrivex.beststar.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import app.util.AppConstants;
import cn.jpush.android.service.JPushMessageReceiver;
import com.solrivex.beststar.AppHost;
import com.solrivex.beststar.activities.LaunchActivity;
import com.solrivex.beststar.activities.LiveRoomActivity;
import com.solrivex.beststar.activities.MainBaseActivity;
import com.solrivex.beststar.activities.VideoActivityV2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.BackendTest;

/**
 * A tap on a push notification (the JPush stand-in's RECEIVE_MESSAGE broadcast) reaches the
 * manifest's PushMessageReceiver, which starts LaunchActivity; after the start the main screen
 * opens the room, video or link the notification's extras name.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest extends BackendTest {

    /**
     * The application context both sends the broadcast and supplies the package name it is scoped
     * to.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    /** Taps a notification carrying extras (JSON) and lets the app run until main has opened what it names. */
    private AppHost tap(String extras, Class<?> opened) {
        AppHost host = new AppHost(10);
        // setPackage limits delivery to this app's own receivers.
        Intent tap = new Intent(JPushMessageReceiver.RECEIVE_MESSAGE).setPackage(app.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_TITLE, "Derby").putExtra(JPushMessageReceiver.EXTRA_ALERT, "Kick-off")
                .putExtra(JPushMessageReceiver.EXTRA_EXTRA, extras);
        app.sendBroadcast(tap);
        assertTrue(host.runUntil(() -> host.front() instanceof LaunchActivity, 2000));
        // The longer limit covers the start from the launch screen through main to the target;
        // host.describe() is the failure message, so a timeout shows what is in front.
        assertTrue(host.describe(), host.runUntil(() -> opened.isInstance(host.front()), 30000));
        return host;
    }

    @Test
    public void liveNotificationOpensTheRoomOverMain() {
        // room_num is a number here and a string in the iframe test; both arrive as the string
        // extra.
        AppHost host = tap("{\"type\":\"live\",\"room_num\":8801,\"room_id\":301}", LiveRoomActivity.class);
        assertEquals("8801", host.front().getIntent().getStringExtra(AppConstants.roomNumKey));
    }

    @Test
    public void mainKeepsTheNotificationsTextAndAnIframeOneOpensItsRoom() {
        AppHost host = tap("{\"type\":\"iframe\",\"room_num\":\"8802\"}", LiveRoomActivity.class);
        assertEquals("8802", host.front().getIntent().getStringExtra(AppConstants.roomNumKey));
        // Main is reached through its static instance because the room is now in front; main keeps
        // the notification's title and alert in its own intent.
        MainBaseActivity main = MainBaseActivity.instance;
        assertEquals("Derby", main.getIntent().getStringExtra(JPushMessageReceiver.EXTRA_TITLE));
        assertEquals("Kick-off", main.getIntent().getStringExtra(JPushMessageReceiver.EXTRA_ALERT));
    }

    @Test
    public void videoNotificationOpensTheVideo() {
        AppHost host = tap("{\"type\":\"video\",\"video_id\":501}", VideoActivityV2.class);
        assertEquals("501", host.front().getIntent().getStringExtra(AppConstants.videoIdKey));
    }

    @Test
    public void linkNotificationOpensTheLinkInTheBrowser() {
        String url = "https://example.org/derby";
        AppHost host = tap("{\"type\":\"live\",\"tags\":\"wzLink\",\"iframe_url\":\"" + url + "\"}",
                MainBaseActivity.class);
        // The browser intent can come after main is already in front, so the test waits for it.
        assertTrue(host.runUntil(() -> !host.systemIntents.isEmpty(), 2000));
        assertEquals(Intent.ACTION_VIEW, host.systemIntents.get(0).getAction());
        assertEquals(url, host.systemIntents.get(0).getDataString());
    }

    /** Extras that are not JSON, or a live notification with other tags, open the main screen only. */
    @Test
    public void unreadableOrOtherTaggedNotificationsOpenOnlyMain() {
        // The first extras are not JSON; the second are JSON but tagged hot, not wzLink.
        for (String extras : new String[] {"type=live", "{\"type\":\"live\",\"tags\":\"hot\",\"room_num\":\"8801\"}"}) {
            AppHost host = tap(extras, MainBaseActivity.class);
            // Runs two more seconds to show that nothing else opens and no browser intent is sent.
            host.run(2000);
            assertTrue(host.describe(), host.front() instanceof MainBaseActivity);
            assertTrue(host.systemIntents.isEmpty());
            // Finishes main so the next round does not find this one already in front.
            host.front().finish();
            host.run(100);
        }
    }
}
