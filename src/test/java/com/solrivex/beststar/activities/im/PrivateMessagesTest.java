/*
 * Checks one-to-one messaging through the app launched in an AppHost, switching the signed-in user
 * with signIn to see a conversation from each side. A message sent from IMChatRoomNew shows up in
 * the other user's IMBase with an unread count, which reading the chat clears. Other tests reach a
 * chat from a channel's message button on a short video, refuse an empty message, and expect a
 * login dialog from the message button when no one is signed in. The local send helper only taps,
 * so each caller waits on the chat's adapter itself.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.util.AppConstants;
import app.jalsavo.VideoAdapter;
import app.util.SessionManager;
import app.video.home.VideoHomeFragment;
import com.bocatsports.beta.R;
import com.solrivex.beststar.AppHost;
import com.solrivex.beststar.activities.MainBaseActivity;
import com.solrivex.beststar.activities.channel.ChannelActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import stubserver.BackendTest;
import stubserver.Store;

/** Private messages from the main screen's message button (IMBase) and a chat room (IMChatRoomNew). */
@RunWith(RobolectricTestRunner.class)
public class PrivateMessagesTest extends BackendTest {

    /**
     * Unlike the blacklist tests' helper, this one adds no extra run time; callers wait on
     * dealAdapter or run the host themselves.
     */
    private static void send(AppHost host, IMChatRoomNew chat, String text) {
        ((EditText) chat.findViewById(R.id.et_im_msg)).setText(text);
        tap(host, chat.findViewById(R.id.iv_im_send));
    }

