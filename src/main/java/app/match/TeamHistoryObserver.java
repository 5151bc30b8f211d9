package app.match;

import com.solrivex.beststar.activities.match.TeamInfoActivity;
import com.solrivex.beststar.modelnew.history.TeamHistoryDetail;

import o.v.c.j;

import s.o.p;

/**
 * Hands each loaded team history detail straight to the activity's showTeamInfo; nothing is stored
 * here.
 */
public final class TeamHistoryObserver<T> implements p<TeamHistoryDetail> {

    public final TeamInfoActivity activity;

    public TeamHistoryObserver(TeamInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(TeamHistoryDetail teamHistoryDetail) {
        j.e(teamHistoryDetail, "it");
        activity.showTeamInfo(teamHistoryDetail);
    }

}
