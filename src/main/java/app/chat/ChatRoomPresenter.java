/*
 * Holds the chat id, the message listener and the CompositeDisposable shared by ChatMsgObserver
 * and ChatRoomObserver.
 */
package app.chat;

import com.solrivex.beststar.activities.im.IMChatRoomNew;

public class ChatRoomPresenter {
    public IMChatRoomNew.MessageListener view;
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public String chatId;

    public ChatRoomPresenter(String chatId, IMChatRoomNew.MessageListener listener) {
        this.chatId = chatId;
        this.view = listener;
    }
}
