package app.match;

import com.solrivex.beststar.activities.match.TeamInfoActivity;

import java.util.ArrayList;

import o.v.c.j;

import s.o.p;

import app.match.history.MatchHistoryView;

public final class GameResultObserver<T> implements p<ArrayList> {

    public final TeamInfoActivity activity;

    public GameResultObserver(TeamInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Forwards the game results to the activity's historyView, which must already exist when
     * results arrive.
     */
    @Override
    public void a(ArrayList gameResults) {
        MatchHistoryView historyView = activity.historyView;
        j.c(historyView);
        historyView.setGameResult(gameResults);
    }
}
