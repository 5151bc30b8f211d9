/*
 * Turns a chat message response into a list for the chat room view. The list sits three levels
 * deep and is forwarded only when every level is present and the list is non-empty; otherwise, and
 * on error, the view hears nothing.
 */
package app.chat;

import com.solrivex.beststar.modelnew.msg.ChatMsgBase;
import com.solrivex.beststar.modelnew.msg.ChatMsgInfo;

import java.util.ArrayList;
import java.util.Collections;

import app.callback.rx.SubscriberCallback;

public class ChatMsgObserver implements SubscriberCallback {
    public final ChatRoomPresenter presenter;
    public ChatMsgObserver(ChatRoomPresenter chatRoomPresenter) {
        this.presenter = chatRoomPresenter;
    }

    @Override
    public void onNext(Object object) {
        ChatMsgBase msgBase = (ChatMsgBase) object;
        if(msgBase.getData() != null
              && msgBase.getData().getData() != null
              && msgBase.getData().getData().getList() != null
              && !msgBase.getData().getData().getList().isEmpty()){
            ArrayList<ChatMsgInfo> msgBasicArray = msgBase.getData().getData().getList();
            // Reverses the list in place, so the response object's own list changes too; e.g. [m1,
            // m2, m3] reaches the view as [m3, m2, m1].
            Collections.reverse(msgBasicArray);
            presenter.view.onMessagesLoaded(msgBasicArray);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        presenter.disposables.add(d);
    }
}
