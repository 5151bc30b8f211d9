/*
 * Hands each emitted team-history detail to the team info screen to display.
 */
package app.match;

import androidx.lifecycle.Observer;

import com.solrivex.beststar.activities.match.TeamInfoActivity;
import com.solrivex.beststar.modelnew.history.TeamHistoryDetail;

import kotlin.jvm.internal.Intrinsics;

public final class TeamHistoryObserver<T> implements Observer<TeamHistoryDetail> {

    public final TeamInfoActivity activity;

    public TeamHistoryObserver(TeamInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(TeamHistoryDetail teamHistoryDetail) {
        // A null emission throws here and never reaches showTeamInfo.
        Intrinsics.checkNotNullParameter(teamHistoryDetail, "it");
        activity.showTeamInfo(teamHistoryDetail);
    }

}
