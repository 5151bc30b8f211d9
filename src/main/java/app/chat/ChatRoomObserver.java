package app.chat;

import w.m0;

import app.callback.rx.SubscriberCallback;

/**
 * The response is not read. The view hears onSent only when the request completes, and nothing on
 * error.
 */
public class ChatRoomObserver implements SubscriberCallback {
    public final ChatRoomPresenter presenter;
    public ChatRoomObserver(ChatRoomPresenter chatRoomPresenter) {
        this.presenter = chatRoomPresenter;
    }

    @Override
    public void onNext(Object object) {
        m0 response = (m0) object;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        presenter.view.onSent();
    }

    @Override
    public void onSubscribe(v.a.n.b d) {
        presenter.disposables.e(d);
    }
}
