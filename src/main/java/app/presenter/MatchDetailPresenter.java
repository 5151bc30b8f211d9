package app.presenter;

import com.solrivex.beststar.modelnew.match.AccountNew;

import java.util.ArrayList;

import app.callback.title.TitleHolder;

/**
 * Shared state for the match detail subscribers: view, match id and host list.
 */
public class MatchDetailPresenter {

    public TitleHolder view;
    public String matchId;
    public v.a.n.a disposables = new v.a.n.a();
    public ArrayList<AccountNew> accounts;

    public MatchDetailPresenter(String matchId, TitleHolder view) {
        this.matchId = matchId;
        this.view = view;
    }
}
