/*
 * Checks that barrage text sent by one DanmakuClient reaches the other clients of the same room,
 * with server-filled fields and the viewer count drawn on each LiveRoomActivity. Before each test
 * the socket URL is built from the backend's version answer. join points each client's callback at
 * an activity's listener and opens a web socket to that URL. Because DanmakuClient.socket is
 * static, the client joined last owns the socket that send and cancel use, so every test joins the
 * sender last. Socket callbacks arrive off the test thread, so each check first polls with
 * waitFor.
 */
package app.barrage;

import static stubserver.StubBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import app.listeners.AppVersionObserver;
import app.live.chat.ChatRoomView;
import app.net.RetrofitClient;
import app.util.ApiUrls;
import app.util.AppConstants;
import app.util.AppState;
import com.bocatsports.beta.R;
import com.solrivex.beststar.MyApp;
import com.solrivex.beststar.activities.LiveRoomActivity;
import com.solrivex.beststar.modelnew.version.AppVersionBase;
import okhttp3.Request;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.BackendTest;
import stubserver.StubBackend;

/** Barrage exchange between clients of a room, through DanmakuClient against the stand-in's BarrageServer. */
@RunWith(RobolectricTestRunner.class)
public class BarrageExchangeTest extends BackendTest {

    /** The version answer's DM_HOST through AppVersionObserver, then the socket URL as MainBaseActivity sets it. */
    @Before
    public void loadSocketUrl() throws InterruptedException {
        // Fetches the version answer from the backend and hands it to the observer as the app's
        // own subscription would, before any client builds its request.
        AppVersionBase answer = StubBackend.call(RetrofitClient.getApi(false).getAppVersionN());
        new AppVersionObserver(null).onNext(answer);
        // Only the scheme and the key go in here; join appends the path-less query string to this
        // value.
        ApiUrls.pendingUrl = "wss:" + AppConstants.liveRoomDmUrlKey;
    }

    /** A live room screen with the native chat panel (the socket's flavours), whose listener gets what its client gets. */
    private static LiveRoomActivity room() {
        // Set before create(), so the screen builds its content with this flag already cleared;
        // restoreFlavour puts it back after each test.
        AppConstants.isDebugBuild = false;
        return Robolectric.buildActivity(LiveRoomActivity.class).create().get();
    }

    /** Connects a client the way LiveRoomActivity does; the static socket (send's) is then this client's. */
    private static DanmakuClient join(LiveRoomActivity activity, String roomId, String user) {
        DanmakuClient client = new DanmakuClient();
        client.callback = activity.danmakuListener;
        client.roomId = roomId;
        client.serial = "0";
        // For room 7 and user alice this is pendingUrl +
        // "?a=<app_scheme>&r=7&s=0&u=alice&uuid=alice"; the user name fills both u and uuid.
        client.request = new Request.Builder().url(ApiUrls.pendingUrl + "?a=" + MyApp.instance.getString(R.string.app_scheme)
                + "&r=" + client.roomId + "&s=" + client.serial + "&u=" + user + "&uuid=" + user).build();
        DanmakuClient.socket = MyApp.instance.getHttpClient().newWebSocket(client.request, client.socketListener);
        return client;
    }

    /** Whether the screen's viewer count (set by ViewerCountTask) shows n. */
    private static boolean shows(LiveRoomActivity activity, int n) {
        // For n = 2 the resource is formatted with "2", and the result must equal the text of
        // tv_viewers_count exactly.
        return activity.getString(R.string.living_room_pause_view_count, String.valueOf(n))
                .equals(((TextView) activity.findViewById(R.id.tv_viewers_count)).getText().toString());
    }

    @After
    public void restoreFlavour() {
        // True when any of the three flavour flags is set, which undoes the false that room()
        // wrote.
        AppConstants.isDebugBuild = AppState.isSmzb || AppState.isSmtv || AppState.isPinqiu;
    }

    @Test
    public void textOfOneClientReachesTheOtherWithServerFieldsAndViewerCount() throws Exception {
        LiveRoomActivity roomA = room();
        LiveRoomActivity roomB = room();
        ChatRoomView chatB = (ChatRoomView) roomB.contentView;
        join(roomB, "7", "bob");
        // Alice joins last so the static socket is hers and a.send goes out through it; bob's
        // client only receives.
        DanmakuClient a = join(roomA, "7", "alice");
        // Waiting for bob's screen to count two viewers makes sure both sockets are in the room
        // before anything is sent.
        waitFor(() -> shows(roomB, 2));
        assertTrue(shows(roomB, 2));

        a.send("hello");
        // chatManager stays null until the first message arrives, so its being set marks delivery.
        waitFor(() -> chatB.chatManager != null);
        assertNotNull(chatB.chatManager.id);
        assertEquals("7", chatB.chatManager.roomId);
        assertEquals("alice", chatB.chatManager.nickname);
        assertEquals("hello", chatB.chatManager.content);
        assertEquals(1, chatB.chatRoom.getChildCount());
        assertEquals("hello", ((TextView) chatB.chatRoom.getChildAt(0).findViewById(R.id.tv_barrage)).getText().toString());

        // a quote in the text reaches the other side as it was typed
        a.send("say \"hi\"");
        // chatManager is already set by the first message, so this waits on the content changing
        // instead.
        waitFor(() -> "say \"hi\"".equals(chatB.chatManager.content));
        assertEquals("say \"hi\"", chatB.chatManager.content);
    }

    @Test
    public void relayKeepsToTheRoomAndCountsJoinAndLeave() throws Exception {
        LiveRoomActivity roomA = room();
        LiveRoomActivity roomB = room();
        LiveRoomActivity other = room();
        // Carol sits alone in room 18; bob and alice share room 17, and alice again joins last.
        join(other, "18", "carol");
        join(roomB, "17", "bob");
        DanmakuClient a = join(roomA, "17", "alice");
        waitFor(() -> shows(roomB, 2));
        a.send("hello");
        waitFor(() -> ((ChatRoomView) roomB.contentView).chatManager != null);
        // Bob got alice's message, yet carol's panel is still empty and counts only herself, so
        // the relay stayed in room 17.
        assertNull(((ChatRoomView) other.contentView).chatManager);
        assertTrue(shows(other, 1));

        // leaving as LiveRoomActivity does: the static socket (alice's) is cancelled
        DanmakuClient.socket.cancel();
        waitFor(() -> shows(roomB, 1));
        assertTrue(shows(roomB, 1));
    }

    @Test
    public void aBarrageServerThatCantBeReachedIsTriedSixTimesMore() throws Exception {
        // Binding port 0 and closing at once yields a local port with nothing listening, so every
        // connect attempt fails.
        java.net.ServerSocket closed = new java.net.ServerSocket(0);
        closed.close();
        ApiUrls.pendingUrl = "ws://localhost:" + closed.getLocalPort() + "/";
        DanmakuClient client = join(room(), "7", "carol");
        waitFor(() -> client.retryCount > 6);
        // The extra second gives any further retry time to raise the count, so the equality below
        // pins it at exactly seven.
        Thread.sleep(1000);
        assertEquals(7, client.retryCount);
    }
}
