package app.chat;

import com.solrivex.beststar.activities.im.IMBlackList;

/**
 * Holds the view and the disposables shared by BlacklistObserver and BlockUserObserver.
 */
public class BlacklistPresenter {
    public IMBlackList.BlacklistListener view;
    public v.a.n.a disposables = new v.a.n.a();

    public static BlacklistPresenter instance;
    public BlacklistPresenter(IMBlackList.BlacklistListener view) {
        this.view = view;
    }


}
