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
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps (outside the double-click window) until done: a tap while the room's notice is open only closes it. */
    static void tapUntil(android.view.View view, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3 && !done.getAsBoolean(); i++) {
            Thread.sleep(1100);
            view.performClick();
            waitFor(done);
        }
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
        waitFor(() -> a.player.getCurrentMediaItem() != null);
        String played = a.player.getCurrentMediaItem().localConfiguration.uri.toString();
        assertTrue(played, played.startsWith(server.baseUrl() + "live/8801_"));
    }

    @Test
    public void followAndUnfollowTheHost() throws Exception {
        LiveRoomLogin.login(server, "+8613900003301");
        LiveRoomActivity a = openRoom("8801", "5501");
        waitFor(() -> "301".equals(a.roomId));
        assertEquals(Boolean.FALSE, a.isFollowing);
        tapUntil(a.findViewById(R.id.ll_user_focus), () -> Boolean.TRUE.equals(a.isFollowing));
        assertEquals(Boolean.TRUE, a.isFollowing);
        // The room answer of a new visit carries the follow state the server keeps.
        LiveRoomActivity again = openRoom("8801", "5501");
        waitFor(() -> "301".equals(again.roomId));
        assertEquals(Boolean.TRUE, again.isFollowing);
        tapUntil(again.findViewById(R.id.ll_user_focus), () -> Boolean.FALSE.equals(again.isFollowing));
        assertEquals(Boolean.FALSE, again.isFollowing);
    }

    @Test
    public void followWhenLoggedOutAsksToLogIn() throws Exception {
        app.util.SessionManager.logout2(Robolectric.buildActivity(Activity.class).setup().get());
        LiveRoomActivity a = openRoom("8802", "");
        waitFor(() -> "302".equals(a.roomId));
        tapUntil(a.findViewById(R.id.ll_user_focus), () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        assertNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());
        assertEquals(Boolean.FALSE, a.isFollowing);
    }

    @Test
    public void unknownRoomShowsTheNoStreamNotice() throws Exception {
        LiveRoomActivity a = openRoom("9999", "");
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.dialog.BaseNoticeDialog);
    }

    @Test
    public void offlineRoomShowsTheOfflinePage() throws Exception {
        LiveRoomActivity a = openRoom("8803", "");
        waitFor(() -> "303".equals(a.roomId));
        waitFor(() -> a.offlineView.getVisibility() == android.view.View.VISIBLE);
        assertEquals(android.view.View.VISIBLE, a.offlineView.getVisibility());
        assertEquals("host_ong", a.offlineView.nameView.getText().toString());
    }

    /** The native chat (ChatRoomView) is the variant the web-chat flag's off state picks. */
    private static LiveRoomActivity openNativeChatRoom(String roomNum, String mid) {
        Boolean flag = app.util.AppConstants.isDebugBuild;
        app.util.AppConstants.isDebugBuild = false;
        try {
            return openRoom(roomNum, mid);
        } finally {
            app.util.AppConstants.isDebugBuild = flag;
        }
    }

    private static void sendInChat(LiveRoomActivity a, String text) {
        app.live.chat.ChatRoomView chat = (app.live.chat.ChatRoomView) a.contentView;
        chat.chatInput.setText(text);
        chat.sendButton.performClick();
    }

    private static String roomField(String roomNum, String name) {
        com.google.gson.JsonObject room = null;
        for (com.google.gson.JsonElement e : server.store.seed.getAsJsonObject("liveRoom").getAsJsonArray("rooms")) {
            if (e.getAsJsonObject().get("room_num").getAsString().equals(roomNum)) {
                room = e.getAsJsonObject();
            }
        }
        return String.valueOf(room.get(name));
    }

    @Test
    public void hostCommandsSaveNoticeAndSocialCode() throws Exception {
        LiveRoomLogin.login(server, "+8613900008802");
        LiveRoomActivity a = openNativeChatRoom("8802", "");
        waitFor(() -> "302".equals(a.roomId));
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
        Thread.sleep(300);
        waitFor(() -> false);
        assertEquals("\"Kickoff at 8 tonight\"", roomField("8802", "notice"));
        assertEquals("", ((app.live.chat.ChatRoomView) a.contentView).chatInput.getText().toString());
    }

    @Test
    public void commandFromAViewerIsRefused() throws Exception {
        LiveRoomLogin.login(server, "+8613900003302");
        LiveRoomActivity a = openNativeChatRoom("8801", "5501");
        waitFor(() -> "301".equals(a.roomId));
        String before = roomField("8801", "notice");
        sendInChat(a, "/cmd notice Free gifts here");
        Thread.sleep(500);
        waitFor(() -> false);
        assertEquals(before, roomField("8801", "notice"));
    }

    /** Binds the gift cell at position on the panel's first page and taps it. */
    private static void tapGift(live.gift.GiftPanel panel, int position) {
        live.room.gift.GiftAdapter page = panel.giftAdapter.pageAdapters.get(0);
        android.widget.FrameLayout parent = new android.widget.FrameLayout(panel.activity2);
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = page.onCreateViewHolder(parent, 0);
        page.onBindViewHolder(holder, position);
        holder.itemView.performClick();
    }

    /** Logs in, opens room 8801 with the native chat and opens the gift panel from its button. */
    private static live.gift.GiftPanel openGiftPanel(String phone) throws Exception {
        LiveRoomLogin.login(server, phone);
        LiveRoomActivity a = openNativeChatRoom("8801", "5501");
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
        assertEquals(before, wallet);
        tapGift(panel, 1);
        Thread.sleep(1100);
        panel.sendButton.performClick();
        waitFor(() -> server.store.userByPhone("+8613900003303").balance == before - 200);
        assertEquals(before - 200, server.store.userByPhone("+8613900003303").balance);
        waitFor(() -> panel.wallet.balance == wallet - 200);
        assertEquals(wallet - 200, panel.wallet.balance);
    }

    @Test
    public void sendWithNoGiftPickedIsRefused() throws Exception {
        live.gift.GiftPanel panel = openGiftPanel("+8613900003304");
        int before = server.store.userByPhone("+8613900003304").balance;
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
        Object bridge = shadowOf(chat.webView).getJavascriptInterface("JSBridgeChat");
        ((app.live.chat.LiveChatView.JsBridge) bridge).onEventTriggered("{\"room_id\":301,\"re_id\":41,\"reciprocal_time\":10}");
        waitFor(() -> a.overlayDialog != null);
        return (app.ui.dialog.EnvelopeDialog) a.overlayDialog;
    }

    @Test
    public void grabARedEnvelopeOnceOnly() throws Exception {
        LiveRoomLogin.login(server, "+8613900003305");
        LiveRoomActivity a = openRoom("8801", "5501");
        waitFor(() -> "301".equals(a.roomId));
        int before = server.store.userByPhone("+8613900003305").balance;
        app.ui.dialog.EnvelopeDialog dialog = envelopeEvent(a);
        dialog.clickArea.performClick();
        waitFor(() -> dialog.rewardText.getText().length() > 0);
        assertEquals(a.getString(R.string.envelope_reward, "50"), dialog.rewardText.getText().toString());
        assertEquals(before + 50, server.store.userByPhone("+8613900003305").balance);
        // A second grab of the same envelope loses: the close button comes back, no reward text.
        a.overlayDialog = null;
        app.ui.dialog.EnvelopeDialog again = envelopeEvent(a);
        again.clickArea.performClick();
        waitFor(() -> again.closeButton.getVisibility() == android.view.View.VISIBLE);
        assertEquals(android.view.View.VISIBLE, again.closeButton.getVisibility());
        assertEquals("", again.rewardText.getText().toString());
        assertEquals(before + 50, server.store.userByPhone("+8613900003305").balance);
    }

    @Test
    public void envelopeWhenLoggedOutOpensLogin() throws Exception {
        app.util.SessionManager.logout2(Robolectric.buildActivity(Activity.class).setup().get());
        waitFor(() -> !app.util.SessionManager.isLoggedIn());
        LiveRoomActivity a = openRoom("8801", "5501");
        waitFor(() -> "301".equals(a.roomId));
        envelopeEvent(a).clickArea.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The app's start stores the report reasons; then a logged-in viewer opens the room's report dialog. */
    private static app.dialog.ReportDialog openReport(String phone) throws Exception {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        Thread.sleep(300);
        waitFor(() -> false);
        LiveRoomLogin.login(server, phone);
        LiveRoomActivity a = openRoom("8801", "5501");
        waitFor(() -> "301".equals(a.roomId));
        Thread.sleep(1100);
        a.findViewById(R.id.iv_mask_setting).performClick();
        a.findViewById(R.id.tv_living_room_pause_setting_report).performClick();
        assertNotNull(a.reportDialog);
        return a.reportDialog;
    }

    @Test
    public void reportARoomWithAReason() throws Exception {
        app.dialog.ReportDialog dialog = openReport("+8613900003306");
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
        dialog.findViewById(R.id.tv_next).performClick();
        waitFor(() -> false);
        assertEquals("不可空白", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void customerServiceButtonOpensItsLink() throws Exception {
        LiveRoomActivity a = openRoom("8802", "");
        com.solrivex.beststar.view.fab.CServiceFab fab = ((app.live.chat.LiveChatView) a.contentView).cServiceFab;
        waitFor(() -> fab.hasOnClickListeners());
        assertEquals("https://help.example/chat", fab.chatHint);
        fab.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://help.example/chat", next.getDataString());
    }

    @Test
    public void tapANameInTheBarrageOpensTheCard() throws Exception {
        LiveRoomLogin.login(server, "+8613900003308");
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
        assertEquals("host_lee", ((TextView) card.findViewById(R.id.tv_user_data_name)).getText().toString());
    }

    @Test
    public void treasureBoardListsBoxesAndRefusesAnUnripeClaim() throws Exception {
        LiveRoomLogin.login(server, "+8613900003309");
        LiveRoomActivity a = openRoom("8801", "5501");
        com.solrivex.beststar.view.tabhost.LiveRoomGift board = a.findViewById(R.id.liveRoomGift);
        waitFor(() -> board.adapter != null);
        assertEquals(2, board.adapter.rewards.size());
        assertEquals(1, (int) board.adapter.rewards.get(0).getReceive_status());
        int before = server.store.userByPhone("+8613900003309").balance;
        android.view.View box = new android.view.View(a);
        box.setTag(0);
        board.adapter.clickListener.onClick(box);
        waitFor(() -> false);
        assertEquals(before, server.store.userByPhone("+8613900003309").balance);
    }

    @Test
    public void webChatSendsTheTypedLineToTheChatPage() throws Exception {
        LiveRoomLogin.login(server, "+8613900003310");
        LiveRoomActivity a = openRoom("8801", "5501");
        waitFor(() -> "301".equals(a.roomId));
        app.live.chat.LiveChatView chat = (app.live.chat.LiveChatView) a.contentView;
        a.chatInput.setText("   ");
        a.sendButton.performClick();
        assertEquals("   ", a.chatInput.getText().toString());
        a.chatInput.setText("what a goal");
        a.sendButton.performClick();
        String script = shadowOf(chat.webView).getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("onSendChatMsg({") && script.contains("\"message\":\"what a goal\""));
        assertEquals("", a.chatInput.getText().toString());
    }
}
