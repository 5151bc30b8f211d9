/*
 * Runs the live room's features through the app's own activities, presenters and views against the
 * stub backend, under Robolectric. Most tests open a room by building LiveRoomActivity from the
 * intent that IntentHelper.openLiveRoom sends. A few open it from the launcher through an AppHost,
 * so the room gets window focus. The room posts delayed work on the main looper while the backend
 * answers in real time, so waitFor both advances the main clock and sleeps, in turns, until a
 * condition holds. Several tests change static app state (the debug-build flag, the feedback URL,
 * the timer statics) and restore it. The checks read both the room's fields and the backend store.
 */
package com.solrivex.beststar.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import stubserver.BackendTest;
import stubserver.StubBackend;

/** The live-room jobs against the backend stand-in, through the app's own classes. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomJobsTest extends BackendTest {

    /** Logs in as the login screen does: its callback then fetches the account (wallet included). */
    private static void login(String phone) throws InterruptedException {
        // A fully set-up login activity serves only as the context and callback target for
        // StubBackend.login.
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(StubBackend.login(server, screen, phone));
        // Calls the login callback by hand so the app fetches the account as after a real login;
        // the wait ends once the session's current user carries this phone.
        new app.listeners.LoginResultCallback(screen).onSuccess();
        waitFor(() -> phone.equals(app.util.SessionManager.getCurrentUser().phone));
    }

    /** Like StubBackend.waitFor, but moves the main clock on too: the room's delayed posts and timers run. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds, each moving the main looper's clock 25 ms and sleeping 25 ms of real
        // time, so about 5 s at most. It returns without failing if the condition never holds,
        // leaving the check to the caller's assert. Given a condition of false, it simply waits
        // the full time.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
            Thread.sleep(25);
        }
        // A final idle runs any task already due, even when the loop ended because the condition
        // held.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps (outside the double-click window) until done: a tap while the room's notice is open only closes it. */
    static void tapUntil(android.view.View view, BooleanSupplier done) throws InterruptedException {
        // At most three taps, each after 1100 ms of real sleep to stay outside the double-click
        // window and each followed by waitFor; stops as soon as done holds.
        for (int i = 0; i < 3 && !done.getAsBoolean(); i++) {
            Thread.sleep(1100);
            view.performClick();
            waitFor(done);
        }
    }

    /**
     * Controller of the latest room opened by openRoom. Later lifecycle and configuration calls in
     * a test go to this one, so opening a second room replaces it.
     */
    private static ActivityController<LiveRoomActivity> controller;

    /** Opens a room the way its callers do (IntentHelper.openLiveRoom) and starts the activity sent. */
    static LiveRoomActivity openRoom(String roomNum, String mid) {
        // A plain set-up activity acts as the caller, so the intent IntentHelper sends can be
        // captured from its shadow instead of being started.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        IntentHelper.openLiveRoom(caller, roomNum, mid, false);
        Intent sent = shadowOf(caller).getNextStartedActivity();
        assertEquals(LiveRoomActivity.class.getName(), sent.getComponent().getClassName());
        controller = Robolectric.buildActivity(LiveRoomActivity.class, sent);
        return controller.setup().get();
    }

    /** From the launcher: the main screen opens the room, which the host brings to the front with window focus. */
    static LiveRoomActivity openRoomFromLauncher(String roomNum, String mid) {
        // Allows up to 30000 ms for the launch flow to reach main, then 5000 ms for the room to
        // come to the front.
        com.solrivex.beststar.AppHost host = new com.solrivex.beststar.AppHost(10);
        host.launch();
        assertTrue(host.runUntil(() -> host.front() instanceof MainBaseActivity, 30000));
        IntentHelper.openLiveRoom(host.front(), roomNum, mid, false);
        assertTrue(host.runUntil(() -> host.front() instanceof LiveRoomActivity, 5000));
        return (LiveRoomActivity) host.front();
    }

    @Test
    public void watchRoomLoadsRoomAnswerIntoPlayer() throws Exception {
        // An accelerometer is registered first so the room has a sensor to listen on; the listener
        // list is then checked before and after destroy.
        android.hardware.SensorManager sensors = (android.hardware.SensorManager) androidx.test.core.app.ApplicationProvider
                .getApplicationContext().getSystemService(android.content.Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER));
        LiveRoomActivity a = openRoom("8801", "5501");
        waitFor(() -> "301".equals(a.roomId));
        assertEquals("301", a.roomId);
        TextView title = a.findViewById(R.id.tv_player_title);
        waitFor(() -> "Derby night live".contentEquals(title.getText()));
        assertEquals("Derby night live", title.getText().toString());
        waitFor(() -> a.player.getCurrentMediaItem() != null);
        String played = a.player.getCurrentMediaItem().localConfiguration.uri.toString();
        // The played URI must sit under the backend's live/ path, beginning with the room number
        // and an underscore.
        assertTrue(played, played.startsWith(server.baseUrl() + "live/8801_"));
        // the room follows the device's turns while open, and lets go of the sensor when left
        assertFalse(shadowOf(sensors).getListeners().isEmpty());
        // Driving pause, stop and destroy through the controller is what makes the room release
        // its sensor listener.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }

    @Test
    public void followAndUnfollowTheHost() throws Exception {
        login("+8613900003301");
        LiveRoomActivity a = openRoom("8801", "5501");
        waitFor(() -> "301".equals(a.roomId));
        // A fresh account starts not following this host; tapUntil retries because a tap may only
        // close the room's notice.
        assertEquals(Boolean.FALSE, a.isFollowing);
        tapUntil(a.findViewById(R.id.ll_user_focus), () -> Boolean.TRUE.equals(a.isFollowing));
        assertEquals(Boolean.TRUE, a.isFollowing);
        // the Saved tab's Following lists the room's host
        assertEquals("8801", following().get(0).getRoomNum());
        assertEquals(a.presenter.roomInfo.getNickname(), following().get(0).getNickname());
        // The room answer of a new visit carries the follow state the server keeps.
        LiveRoomActivity again = openRoom("8801", "5501");
        waitFor(() -> "301".equals(again.roomId));
        assertEquals(Boolean.TRUE, again.isFollowing);
        tapUntil(again.findViewById(R.id.ll_user_focus), () -> Boolean.FALSE.equals(again.isFollowing));
        assertEquals(Boolean.FALSE, again.isFollowing);
        assertTrue(following().isEmpty());
    }

    /** The Saved tab's Following list as the app asks for it. */
    private static java.util.List<com.solrivex.beststar.modelnew.subscribed.SubscribedResult> following() throws InterruptedException {
        // Runs the subscribe-list call through StubBackend.call and returns its result list.
        return StubBackend.call(app.net.RetrofitClient.getApi(true).getSubscribeList()).getResult();
    }

    @Test
    public void followWhenLoggedOutAsksToLogIn() throws Exception {
        // Logs out first, so the follow tap has no session; the room is opened with an empty mid.
        app.util.SessionManager.logout2(Robolectric.buildActivity(Activity.class).setup().get());
        LiveRoomActivity a = openRoom("8802", "");
        waitFor(() -> "302".equals(a.roomId));
        // Any dialog ends the retries; isFollowing staying FALSE shows the tap changed nothing.
        tapUntil(a.findViewById(R.id.ll_user_focus), () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        assertNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());
        assertEquals(Boolean.FALSE, a.isFollowing);
    }

    @Test
    public void unknownRoomShowsTheNoStreamNotice() throws Exception {
        LiveRoomActivity a = openRoom("9999", "");
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        // Only the dialog's type is checked, not its text.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.dialog.BaseNoticeDialog);
    }

    @Test
    public void offlineRoomShowsTheOfflinePage() throws Exception {
        LiveRoomActivity a = openRoom("8803", "");
        waitFor(() -> "303".equals(a.roomId));
        // Room 8803 resolves to id 303 and shows the offline view named with the host's name.
        waitFor(() -> a.offlineView.getVisibility() == android.view.View.VISIBLE);
        assertEquals(android.view.View.VISIBLE, a.offlineView.getVisibility());
        assertEquals("host_ong", a.offlineView.nameView.getText().toString());
    }

    /** The native chat (ChatRoomView) is the variant the web-chat flag's off state picks. */
    private static LiveRoomActivity openNativeChatRoom(String roomNum, String mid) {
        // isDebugBuild is a static Boolean. It is set false only while the room is built and put
        // back in finally, so later tests keep the original value.
        Boolean flag = app.util.AppConstants.isDebugBuild;
        app.util.AppConstants.isDebugBuild = false;
        try {
            return openRoom(roomNum, mid);
        } finally {
            app.util.AppConstants.isDebugBuild = flag;
        }
    }

    private static void sendInChat(LiveRoomActivity a, String text) {
        // The cast to ChatRoomView means this helper works only for rooms opened with
        // openNativeChatRoom.
        app.live.chat.ChatRoomView chat = (app.live.chat.ChatRoomView) a.contentView;
        chat.chatInput.setText(text);
        chat.sendButton.performClick();
    }

    private static String roomField(String roomNum, String name) {
        com.google.gson.JsonObject room = null;
        // Scans the seed's liveRoom rooms and keeps the last match by room_num. If none matches,
        // room stays null and the get below throws.
        for (com.google.gson.JsonElement e : server.store.seed.getAsJsonObject("liveRoom").getAsJsonArray("rooms")) {
            if (e.getAsJsonObject().get("room_num").getAsString().equals(roomNum)) {
                room = e.getAsJsonObject();
            }
        }
        // String.valueOf of the JsonElement gives its JSON form, so string fields come back
        // quoted, as the notice asserts expect.
        return String.valueOf(room.get(name));
    }

    @Test
    public void hostCommandsSaveNoticeAndSocialCode() throws Exception {
        login("+8613900008802");
        LiveRoomActivity a = openNativeChatRoom("8802", "");
        waitFor(() -> "302".equals(a.roomId));
        // The host account sends the command; the test waits for the store's room notice to change
        // and then for the room's info to pick it up.
        sendInChat(a, "/cmd notice Kickoff at 8 tonight");
        waitFor(() -> roomField("8802", "notice").contains("Kickoff"));
        assertEquals("\"Kickoff at 8 tonight\"", roomField("8802", "notice"));
        waitFor(() -> "Kickoff at 8 tonight".equals(a.presenter.roomInfo.getNotice()));
        assertEquals("Kickoff at 8 tonight", a.presenter.roomInfo.getNotice());
        sendInChat(a, "/cmd weibo kimwb");
        waitFor(() -> roomField("8802", "social_data").contains("kimwb"));
        assertTrue(roomField("8802", "social_data").contains("kimwb"));
        // A command without its value is dropped by the app and never reaches the server.
        sendInChat(a, "/cmd notice");
        // Sleeps 300 ms and then waits the full waitFor time, giving any request a chance to land
        // before the notice is checked unchanged and the input cleared.
        Thread.sleep(300);
        waitFor(() -> false);
        assertEquals("\"Kickoff at 8 tonight\"", roomField("8802", "notice"));
        assertEquals("", ((app.live.chat.ChatRoomView) a.contentView).chatInput.getText().toString());
    }

    @Test
    public void commandFromAViewerIsRefused() throws Exception {
        login("+8613900003302");
        LiveRoomActivity a = openNativeChatRoom("8801", "5501");
        waitFor(() -> "301".equals(a.roomId));
        String before = roomField("8801", "notice");
        sendInChat(a, "/cmd notice Free gifts here");
        // A viewer account sends the same command; after a 500 ms sleep and a full wait, the
        // store's notice must still be what it was.
        Thread.sleep(500);
        waitFor(() -> false);
        assertEquals(before, roomField("8801", "notice"));
    }

    /** Binds the gift cell at position on the panel's first page and taps it. */
    private static void tapGift(live.gift.GiftPanel panel, int position) {
        // Builds and binds a holder by hand on the first page adapter, under a throwaway
        // FrameLayout parent, instead of laying out the pager.
        live.room.gift.GiftAdapter page = panel.giftAdapter.pageAdapters.get(0);
        android.widget.FrameLayout parent = new android.widget.FrameLayout(panel.activity2);
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = page.onCreateViewHolder(parent, 0);
        page.onBindViewHolder(holder, position);
        holder.itemView.performClick();
    }

    /** Logs in, opens room 8801 with the native chat and opens the gift panel from its button. */
    private static live.gift.GiftPanel openGiftPanel(String phone) throws Exception {
        login(phone);
        LiveRoomActivity a = openNativeChatRoom("8801", "5501");
        // In a native-chat room the chat controller is the GiftPanel; the wait also needs its
        // giftAdapter before the gift button is tapped.
        live.gift.GiftPanel panel = (live.gift.GiftPanel) a.chatController;
        waitFor(() -> "301".equals(a.roomId) && panel.giftAdapter != null);
        ((app.live.chat.ChatRoomView) a.contentView).chatView.findViewById(R.id.img_gift_chat).performClick();
        waitFor(() -> panel.visible);
        assertTrue(panel.visible);
        return panel;
    }

    @Test
    public void sendAGiftChargesTheWallet() throws Exception {
        live.gift.GiftPanel panel = openGiftPanel("+8613900003303");
        int before = server.store.userByPhone("+8613900003303").balance;
        int wallet = panel.wallet.balance;
        // The panel's wallet must start equal to the server's balance, which the login fetched
        // with the account.
        assertEquals(before, wallet);
        // The gift at position 1 costs 200 here: both the server balance and the panel's wallet
        // must fall by exactly that.
        tapGift(panel, 1);
        // The 1100 ms sleep keeps the send tap outside the double-click window after the gift tap.
        Thread.sleep(1100);
        panel.sendButton.performClick();
        waitFor(() -> server.store.userByPhone("+8613900003303").balance == before - 200);
        assertEquals(before - 200, server.store.userByPhone("+8613900003303").balance);
        waitFor(() -> panel.wallet.balance == wallet - 200);
        assertEquals(wallet - 200, panel.wallet.balance);
    }

    @Test
    public void giftPanelShowsItsGiftPictures() throws Exception {
        live.gift.GiftPanel panel = openGiftPanel("+8613900003313");
        androidx.recyclerview.widget.RecyclerView board = panel.activity2.findViewById(R.id.recycler_gift_board);
        // Measures and lays out the board at 720 by 400 so its first page, and that page's
        // holders, exist to be found by position.
        board.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.EXACTLY));
        board.layout(0, 0, 720, 400);
        androidx.recyclerview.widget.RecyclerView page = ((live.room.gift.GiftPagerAdapter.PageHolder) board.findViewHolderForAdapterPosition(0)).pageList;
        java.util.function.IntFunction<android.widget.ImageView> icon = i ->
                ((live.room.gift.GiftAdapter.GiftHolder) page.findViewHolderForAdapterPosition(i)).icon;
        // no placeholder: a picture shows only once loaded from the stand-in
        waitFor(() -> icon.apply(0).getDrawable() != null && icon.apply(1).getDrawable() != null);
        assertNotNull(icon.apply(0).getDrawable());
        assertNotNull(icon.apply(1).getDrawable());
    }

    @Test
    public void sendWithNoGiftPickedIsRefused() throws Exception {
        live.gift.GiftPanel panel = openGiftPanel("+8613900003304");
        int before = server.store.userByPhone("+8613900003304").balance;
        // After tapping position 0, the send shows the please_pick_gift toast and the balance
        // stays unchanged.
        tapGift(panel, 0);
        Thread.sleep(1100);
        panel.sendButton.performClick();
        waitFor(() -> false);
        assertEquals(panel.context.getString(R.string.please_pick_gift), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.store.userByPhone("+8613900003304").balance);
    }

    /** The chat page's script raises a red-envelope event through the web chat's JS bridge. */
    private static app.ui.dialog.EnvelopeDialog envelopeEvent(LiveRoomActivity a) throws Exception {
        app.live.chat.LiveChatView chat = (app.live.chat.LiveChatView) a.contentView;
        // Fetches the object the web chat registered under JSBridgeChat and calls its event method
        // directly with a red-envelope JSON, as the page's script would.
        Object bridge = shadowOf(chat.webView).getJavascriptInterface("JSBridgeChat");
        ((app.live.chat.LiveChatView.JsBridge) bridge).onEventTriggered("{\"room_id\":301,\"re_id\":41,\"reciprocal_time\":10}");
        // The room keeps the shown dialog in overlayDialog; the wait ends once that field is set.
        waitFor(() -> a.overlayDialog != null);
        return (app.ui.dialog.EnvelopeDialog) a.overlayDialog;
    }

    @Test
    public void grabARedEnvelopeOnceOnly() throws Exception {
        login("+8613900003305");
        // Opened from the launcher so the room has window focus and has measured its panels, which
        // the dialog height check relies on.
        LiveRoomActivity a = openRoomFromLauncher("8801", "5501");
        waitFor(() -> "301".equals(a.roomId));
        int before = server.store.userByPhone("+8613900003305").balance;
        app.ui.dialog.EnvelopeDialog dialog = envelopeEvent(a);
        // sized to the room's bottom panels, which the room measures once it has window focus
        assertTrue(dialog.getWindow().getAttributes().height > 0);
        dialog.clickArea.performClick();
        waitFor(() -> dialog.rewardText.getText().length() > 0);
        // This envelope pays 50: the reward text is formatted with 50 and the server balance rises
        // by 50.
        assertEquals(a.getString(R.string.envelope_reward, "50"), dialog.rewardText.getText().toString());
        assertEquals(before + 50, server.store.userByPhone("+8613900003305").balance);
        // A second grab of the same envelope loses: the close button comes back, no reward text.
        a.overlayDialog = null;
        app.ui.dialog.EnvelopeDialog again = envelopeEvent(a);
        again.clickArea.performClick();
        waitFor(() -> again.closeButton.getVisibility() == android.view.View.VISIBLE);
        assertEquals(android.view.View.VISIBLE, again.closeButton.getVisibility());
        assertEquals("", again.rewardText.getText().toString());
        // The balance stays at before + 50, so the second grab paid nothing.
        assertEquals(before + 50, server.store.userByPhone("+8613900003305").balance);
    }

    @Test
    public void envelopeWhenLoggedOutOpensLogin() throws Exception {
        app.util.SessionManager.logout2(Robolectric.buildActivity(Activity.class).setup().get());
        // Waits for the logout to take effect before the room opens, so the grab finds no session
        // and starts the login screen.
        waitFor(() -> !app.util.SessionManager.isLoggedIn());
        LiveRoomActivity a = openRoom("8801", "5501");
        waitFor(() -> "301".equals(a.roomId));
        envelopeEvent(a).clickArea.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The app's start stores the report reasons; then a logged-in viewer opens the room's report dialog. */
    private static app.dialog.ReportDialog openReport(String phone) throws Exception {
        login(phone);
        LiveRoomActivity a = openRoomFromLauncher("8801", "5501");
        waitFor(() -> "301".equals(a.roomId));
        // Sleeps past the double-click window, then opens the settings mask and its report entry.
        // The dialog must already have a height above 0, which relies on the focused room from the
        // launcher.
        Thread.sleep(1100);
        a.findViewById(R.id.iv_mask_setting).performClick();
        a.findViewById(R.id.tv_living_room_pause_setting_report).performClick();
        assertNotNull(a.reportDialog);
        assertTrue(a.reportDialog.getWindow().getAttributes().height > 0);
        return a.reportDialog;
    }

    @Test
    public void reportARoomWithAReason() throws Exception {
        app.dialog.ReportDialog dialog = openReport("+8613900003306");
        // The first tap on tv_next comes before the reason is typed; the second, with a reason,
        // must close the dialog and end with the asserted toast.
        dialog.findViewById(R.id.tv_next).performClick();
        ((android.widget.EditText) dialog.findViewById(R.id.et_reason)).setText("spam links in chat");
        dialog.findViewById(R.id.tv_next).performClick();
        waitFor(() -> !dialog.isShowing());
        assertEquals("成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportWithAnEmptyReasonIsNotSent() throws Exception {
        app.dialog.ReportDialog dialog = openReport("+8613900003307");
        dialog.findViewById(R.id.tv_next).performClick();
        // Both taps come with no reason typed: the dialog stays open and the latest toast is the
        // one asserted.
        dialog.findViewById(R.id.tv_next).performClick();
        waitFor(() -> false);
        assertEquals("不可空白", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void customerServiceButtonOpensItsLink() throws Exception {
        LiveRoomActivity a = openRoom("8802", "");
        com.solrivex.beststar.view.fab.CServiceFab fab = ((app.live.chat.LiveChatView) a.contentView).cServiceFab;
        // The wait ends once the fab has a click listener; its chatHint is then the link that the
        // tap opens as an ACTION_VIEW intent.
        waitFor(() -> fab.hasOnClickListeners());
        assertEquals("https://help.example/chat", fab.chatHint);
        fab.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://help.example/chat", next.getDataString());
    }

    @Test
    public void tapANameInTheBarrageOpensTheCard() throws Exception {
        login("+8613900003308");
        LiveRoomActivity a = openNativeChatRoom("8801", "5501");
        waitFor(() -> "301".equals(a.roomId));
        // A barrage line's name as BarrageAddTask wires it, for a message from the host (account 2101).
        app.barrage.BarrageMessage message = new app.barrage.BarrageMessage();
        message.id = "2101";
        message.nickname = "host_lee";
        // A tap while the room's notice is open only closes it; the next one opens the card.
        for (int i = 0; i < 3 && !(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.ui.dialog.ChannelDialog); i++) {
            Thread.sleep(1100);
            new app.barrage.PlayerClickListener(a, message).onClick(new android.view.View(a));
            waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.ui.dialog.ChannelDialog);
        }
        android.app.Dialog card = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(card instanceof app.ui.dialog.ChannelDialog);
        // The card shows the nickname carried by the message.
        assertEquals("host_lee", ((TextView) card.findViewById(R.id.tv_user_data_name)).getText().toString());
    }

    @Test
    public void treasureBoardListsBoxesAndRefusesAnUnripeClaim() throws Exception {
        login("+8613900003309");
        LiveRoomActivity a = openRoom("8801", "5501");
        com.solrivex.beststar.view.tabhost.LiveRoomGift board = a.findViewById(R.id.liveRoomGift);
        waitFor(() -> board.adapter != null);
        // The board lists two boxes and the first has receive_status 1; claiming it leaves the
        // balance unchanged.
        assertEquals(2, board.adapter.rewards.size());
        assertEquals(1, (int) board.adapter.rewards.get(0).getReceive_status());
        int before = server.store.userByPhone("+8613900003309").balance;
        android.view.View box = new android.view.View(a);
        box.setTag(0);
        // A bare view tagged 0 is passed in for the first box, instead of laying out the reward
        // list.
        board.adapter.clickListener.onClick(box);
        waitFor(() -> false);
        assertEquals(before, server.store.userByPhone("+8613900003309").balance);
    }

    @Test
    public void webChatSendsTheTypedLineToTheChatPage() throws Exception {
        login("+8613900003310");
        LiveRoomActivity a = openRoom("8801", "5501");
        waitFor(() -> "301".equals(a.roomId));
        app.live.chat.LiveChatView chat = (app.live.chat.LiveChatView) a.contentView;
        // A whitespace-only line is not sent, so the input keeps its three spaces. A real line
        // reaches the page as an onSendChatMsg call whose JSON holds the message, and the input is
        // then cleared.
        a.chatInput.setText("   ");
        a.sendButton.performClick();
        assertEquals("   ", a.chatInput.getText().toString());
        a.chatInput.setText("what a goal");
        a.sendButton.performClick();
        String script = shadowOf(chat.webView).getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("onSendChatMsg({") && script.contains("\"message\":\"what a goal\""));
        assertEquals("", a.chatInput.getText().toString());
    }

    /** Lays the list out (as the screen would) and taps its row at position. */
    private static void tapRow(androidx.recyclerview.widget.RecyclerView list, int position) {
        // Lays the list out at 1080 by 400 so a holder exists for position; without a holder the
        // lookup returns null and the tap throws.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void playerSwitchesResolutionBarrageAndFullscreen() throws Exception {
        LiveRoomActivity a = openRoom("8801", "5501");
        waitFor(() -> a.player.getCurrentMediaItem() != null);
        // The first stream is the 480 one. Picking row 0 switches to 720 and stores 0 under
        // PREF_LIVE_RESOLUTION; the read uses a default of 1, so the assert passes only if 0 was
        // stored.
        assertTrue(a.player.getCurrentMediaItem().localConfiguration.uri.toString().contains("8801_480"));
        // Resolution: the settings panel's list plays the other stream and keeps the choice.
        a.findViewById(R.id.iv_player_resolution).performClick();
        tapRow(a.resolutionList, 0);
        assertTrue(a.player.getCurrentMediaItem().localConfiguration.uri.toString().contains("8801_720"));
        assertEquals(0, app.util.Prefs.getPrefs().getInt("PREF_LIVE_RESOLUTION", 1));
        assertEquals(LiveRoomActivity.resolutionNames[0], ((TextView) a.findViewById(R.id.iv_player_resolution)).getText().toString());
        // The barrage overlay starts off in this flavour: on shows it and is kept, off hides it again.
        assertEquals(0f, a.barrageView.getAlpha(), 0f);
        a.findViewById(R.id.iv_barrage_switch).performClick();
        assertEquals(1f, a.barrageView.getAlpha(), 0f);
        assertEquals(true, app.util.Prefs.getPrefs().getBoolean("PREF_LIVE_BARRAGE", false));
        a.findViewById(R.id.iv_barrage_switch).performClick();
        assertEquals(0f, a.barrageView.getAlpha(), 0f);
        // Fullscreen asks for landscape; the turned screen fills the window with the player.
        a.findViewById(R.id.iv_player_size).performClick();
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
        // Robolectric does not turn the screen by itself: the qualifiers are switched to landscape
        // and the change is delivered through the controller, after which the window must carry
        // FLAG_FULLSCREEN.
        org.robolectric.RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange(a.getResources().getConfiguration());
        assertTrue((a.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        a.findViewById(R.id.iv_player_size).performClick();
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());
    }

    @Test
    public void retryAfterAStreamErrorPlaysAgain() throws Exception {
        LiveRoomActivity a = openRoom("8802", "");
        android.view.View error = a.findViewById(R.id.iv_error_load);
        // The playlist's segment is not served: after its retries the player shows the error view.
        for (int i = 0; i < 40 && error.getVisibility() != android.view.View.VISIBLE; i++) {
            waitFor(() -> error.getVisibility() == android.view.View.VISIBLE);
        }
        assertEquals(android.view.View.VISIBLE, error.getVisibility());
        com.google.android.exoplayer2.MediaItem before = a.player.getCurrentMediaItem();
        error.performClick();
        assertEquals(android.view.View.GONE, error.getVisibility());
        // Tapping the error view hides it and loads a new media item, checked by reference against
        // the one before.
        assertTrue(a.player.getCurrentMediaItem() != before);
    }

    @Test
    public void otherRoomOfTheMatchOpensFromTheHostTab() throws Exception {
        LiveRoomActivity a = openRoom("8801", "5501");
        // The host tab lists one other room of the match. Tapping it shows a confirm dialog, and
        // tv_sure starts the room through the application, so the intent is read from the
        // application's shadow.
        androidx.recyclerview.widget.RecyclerView others = a.infoHeader.findViewById(R.id.rv_other_host);
        waitFor(() -> others.getAdapter() != null);
        assertEquals(1, others.getAdapter().getItemCount());
        tapRow(others, 0);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof app.dialog.OtherRoomDialog);
        dialog.findViewById(R.id.tv_sure).performClick();
        Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveRoomActivity.class.getName(), next.getComponent().getClassName());
        // Builds that room from the captured intent; it must resolve to id 302.
        LiveRoomActivity other = Robolectric.buildActivity(LiveRoomActivity.class, next).setup().get();
        waitFor(() -> "302".equals(other.roomId));
        assertEquals("302", other.roomId);
    }

    @Test
    public void roomShowsPromotionSocialWatermarkAndGameStatus() throws Exception {
        LiveRoomActivity a = openNativeChatRoom("8801", "5501");
        app.live.chat.ChatRoomView chat = (app.live.chat.ChatRoomView) a.contentView;
        // Waits until all four pieces are in place before any assert.
        waitFor(() -> chat.noticeList != null && chat.noticeList.getAdapter() != null && a.gameStatusView != null
                && a.watermarkView.getVisibility() == android.view.View.VISIBLE);
        // Promotion: the room's notice with its live promotion link (the one switched off is left out).
        app.notice.NoticeLinkGroup group = (app.notice.NoticeLinkGroup)
                ((app.notice.NoticeToggleAdapter) chat.noticeList.getAdapter()).getGroups().get(0);
        assertEquals("Welcome to the derby", group.getTitle());
        assertEquals(1, group.getItems().size());
        assertEquals("Derby tickets on sale", group.getItems().get(0).url);
        assertEquals("Go", group.getItems().get(0).note);
        // Social notice: the watermark over the player.
        assertTrue(a.watermarkView.binding.wechatText.getText().toString().contains("starwx"));
        // Game status: the score feed of the match fills its own tab.
        assertEquals(3, a.viewPager.getAdapter().getCount());
        assertEquals("Red FC", ((TextView) a.gameStatusView.findViewById(R.id.tv_hname)).getText().toString());
        assertEquals("2", ((TextView) a.gameStatusView.findViewById(R.id.tv_htotalscore)).getText().toString());
    }

    @Test
    public void roomOfItsOwnSocialNoticeListsTheHostsShownContacts() throws Exception {
        // A room whose social info is its own (call_social_api N): its notice lists the host's contacts, no promotion.
        LiveRoomActivity a = openNativeChatRoom("8802", "");
        app.live.chat.ChatRoomView chat = (app.live.chat.ChatRoomView) a.contentView;
        waitFor(() -> chat.noticeList != null && chat.noticeList.getAdapter() != null
                && a.watermarkView.getVisibility() == android.view.View.VISIBLE
                && a.watermarkView.binding.publicWechatName.getText().toString().contains("starsports"));
        java.util.List<app.notice.NoticeLink> links = ((app.notice.NoticeToggleAdapter) chat.noticeList.getAdapter())
                .getGroups().get(0).getItems();
        assertEquals("WeChat", links.get(0).url);
        assertEquals("kimwx", links.get(0).title);
        for (app.notice.NoticeLink link : links) {
            assertTrue(!"QQ".equals(link.url)); // a contact switched off is left out
        }
        assertTrue(a.watermarkView.binding.publicWechatName.getText().toString().contains("starsports"));
    }

    @Test
    public void roomWithoutAGameFeedHasTwoTabs() throws Exception {
        LiveRoomActivity a = openRoom("8803", "");
        waitFor(() -> a.viewPager != null);
        assertEquals(2, a.viewPager.getAdapter().getCount());
    }

    /** The app's start (LaunchActivity): the version answer names the barrage server, the report and feedback reasons are stored. */
    private static void startApp() throws InterruptedException {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        // Done once liveRoomDmUrlKey contains localhost, so the version answer from the local
        // backend is stored. A 300 ms sleep and a full wait then give the other start requests
        // time to finish.
        waitFor(() -> app.util.AppConstants.liveRoomDmUrlKey.contains("localhost"));
        Thread.sleep(300);
        waitFor(() -> false);
    }

    @Test
    public void chatLineReachesTheListAndTheBarrageOverlay() throws Exception {
        startApp();
        login("+8613900003311");
        Boolean flag = app.util.AppConstants.isDebugBuild;
        app.util.AppConstants.isDebugBuild = false; // the native chat over the barrage socket
        try {
            // A deep link to the room, as a shared room link opens it.
            Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(app.util.ApiUrls.baseUrl + "room/8801/5501"));
            LiveRoomActivity a = Robolectric.buildActivity(LiveRoomActivity.class, link).setup().get();
            waitFor(() -> "301".equals(a.roomId));
            app.live.chat.ChatRoomView chat = (app.live.chat.ChatRoomView) a.contentView;
            // The line flies across the overlay (its view leaves when its animation ends) and stays in the chat list.
            java.util.List<String> flown = new java.util.ArrayList<>();
            // Records the text of each view added to the barrage overlay. Removals are ignored, so
            // a line stays in the list after its animation ends.
            a.barrageView.setOnHierarchyChangeListener(new android.view.ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(android.view.View parent, android.view.View child) {
                    flown.add(((TextView) child).getText().toString());
                }

                @Override
                public void onChildViewRemoved(android.view.View parent, android.view.View child) {
                }
            });
            sendInChat(a, "what a save");
            waitFor(() -> flown.contains("what a save"));
            // Exactly one line flew, the one that was sent.
            assertEquals(java.util.Arrays.asList("what a save"), flown);
            // The newest chat row is the last child of chatRoom.
            android.view.View line = chat.chatRoom.getChildAt(chat.chatRoom.getChildCount() - 1);
            assertEquals("what a save", ((TextView) line.findViewById(R.id.tv_barrage)).getText().toString());
            // named by its sender's nickname, not the login phone the app connects with
            assertTrue(((TextView) line.findViewById(R.id.tv_barrage_name)).getText().toString().startsWith("user3311"));
            // a tap on the line's name opens its sender's card
            tapUntil(line.findViewById(R.id.tv_barrage_name),
                    () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.ui.dialog.ChannelDialog);
            android.app.Dialog card = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertEquals("user3311", ((TextView) card.findViewById(R.id.tv_user_data_name)).getText().toString());
        } finally {
            app.util.AppConstants.isDebugBuild = flag;
        }
    }

    /** Taps the name of a chatter (id, nickname) in the barrage until the card opens. */
    private static android.app.Dialog openCard(LiveRoomActivity a, String id, String nickname) throws Exception {
        app.barrage.BarrageMessage message = new app.barrage.BarrageMessage();
        message.id = id;
        message.nickname = nickname;
        // Up to three clicks, 1100 ms apart, until the latest dialog is a ChannelDialog; the
        // latest dialog is returned either way.
        for (int i = 0; i < 3 && !(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.ui.dialog.ChannelDialog); i++) {
            Thread.sleep(1100);
            new app.barrage.PlayerClickListener(a, message).onClick(new android.view.View(a));
            waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.ui.dialog.ChannelDialog);
        }
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    @Test
    public void channelCardSubscribesWithConfirmTalksAndOpensThePage() throws Exception {
        login("+8613900003312");
        LiveRoomActivity a = openNativeChatRoom("8801", "5501");
        waitFor(() -> "301".equals(a.roomId));
        app.ui.dialog.ChannelDialog card = (app.ui.dialog.ChannelDialog) openCard(a, "2001", "Coach Li");
        // For account 2001 the card opens in channel mode with its subscribe label.
        assertTrue(card.isChannelMode);
        assertEquals(a.getString(R.string.live_user_subscribe), card.subscribeButton.getText().toString());
        card.subscribeButton.performClick();
        waitFor(() -> a.getString(R.string.live_user_subscribed).contentEquals(card.subscribeButton.getText()));
        assertEquals(a.getString(R.string.live_user_subscribed), card.subscribeButton.getText().toString());
        // Unsubscribing asks first; confirming it sends the unfollow.
        card.subscribeButton.performClick();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof app.ui.dialog.CheckFocusDialog);
        confirm.findViewById(R.id.yes_btn).performClick();
        waitFor(() -> a.getString(R.string.live_user_subscribe).contentEquals(card.subscribeButton.getText()));
        assertEquals(a.getString(R.string.live_user_subscribe), card.subscribeButton.getText().toString());
        assertEquals(android.view.View.VISIBLE, card.findViewById(R.id.btn_user_data_talk).getVisibility());
        card.findViewById(R.id.btn_user_data_talk).performClick();
        // The talk button starts the IM chat with IM_ID 2001; on a second card, the page button
        // starts ChannelActivity.
        Intent talk = shadowOf(a).getNextStartedActivity();
        assertEquals(com.solrivex.beststar.activities.im.IMChatRoomNew.class.getName(), talk.getComponent().getClassName());
        assertEquals("2001", talk.getStringExtra("IM_ID"));
        app.ui.dialog.ChannelDialog again = (app.ui.dialog.ChannelDialog) openCard(a, "2001", "Coach Li");
        again.findViewById(R.id.btn_user_data_page).performClick();
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(com.solrivex.beststar.activities.channel.ChannelActivity.class.getName(), page.getComponent().getClassName());
    }

    @Test
    public void watchTimeRipensTheFirstBoxAndItsClaimPays() throws Exception {
        login("+8613900003313");
        // The countdown's state is kept in statics: start as a fresh app does.
        live.gift.ReceiveTimer.remainingMillis = app.util.AppConstants.defaultIndex;
        live.room.gift.RewardAdapter.lastRemainingMs = app.util.AppConstants.defaultIndex;
        LiveRoomActivity a = openRoom("8801", "5501");
        com.solrivex.beststar.view.tabhost.LiveRoomGift board = a.findViewById(R.id.liveRoomGift);
        waitFor(() -> board.adapter != null);
        // Showing the boxes starts the countdown to the first one (5 minutes).
        board.rewardList.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(600, android.view.View.MeasureSpec.EXACTLY));
        board.rewardList.layout(0, 0, 1080, 600);
        // Laying out the list must have created ReceiveTimer's timer.
        assertTrue(live.gift.ReceiveTimer.timer != null);
        // Five minutes of watching: the timer posts the watch log, then reloads the board.
        for (int i = 0; i < 305; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
        // The board reload is repeated up to five times, each with a full waitFor, until the first
        // box reaches status 2.
        for (int i = 0; i < 5 && board.adapter.rewards.get(0).getReceive_status() != 2; i++) {
            board.setMidAndReload(a.memberId);
            waitFor(() -> board.adapter.rewards.get(0).getReceive_status() == 2);
        }
        assertEquals(2, (int) board.adapter.rewards.get(0).getReceive_status());
        int before = server.store.userByPhone("+8613900003313").balance;
        int wallet = board.giftManager.balance;
        android.view.View box = new android.view.View(a);
        box.setTag(0);
        board.adapter.clickListener.onClick(box);
        // Claiming the ripe box pays 20, which shows both in the store and in the board's
        // giftManager balance.
        waitFor(() -> board.giftManager.balance == wallet + 20);
        assertEquals(before + 20, server.store.userByPhone("+8613900003313").balance);
        assertEquals(wallet + 20, board.giftManager.balance);
    }

    @Test
    public void shareAndFeedbackOnARoom() throws Exception {
        startApp();
        login("+8613900003314");
        LiveRoomActivity a = openRoom("8801", "5501");
        waitFor(() -> "301".equals(a.roomId));
        Thread.sleep(1100);
        a.findViewById(R.id.iv_mask_setting).performClick();
        a.findViewById(R.id.tv_living_room_pause_setting_share).performClick();
        // The share entry starts a chooser; the SEND intent it wraps carries the room link built
        // from baseUrl plus room/8801.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(app.util.ApiUrls.baseUrl + "room/8801", share.getStringExtra(Intent.EXTRA_TEXT));
        // Sent while the server can't be reached, the feedback fails and the dialog closes.
        String feedbackUrl = app.util.ApiUrls.feedbackUrl;
        // Binding port 0 takes a free port, and closing it leaves nothing listening there, so the
        // feedback request fails to connect.
        java.net.ServerSocket closed = new java.net.ServerSocket(0);
        closed.close();
        app.util.ApiUrls.feedbackUrl = "http://localhost:" + closed.getLocalPort() + "/feedback";
        try {
            assertFalse(sendFeedback(a).isShowing());
        } finally {
            // Restored in finally so the second feedback and later tests use the configured URL.
            app.util.ApiUrls.feedbackUrl = feedbackUrl;
        }
        // The second send goes to the backend and must end with the asserted toast.
        sendFeedback(a);
        assertEquals("成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Sends "the stream stutters" through the room's feedback dialog; returns the dialog once it closes or 5 s pass. */
    private static app.dialog.FeedbackDialog sendFeedback(LiveRoomActivity a) throws InterruptedException {
        // The dialog is read from the room's feedbackDialog field and must be showing before the
        // two taps on tv_next.
        Thread.sleep(1100);
        a.findViewById(R.id.tv_living_room_pause_setting_feedback).performClick();
        app.dialog.FeedbackDialog dialog = a.feedbackDialog;
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_next).performClick();
        ((android.widget.EditText) dialog.findViewById(R.id.et_reason)).setText("the stream stutters");
        dialog.findViewById(R.id.tv_next).performClick();
        // If the dialog never closes, the wait runs out and the dialog is returned still showing,
        // which is what the caller's assert checks.
        waitFor(() -> !dialog.isShowing());
        return dialog;
    }
}
