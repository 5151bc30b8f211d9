/*
 * Tells the blacklist view that a contact was removed once the request emits a value, using the id
 * given at construction. Errors produce no callback.
 */
package app.chat;

import app.callback.rx.SubscriberCallback;

public class BlockUserObserver implements SubscriberCallback {
    public final BlacklistPresenter presenter;
    public final int blacklistId;

    public BlockUserObserver(BlacklistPresenter blacklistPresenter, int id){
        this.presenter = blacklistPresenter;
        this.blacklistId = id;
    }

    @Override
    public void onNext(Object object) {
        String response = (String) object;
        // The id comes from the constructor, not from the response, so each observer reports
        // exactly one contact.
        presenter.view.onContactRemoved(blacklistId);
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
