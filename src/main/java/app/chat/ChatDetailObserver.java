package app.chat;

import w.m0;

import app.callback.rx.SubscriberCallback;

/**
 * The response is cast but not read. The view is notified only when the request ends, through
 * onError or onComplete.
 */
public class ChatDetailObserver implements SubscriberCallback {
    public final ChatDetailPresenter presenter;
    public ChatDetailObserver(ChatDetailPresenter chatDetailPresenter) {
        this.presenter = chatDetailPresenter;
    }

    @Override
    public void onNext(Object object) {
        m0 response = (m0) object;
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.onConfirm();
    }

    @Override
    public void onComplete() {
        presenter.view.onCancel();
    }

    @Override
    public void onSubscribe(v.a.n.b d) {
        presenter.disposables.e(d);
    }
}
