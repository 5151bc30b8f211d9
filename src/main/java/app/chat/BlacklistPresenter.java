/*
 * Holds the blacklist screen's listener and the CompositeDisposable that blacklist observers
 * register their subscriptions in.
 */
package app.chat;

import com.solrivex.beststar.activities.im.IMBlackList;

public class BlacklistPresenter {
    public IMBlackList.BlacklistListener view;
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public static BlacklistPresenter instance;
    public BlacklistPresenter(IMBlackList.BlacklistListener view) {
        this.view = view;
    }


}
