/*
 * Drives the chat room message list. Loaded messages replace the adapter's contents and the list
 * jumps to the newest one. After a send, the input box is cleared and chat history is requested
 * again for the presenter's chat id. The reply to that request goes to a ChatMsgObserver bound to
 * the same presenter.
 */
package app.im;

import android.widget.EditText;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.im.IMChatRoomNew;
import com.solrivex.beststar.modelnew.msg.ChatMsgInfo;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import app.chat.ChatMsgObserver;
import app.chat.ChatRoomPresenter;
import app.chat.adapter.ChatHistoryAdapter;
import app.net.RequestHelper;
import app.net.RetrofitClient;

public final class ImChatRoomListener implements IMChatRoomNew.MessageListener {

    public final IMChatRoomNew chatRoom;

    public ImChatRoomListener(IMChatRoomNew chatRoom) {
        this.chatRoom = chatRoom;
    }

    @Override
    public void onMessagesLoaded(ArrayList<ChatMsgInfo> dealList) {
        // A null list throws before the adapter is touched.
        Intrinsics.checkNotNullParameter(dealList, "dealList");
        ChatHistoryAdapter adapter = chatRoom.dealAdapter;
        if (adapter != null) {
            // Each load replaces the whole message list, so messages already shown are not
            // duplicated.
            adapter.messages.clear();
            adapter.messages.addAll(dealList);
            adapter.notifyDataSetChanged();
            StickyListHeadersListView imListMsg = (StickyListHeadersListView) chatRoom.findCachedView(R.id.im_list_msg);
            // Selects the last position, so 20 messages select index 19. An empty list passes -1.
            imListMsg.setSelection(dealList.size() - 1);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dealAdapter");
            throw null;
        }
    }

    @Override
    public void onSent() {
        EditText etImMsg = (EditText) chatRoom.findCachedView(R.id.et_im_msg);
        Intrinsics.checkNotNullExpressionValue(etImMsg, "et_im_msg");
        // The input is cleared before the history request, so the text is gone even if the request
        // fails.
        etImMsg.getText().clear();
        ChatRoomPresenter presenter = chatRoom.dealPresenter;
        if (presenter != null) {
            ChatMsgObserver observer = new ChatMsgObserver(presenter);
            String chatId = presenter.chatId;
            RequestHelper.execute(RetrofitClient.getApi(true).getIMChatHistory(chatId),
                observer);
        } else {
            // The presenter must be set before a send is reported. Otherwise this throws naming
            // "dealPresenter".
            Intrinsics.throwUninitializedPropertyAccessException("dealPresenter");
            throw null;
        }
    }

    /**
     * Returns this same listener instance.
     */
    public ImChatRoomListener getSelf() {
        return this;
    }
}
