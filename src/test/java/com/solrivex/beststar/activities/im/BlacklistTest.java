/*
 * Tests blocking between two stub users through the real screens of an app launched in an AppHost.
 * The last user signed in is the one using the app, so each test registers the user to be blocked
 * first, then signs in as the other. askToBlock goes from the chat to its details screen and
 * returns the BlacklistDialog it opens. The tests check that confirming hands RESULT_OK back so
 * the chat closes, and that IMSetting and IMBlackList then list the blocked user and can undo it.
 * They also check that a blocked pair's messages are refused from both sides, and that declining
 * the dialog leaves the chat working.
 */
package com.solrivex.beststar.activities.im;

import static com.solrivex.beststar.activities.im.ImTestSupport.front;
import static com.solrivex.beststar.activities.im.ImTestSupport.launchToMain;
import static com.solrivex.beststar.activities.im.ImTestSupport.openChat;
import static com.solrivex.beststar.activities.im.ImTestSupport.row;
import static com.solrivex.beststar.activities.im.ImTestSupport.signIn;
import static com.solrivex.beststar.activities.im.ImTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.blacklist.BlacklistDialog;
import com.bocatsports.beta.R;
import com.solrivex.beststar.AppHost;
import com.solrivex.beststar.activities.MainBaseActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.BackendTest;
import stubserver.Store;

/** Blocking the other side from a chat's details (IMChatDetailNew), the blacklist (IMSetting, IMBlackList), undo. */
@RunWith(RobolectricTestRunner.class)
public class BlacklistTest extends BackendTest {

    /** The chat's settings dot, then "add to blacklist" on the details: the confirm dialog it shows. */
    private static BlacklistDialog askToBlock(AppHost host, IMChatRoomNew chat) {
        // Leaves the details screen in front with the confirm dialog open; AppHost.dialog() is the
        // latest dialog, cast because this path shows a BlacklistDialog.
        tap(host, chat.findViewById(R.id.img_setting_dot));
        IMChatDetailNew detail = front(host, IMChatDetailNew.class);
        tap(host, detail.findViewById(R.id.tv_im_add_blacklist));
        return (BlacklistDialog) AppHost.dialog();
    }

    /** Sends text in chat and waits for the app to reload the conversation. */
    private static void send(AppHost host, IMChatRoomNew chat, String text) {
        ((EditText) chat.findViewById(R.id.et_im_msg)).setText(text);
        // The fixed 1000 ms run lets the send and the conversation reload finish, including a send
        // the server refuses, so callers can assert on the adapter right away.
        tap(host, chat.findViewById(R.id.iv_im_send));
        host.run(1000);
    }

    @Test
    public void blockFromTheChatThenUndoFromTheBlacklist() throws Exception {
        // ann is registered first, then the second sign-in replaces her session, so the app runs
        // as the other user and ann is the one blocked.
        Store.User ann = signIn(server, "+8613900016101");
        signIn(server, "+8613900016102");
        AppHost host = new AppHost(10);
        MainBaseActivity main = launchToMain(host);
        IMChatRoomNew chat = openChat(host, main, ann);

        BlacklistDialog dialog = askToBlock(host, chat);
        // askToBlock left the details screen in front, so the test keeps it to read its label and,
        // after confirming, its result.
        IMChatDetailNew detail = (IMChatDetailNew) host.front();
        // The block label names the other side, confirming the details screen was opened for ann.
        assertTrue(((TextView) detail.findViewById(R.id.tv_im_add_blacklist)).getText().toString().contains(ann.nickname));
        tap(host, dialog.yesButton);
        assertFalse(dialog.isShowing());
        // Confirming makes the details screen finish itself with RESULT_OK, the result the chat
        // acts on.
        assertTrue(host.runUntil(detail::isDestroyed, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // The system hands the result to the chat (request 101), which closes too.
        shadowOf(chat).receiveResult(detail.getIntent(), Activity.RESULT_OK, new Intent());
        assertTrue(host.runUntil(() -> host.front() == main, 5000));

        // The message button, the settings cog, the blacklist: Ann is on it.
        tap(host, main.findViewById(R.id.ll_home_base_msg));
        tap(host, front(host, IMBase.class).findViewById(R.id.img_setting));
        tap(host, front(host, IMSetting.class).findViewById(R.id.tv_im_blacklist));
        IMBlackList blacklist = front(host, IMBlackList.class);
        RecyclerView rows = blacklist.findViewById(R.id.rv_blacklist);
        // Blacklist rows come from the server after the screen opens, so the test waits for row 0
        // to be bound.
        assertTrue(host.runUntil(() -> row(rows, 0) != null, 5000));
        assertEquals(ann.nickname, ((TextView) row(rows, 0).findViewById(R.id.tv_blacklist_name)).getText().toString());

        // Undo, confirmed: the row goes, the empty note shows, and the server has no one blocked.
        tap(host, row(rows, 0).findViewById(R.id.tv_undo_blacklist));
        BlacklistDialog undo = (BlacklistDialog) AppHost.dialog();
        tap(host, undo.yesButton);
        // Confirming the undo empties the adapter's contacts; the empty note then replaces the
        // hidden list.
        assertTrue(host.runUntil(() -> blacklist.dealAdapter.contacts.isEmpty(), 5000));
        assertEquals(View.VISIBLE, blacklist.findViewById(R.id.ll_no_blacklist).getVisibility());
        assertEquals(View.GONE, rows.getVisibility());
        tap(host, blacklist.findViewById(R.id.ll_back_bar));
        // Reopening the blacklist reloads it from the server. A fixed run is used because an empty
        // list has no row to wait for.
        tap(host, front(host, IMSetting.class).findViewById(R.id.tv_im_blacklist));
        IMBlackList again = front(host, IMBlackList.class);
        host.run(1000);
        assertEquals(0, again.dealAdapter.contacts.size());
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_no_blacklist).getVisibility());
    }

