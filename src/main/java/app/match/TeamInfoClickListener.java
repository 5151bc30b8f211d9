/*
 * Closes the team info screen when the view it is attached to is clicked.
 */
package app.match;

import android.view.View;

import com.solrivex.beststar.activities.match.TeamInfoActivity;

public final class TeamInfoClickListener implements View.OnClickListener {

    public final TeamInfoActivity activity;

    public TeamInfoClickListener(TeamInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }

}
