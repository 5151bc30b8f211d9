/*
 * Holds the state the match-detail subscribers share: the match id, the view they cast to
 * MatchDetailActivity, their disposables, and the host list that MatchHostSubscriber stores.
 */
package app.presenter;

import com.solrivex.beststar.modelnew.match.AccountNew;

import java.util.ArrayList;

import app.callback.title.TitleHolder;
import io.reactivex.disposables.CompositeDisposable;

public class MatchDetailPresenter {

    public TitleHolder view;
    public String matchId;
    public CompositeDisposable disposables = new CompositeDisposable();
    public ArrayList<AccountNew> accounts;

    public MatchDetailPresenter(String matchId, TitleHolder view) {
        this.matchId = matchId;
        this.view = view;
    }
}
