/*
 * Opens MatchDetailActivity with the intent IntentHelper.openMatchDetail builds from a sport code
 * and a match id, then checks the screen against the stub backend. The open helper waits for two
 * loads, the game info and the presenter's host accounts, which can finish in either order.
 * Football and tennis matches fill different stat panels. A sport code that does not match the
 * match clears the detail. An empty or unknown id leaves no hosts, and the team link then starts
 * nothing.
 */
package com.solrivex.beststar.activities.match;

import static stubserver.StubBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import app.util.IntentHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.BackendTest;

/** A match's details and statistics, opened with the intent its callers send. */
@RunWith(RobolectricTestRunner.class)
public class MatchDetailActivityTest extends BackendTest {

    /**
     * Shared by the football and tennis tests; returns only when both gameInfo and
     * presenter.accounts are set, so assertions never read a half-loaded screen.
     */
    static MatchDetailActivity open(int sport, String mid) throws InterruptedException {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        IntentHelper.openMatchDetail(caller, sport, mid);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        MatchDetailActivity a = Robolectric.buildActivity(MatchDetailActivity.class, intent).setup().get();
        waitFor(() -> a.gameInfo != null && a.presenter.accounts != null);
        return a;
    }

    @Test
    public void footballMatchShowsHeaderStatsHostsAndOpensTeam() throws Exception {
        // Sport 1 with this id is a football match, so the header, corner count and football panel
        // are filled.
        MatchDetailActivity a = open(1, "5001");
        assertEquals("北城联", a.binding.tvHomeName.getText().toString());
        assertEquals("2", a.binding.tvHomeScore.getText().toString());
        assertEquals("3", a.binding.tvAwayCorner.getText().toString());
        assertEquals(View.VISIBLE, a.binding.footballStatsLayout1.getVisibility());
        assertEquals(2, a.presenter.accounts.size());
        // With two host accounts, the host container's second view is shown.
        assertEquals(View.VISIBLE, a.binding.hostContainer.getChildAt(1).getVisibility());

        // The passed view is not what decides the target here; the call opens the home team's page
        // with its id and sport as extras.
        a.seeHInformation(a.findViewById(android.R.id.content));
        Intent team = shadowOf(a).getNextStartedActivity();
        assertEquals(TeamInfoActivity.class.getName(), team.getComponent().getClassName());
        assertEquals("t11", team.getStringExtra("TEAM_ID"));
        assertEquals(1, team.getIntExtra("TEAM_SPORT", 0));
    }

    @Test
    public void tennisPanelsFillFromStats() throws Exception {
        MatchDetailActivity a = open(2, "5003");
        // The tennis stats arrive after the match loads, so the test waits until a stat is neither
        // empty nor the placeholder dash.
        waitFor(() -> { String t = a.binding.tvTennisStat5Home.getText().toString(); return !t.isEmpty() && !"-".equals(t); });
        assertEquals(View.VISIBLE, a.binding.tennisStatsLayout1.getVisibility());
        assertEquals(View.GONE, a.binding.footballStatsLayout1.getVisibility());
        assertEquals("3", a.binding.tvTennisStat5Home.getText().toString());
        assertEquals("2", a.binding.tvTennisStat4Away.getText().toString());
    }

    @Test
    public void sportMismatchResetsDetail() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // A tennis sport code with a football match id: the detail is reset while the tennis panel
        // is still shown.
        IntentHelper.openMatchDetail(caller, 2, "5001");
        MatchDetailActivity a = Robolectric.buildActivity(MatchDetailActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        waitFor(() -> a.presenter.accounts != null && a.binding.tennisStatsLayout1.getVisibility() == View.VISIBLE);
        // gameInfo stays null and the summary keeps its placeholder dash.
        assertEquals(null, a.gameInfo);
        assertEquals("-", a.binding.tvHomeSummary.getText().toString());
        assertEquals(View.GONE, a.binding.footballStatsLayout1.getVisibility());
    }

    @Test
    public void unknownMatchAndEmptyIdLeaveScreenEmpty() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // With an empty id no accounts load, so the presenter exists but accounts stays null, and
        // no wait is needed.
        IntentHelper.openMatchDetail(caller, 1, "");
        MatchDetailActivity empty = Robolectric.buildActivity(MatchDetailActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        assertNotNull(empty.presenter);
        assertEquals(null, empty.presenter.accounts);

        IntentHelper.openMatchDetail(caller, 1, "9999");
        MatchDetailActivity a = Robolectric.buildActivity(MatchDetailActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // An unknown id still gets an answer: an empty account list, with the other-hosts block
        // hidden.
        waitFor(() -> a.presenter.accounts != null);
        assertEquals(0, a.presenter.accounts.size());
        assertEquals(View.INVISIBLE, a.findViewById(com.bocatsports.beta.R.id.ll_other_hosts).getVisibility());
        // With no game info the team link starts nothing, even with a null view.
        a.seeHInformation(null);
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }
}
