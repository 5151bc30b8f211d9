/*
 * Passes each emitted list of game results on to the team info screen's history view, unchanged.
 */
package app.match;

import androidx.lifecycle.Observer;

import com.solrivex.beststar.activities.match.TeamInfoActivity;

import java.util.ArrayList;
import java.util.Objects;

import app.match.history.MatchHistoryView;

public final class GameResultObserver<T> implements Observer<ArrayList> {

    public final TeamInfoActivity activity;

    public GameResultObserver(TeamInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ArrayList gameResults) {
        MatchHistoryView historyView = activity.historyView;
        // Throws NullPointerException if the history view has not been set when results arrive.
        Objects.requireNonNull(historyView);
        historyView.setGameResult(gameResults);
    }
}
