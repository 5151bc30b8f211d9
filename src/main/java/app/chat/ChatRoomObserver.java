/*
 * Watches a message-send request for the chat room. Only normal completion calls the view's
 * onSent, so an error leaves the view without a sent notice.
 */
package app.chat;

import okhttp3.ResponseBody;

import app.callback.rx.SubscriberCallback;

public class ChatRoomObserver implements SubscriberCallback {
    public final ChatRoomPresenter presenter;
    public ChatRoomObserver(ChatRoomPresenter chatRoomPresenter) {
        this.presenter = chatRoomPresenter;
    }

    @Override
    public void onNext(Object object) {
        ResponseBody response = (ResponseBody) object;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        presenter.view.onSent();
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        presenter.disposables.add(d);
    }
}
