/*
 * Listener for a LeagueBoard that keeps the board it was built with and adds no behavior of its
 * own.
 */
package app.league;

import com.solrivex.beststar.view.home.LeagueBoard;

public class LeagueBoardCallback implements LeagueBoard.Listener {

    public final LeagueBoard board;

    public LeagueBoardCallback(LeagueBoard board) {
        this.board = board;
    }

}
