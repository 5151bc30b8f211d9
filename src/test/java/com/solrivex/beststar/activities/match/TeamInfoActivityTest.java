/*
 * Drives the team page under Robolectric by building the intent the way callers do and then
 * starting TeamInfoActivity with it, so the page sees the same extras as in the app. The history
 * test waits for the list's adapter, reads rows straight from it, and uses a row's taps either to
 * open match details or to reload the same page for the opponent. The other tests cover a blank
 * team id, which still loads an empty history, and a sport for which the helper starts nothing.
 */
package com.solrivex.beststar.activities.match;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import app.history.adapter.MatchHistoryAdapter;
import app.util.AppConstants;
import app.util.IntentHelper;
import com.bocatsports.beta.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import stubserver.BackendTest;
import stubserver.StubBackend;

/** A team's match history, opened with the intent its callers send. */
@RunWith(RobolectricTestRunner.class)
public class TeamInfoActivityTest extends BackendTest {

    /**
     * Goes through IntentHelper.openTeamInfo rather than building the intent by hand, so whatever
     * extras and checks that helper applies are part of the test; the three trailing strings are
     * passed empty.
     */
    private static TeamInfoActivity open(String teamId, int sport) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        IntentHelper.openTeamInfo(caller, teamId, sport, "", "", "");
        // Robolectric launches nothing itself, so getNextStartedActivity takes the intent the
        // caller tried to start and the next line builds the activity from it; when the helper
        // started nothing it returns null, which otherSportsOpenNoTeamPage relies on.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(TeamInfoActivity.class, intent).setup().get();
    }

    private static String teamName(TeamInfoActivity a) {
        return ((TextView) a.findViewById(R.id.tv_team_name_ch)).getText().toString();
    }

    @Test
    public void historyListsMatchesRivalReloadsAndMatchOpensDetails() throws Exception {
        TeamInfoActivity a = open("t11", 1);
        StickyListHeadersListView list = a.historyView.findViewById(R.id.stv_history_result);
        // The adapter is set only when the history load returns, so reading the name or the rows
        // before this wait would find no adapter.
        StubBackend.waitFor(() -> list.getAdapter() != null);
        assertEquals("北城联", teamName(a));
        MatchHistoryAdapter adapter = (MatchHistoryAdapter) list.getAdapter();
        assertEquals(2, adapter.getCount());
        // Rows are inflated directly from the adapter with a throwaway parent, which avoids laying
        // out the sticky list.
        View row = adapter.getView(0, null, new FrameLayout(a));
        assertEquals("南港", ((TextView) row.findViewById(R.id.tv_hname)).getText().toString());
        assertEquals("3", ((TextView) row.findViewById(R.id.tv_aTotalScore)).getText().toString());
        // The second row hides its analysis area but keeps its space, since INVISIBLE is expected
        // rather than GONE.
        assertEquals(View.INVISIBLE, adapter.getView(1, null, new FrameLayout(a)).findViewById(R.id.ll_analysis).getVisibility());

        row.findViewById(R.id.ll_analysis).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(MatchDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("4001", detail.getStringExtra(AppConstants.midKey));

        // Tapping the opponent's name switches this same activity to that team: the id changes at
        // once, while the rows arrive later with a new adapter.
        row.findViewById(R.id.tv_hname).performClick();
        assertEquals("t12", a.getTeamId());
        // Compares by identity with the first adapter, because the reload installs a new one; the
        // name and the single row are checked only once it is in place.
        StubBackend.waitFor(() -> list.getAdapter() != adapter);
        assertEquals("南港", teamName(a));
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void unknownOrEmptyTeamShowsNoGames() throws Exception {
        // A blank id still completes a load: the match data becomes an empty, non-null list, which
        // is why the wait checks for non-null rather than for rows.
        TeamInfoActivity a = open("", 1);
        View none = a.historyView.findViewById(R.id.ll_no_game_history);
        StubBackend.waitFor(() -> a.getViewModel().getMatchData().getValue() != null);
        assertEquals(0, a.getViewModel().getMatchData().getValue().size());
        assertEquals(View.VISIBLE, none.getVisibility());
    }

    @Test
    public void otherSportsOpenNoTeamPage() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Sport 3, unlike the sport 1 used above, makes the helper start no activity, so nothing
        // is queued on the caller.
        IntentHelper.openTeamInfo(caller, "t11", 3, "", "", "");
        assertEquals(null, shadowOf(caller).getNextStartedActivity());
    }
}
