/*
 * Opens the team details screen for a tapped standings row, passing the team id, name, icon and
 * the table's current display mode.
 */
package app.league.board;

import android.view.View;

import com.solrivex.beststar.modelnew.league_match.TeamMatchResult;

import app.util.IntentHelper;
import app.util.ParamUtils;

public final class TeamClickListener implements View.OnClickListener {
    public final RankingAdapter.RankingHolder holder;

    public TeamClickListener(RankingAdapter.RankingHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Position 0 is the header row and does nothing; each data row sits one past its index in
        // results.
        if (this.holder.getLayoutPosition() != 0) {
            TeamMatchResult result = holder.adapter.results.get(this.holder.getLayoutPosition() - 1);
            IntentHelper.openTeamInfo(this.holder.adapter.context, result.getTeamId(), this.holder.adapter.displayMode, ParamUtils.orEmpty(result.getTeamName()), "", ParamUtils.orEmpty(result.getTeamIcon()));
        }
    }
}
