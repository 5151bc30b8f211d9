/*
 * Watches a chat-detail request for the presenter. An error calls the view's onConfirm, normal
 * completion calls onCancel, and emitted bodies trigger no view callback.
 */
package app.chat;

import okhttp3.ResponseBody;

import app.callback.rx.SubscriberCallback;

public class ChatDetailObserver implements SubscriberCallback {
    public final ChatDetailPresenter presenter;
    public ChatDetailObserver(ChatDetailPresenter chatDetailPresenter) {
        this.presenter = chatDetailPresenter;
    }

    @Override
    public void onNext(Object object) {
        ResponseBody response = (ResponseBody) object;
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
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // Registering here lets the request be cancelled by disposing the presenter's
        // CompositeDisposable.
        presenter.disposables.add(d);
    }
}
