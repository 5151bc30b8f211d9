/*
 * Receives the blacklist response and passes it to the presenter's view. A non-empty contact list
 * goes to onBlacklistLoaded, while a null or empty list and any error both go to onLoadFailed.
 * Each subscription's disposable is added to the presenter's shared CompositeDisposable.
 */
package app.chat;

import com.solrivex.beststar.modelnew.im.BlacklistBase;
import com.solrivex.beststar.modelnew.im.BlacklistContact;

import java.util.ArrayList;

import app.callback.rx.SubscriberCallback;

public class BlacklistObserver implements SubscriberCallback {
    public final BlacklistPresenter presenter;

    public BlacklistObserver(BlacklistPresenter blacklistPresenter){
        this.presenter = blacklistPresenter;
    }

    @Override
    public void onNext(Object object) {
        BlacklistBase blacklistBase = (BlacklistBase) object;
        ArrayList<BlacklistContact> contactArray = blacklistBase.getData();
        // Null and empty lists take the same failure path, so the view gets onLoadFailed for both.
        if(contactArray != null && !contactArray.isEmpty()){
            presenter.view.onBlacklistLoaded(contactArray);
        } else {
            presenter.view.onLoadFailed();
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.onLoadFailed();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        presenter.disposables.add(d);
    }
}