    @Test
    public void sentMessageReachesTheOtherSideUnreadUntilRead() throws Exception {
        // bob registers first and ann second, so the app starts signed in as ann and bob receives
        // the message.
        Store.User bob = signIn(server, "+8613900016001");
        Store.User ann = signIn(server, "+8613900016002");
        AppConstants.isChatOpen = false; // as in a new process: the launcher takes it from the server
        AppHost host = new AppHost(10);
        MainBaseActivity main = launchToMain(host);
        // The message icon is shown on the main screen once the launcher has set up chat.
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_home_base_msg).getVisibility());

        IMChatRoomNew chat = openChat(host, main, bob);
        send(host, chat, "see you at the match");
        // The sent line appears in the chat only after the server's answer, so the count is waited
        // for.
        assertTrue(host.runUntil(() -> chat.dealAdapter.getCount() == 1, 5000));
        // A successful send clears the input field.
        assertEquals("", ((EditText) chat.findViewById(R.id.et_im_msg)).getText().toString());
        // The stored line is attributed to ann, the signed-in sender.
        assertEquals(ann.id, (int) chat.dealAdapter.messages.get(0).getSendAccountId());
        tap(host, chat.findViewById(R.id.ll_back_bar));
        assertSame(main, host.front());

        // Bob signs in: the message button opens his conversations, Ann's with one unread message.
        signIn(server, "+8613900016001");
        tap(host, main.findViewById(R.id.ll_home_base_msg));
        IMBase inbox = front(host, IMBase.class);
        RecyclerView contacts = inbox.findViewById(R.id.rv_im_contacts);
        // Conversations load from the server after IMBase opens, so row 0 is waited for before it
        // is read.
        assertTrue(host.runUntil(() -> row(contacts, 0) != null, 5000));
        View annRow = row(contacts, 0);
        assertEquals(ann.nickname, ((TextView) annRow.findViewById(R.id.tv_im_contact_name)).getText().toString());
        assertEquals("see you at the match",
                ((TextView) annRow.findViewById(R.id.tv_im_contact_last_msg)).getText().toString());
        TextView unread = annRow.findViewById(R.id.tv_im_contact_unread);
        assertEquals(View.VISIBLE, unread.getVisibility());
        // One message sent and not yet read gives an unread count of 1.
        assertEquals("1", unread.getText().toString());

        // Reading it clears the count when he comes back to the list.
        tap(host, annRow);
        IMChatRoomNew reading = front(host, IMChatRoomNew.class);
        assertTrue(host.runUntil(() -> reading.dealAdapter.getCount() == 1, 5000));
        StickyListHeadersListView history = reading.findViewById(R.id.im_list_msg);
        // The history only creates its line views after measure and layout; getWrappedList is the
        // inner ListView whose child 0 is the first line.
        history.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        history.layout(0, 0, 1080, 1920);
        View line = history.getWrappedList().getChildAt(0);
        // Ann's line in the other side's bubble, under today's time header.
        assertEquals(View.VISIBLE, line.findViewById(R.id.chat_message).getVisibility());
        assertEquals("see you at the match", ((TextView) line.findViewById(R.id.tv_chatmessage)).getText().toString());
        // Only a prefix of the header text is compared.
        assertTrue(((TextView) line.findViewById(R.id.text1)).getText().toString().startsWith("\u4eca\u5929"));
        tap(host, reading.findViewById(R.id.ll_back_bar));
        assertSame(inbox, host.front());
        // Returning to the inbox reloads the conversations, and the unread count reaches zero only
        // when that reload comes back.
        assertTrue(host.runUntil(() -> inbox.dealAdapter.contacts.get(0).getUnreadCount() == 0, 5000));
        assertEquals(View.GONE, row(contacts, 0).findViewById(R.id.tv_im_contact_unread).getVisibility());
    }

    /** A channel's message button, reached by explore on a short, starts a chat with its host. */
    @Test
    public void aChannelsMessageButtonStartsAConversationWithItsHost() throws Exception {
        // Only ann signs in here; the channel host is an account the stub store already holds.
        Store.User ann = signIn(server, "+8613900016005");
        AppHost host = new AppHost(10);
        MainBaseActivity main = launchToMain(host);
        // The fifth bottom button swaps the shorts feed into the main screen's frame.
        tap(host, main.findViewById(R.id.tv_home_btn5));
        assertTrue(host.runUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.frame_home_base)
                instanceof VideoHomeFragment, 5000));
        VideoHomeFragment shorts = (VideoHomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_home_base);
        // The feed is filled from the server after the fragment's view exists, so the test waits
        // for both the view and two items.
        assertTrue(host.runUntil(() -> shorts.videoSlideFrag.getView() != null
                && shorts.videoSlideFrag.mainAdapter.getItemCount() == 2, 5000));
        // the first short is Coach Li's: explore opens his channel, whose message button shows
        RecyclerView feed = shorts.videoSlideFrag.binding.recyclerView;
        // Called only for its layout side effect, so the first short's view holder is bound before
        // it is looked up.
        row(feed, 0);
        tap(host, ((VideoAdapter.VideoViewHolder) feed.findViewHolderForAdapterPosition(0)).exploreText);
        ChannelActivity channel = front(host, ChannelActivity.class);
        // The channel's fragments attach after the activity starts; index 0 is the channel page
        // holding the message button.
        assertTrue(host.runUntil(() -> channel.getSupportFragmentManager().getFragments().size() == 2, 5000));
        View message = channel.getSupportFragmentManager().getFragments().get(0).requireView()
                .findViewById(R.id.ll_message_button);
        assertEquals(View.VISIBLE, message.getVisibility());
        tap(host, message);
        IMChatRoomNew chat = front(host, IMChatRoomNew.class);
        send(host, chat, "which formation tonight?");
        assertTrue(host.runUntil(() -> chat.dealAdapter.getCount() == 1, 5000));

        // Ann's conversations list Coach Li; his own list Ann, whose line his history shows.
        assertEquals("Coach Li", inbox(host).dealAdapter.contacts.get(0).getNickname());
        // Signs in as the channel host's account to look at the same conversation from his side.
        signIn(server, "+8613900002001");
        IMBase his = inbox(host);
        assertEquals(ann.nickname, his.dealAdapter.contacts.get(0).getNickname());
        tap(host, row(his.findViewById(R.id.rv_im_contacts), 0));
        IMChatRoomNew reading = front(host, IMChatRoomNew.class);
        assertTrue(host.runUntil(() -> reading.dealAdapter.getCount() == 1, 5000));
        assertEquals("which formation tonight?", reading.dealAdapter.messages.get(0).getContent());
    }

    /** Back to the main screen, whose message button opens the conversations, once they have loaded. */
    private static IMBase inbox(AppHost host) {
        // Back presses close screens one by one; each is followed by a 300 ms run so the closing
        // screen is gone before the next check.
        while (!(host.front() instanceof MainBaseActivity)) {
            host.front().onBackPressed();
            host.run(300);
        }
        tap(host, host.front().findViewById(R.id.ll_home_base_msg));
        IMBase inbox = front(host, IMBase.class);
        // Waits until at least one conversation has loaded, which lets callers read
        // contacts.get(0) without a check.
        assertTrue(host.runUntil(() -> !inbox.dealAdapter.contacts.isEmpty(), 5000));
        return inbox;
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        Store.User bob = signIn(server, "+8613900016003");
        signIn(server, "+8613900016004");
        AppHost host = new AppHost(10);
        IMChatRoomNew chat = openChat(host, launchToMain(host), bob);
        // An empty text is not sent; the 1000 ms run gives any request time to land before the
        // count is checked.
        send(host, chat, "");
        host.run(1000);
        assertEquals(0, chat.dealAdapter.getCount());

        // Bob has no conversation.
        signIn(server, "+8613900016003");
        // Leaves the chat for main, then opens bob's inbox from the message button.
        tap(host, host.front().findViewById(R.id.ll_back_bar));
        tap(host, host.front().findViewById(R.id.ll_home_base_msg));
        IMBase inbox = front(host, IMBase.class);
        host.run(1000);
        // No conversation exists on bob's side, which shows that nothing reached the server.
        assertEquals(0, inbox.dealAdapter.contacts.size());
    }

    @Test
    public void loggedOutTheMessageButtonAsksToLogIn() {
        // No signIn in this test, so the launcher starts with no session.
        AppConstants.isChatOpen = false;
        AppHost host = new AppHost(10);
        MainBaseActivity main = launchToMain(host);
        // The message icon is shown even when no one is signed in; the check happens on tap.
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_home_base_msg).getVisibility());
        tap(host, main.findViewById(R.id.ll_home_base_msg));
        assertSame(main, host.front());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(SessionManager.isLoggedIn());
        // The login dialog is all the tap produces: main stays in front and no activity is
        // started.
        assertNull(org.robolectric.Shadows.shadowOf(main).getNextStartedActivity());
    }
}