    @Test
    public void aBlockedPairCannotSendEitherWay() throws Exception {
        Store.User ann = signIn(server, "+8613900016103");
        Store.User bob = signIn(server, "+8613900016104");
        AppHost host = new AppHost(10);
        MainBaseActivity main = launchToMain(host);
        IMChatRoomNew chat = openChat(host, main, ann);
        send(host, chat, "before");
        // One message before blocking, so the later counts show that nothing was added after it.
        assertEquals(1, chat.dealAdapter.getCount());
        tap(host, askToBlock(host, chat).yesButton);
        // Confirming the block closes the details screen and leaves the chat in front; this test
        // finishes the chat by hand.
        assertTrue(host.runUntil(() -> host.front() == chat, 5000));
        chat.finish(); // as the blocking result (request 101) does
        assertTrue(host.runUntil(() -> host.front() == main, 5000));

        // Bob opens the chat again: his line is refused and the history keeps only the first one.
        IMChatRoomNew again = openChat(host, main, ann);
        // The send is refused, so after its 1000 ms run the history still holds one line, the one
        // sent before blocking.
        send(host, again, "after");
        assertEquals(1, again.dealAdapter.getCount());
        assertEquals("before", again.dealAdapter.messages.get(0).getContent());

        // Ann's answer is refused too.
        signIn(server, "+8613900016103");
        IMChatRoomNew annChat = openChat(host, again, bob);
        send(host, annChat, "why?");
        assertEquals(1, annChat.dealAdapter.getCount());
        assertEquals("before", annChat.dealAdapter.messages.get(0).getContent());
    }

    @Test
    public void declinedConfirmBlocksNoOne() throws Exception {
        Store.User ann = signIn(server, "+8613900016105");
        signIn(server, "+8613900016106");
        AppHost host = new AppHost(10);
        IMChatRoomNew chat = openChat(host, launchToMain(host), ann);
        BlacklistDialog dialog = askToBlock(host, chat);
        IMChatDetailNew detail = (IMChatDetailNew) host.front();
        // Declining closes the dialog, keeps the details screen in front and sends no block.
        tap(host, dialog.noButton);
        host.run(1000);
        assertFalse(dialog.isShowing());
        assertSame(detail, host.front());
        tap(host, detail.findViewById(R.id.ll_back_bar));
        // Back in the chat, a send must go through, since nothing was blocked.
        send(host, front(host, IMChatRoomNew.class), "still talking");
        // The chat had no messages before, so a count of one is the line just sent.
        assertEquals(1, chat.dealAdapter.getCount());
        assertNotNull(chat.dealAdapter.messages.get(0).getContent());
    }
}
