/*
 * Holds a chat id, the chat-detail listener and a CompositeDisposable; ChatDetailObserver reads
 * the listener and registers its subscriptions here.
 */
package app.chat;

import com.solrivex.beststar.activities.im.IMChatDetailNew;

public class ChatDetailPresenter {
    public IMChatDetailNew.BlacklistActionListener view;
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public String chatId;

    public ChatDetailPresenter(String chatId, IMChatDetailNew.BlacklistActionListener listener) {
        this.chatId = chatId;
        this.view = listener;
    }
}
