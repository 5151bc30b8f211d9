/*
 * Handles a tap on a group card. It records the tapped position as the selected group and redraws
 * the group list. It then refills the board's ranking table with that group's top rows, using the
 * group's parsed sport id as the table's display mode, so a sport id of 2 switches RankingAdapter
 * to its win and loss columns.
 */
package app.league.board;

import android.view.View;

import com.solrivex.beststar.view.home.LeagueBoard;

import app.util.ParamUtils;
import app.league.LeagueBoardCallback;

public final class GroupClickListener implements View.OnClickListener {
    public final GroupAdapter.GroupHolder holder;

    public GroupClickListener(GroupAdapter.GroupHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // selectedIndex is set first because the sport id lookup below reads groups at that index.
        this.holder.adapter.selectedIndex = this.holder.getAdapterPosition();
        this.holder.adapter.notifyDataSetChanged();
        LeagueBoard.Listener listener = this.holder.adapter.listener;
        int selectedIndex = this.holder.adapter.selectedIndex;
        int sportId = ParamUtils.parseIntOrMinusOne(this.holder.adapter.groups.get(selectedIndex).getSportId());
        // The adapter's listener must be a LeagueBoardCallback; any other type makes this cast
        // throw ClassCastException.
        LeagueBoardCallback callback = (LeagueBoardCallback) listener;
        LeagueBoard board = callback.board;
        board.rowAdapter.updateResults(board.getTopRows(selectedIndex), sportId);
        callback.board.rowAdapter.notifyDataSetChanged();
    }
}
