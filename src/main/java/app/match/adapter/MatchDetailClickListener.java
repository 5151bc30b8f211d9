/*
 * Opens the host list for one match row. On tap it builds a HostListFragment from the match id,
 * the match's accounts and whether the status is one of the two live values, then adds it over the
 * home frame in a single fragment transaction. The match and status are the ones captured at bind
 * time, because MatchListAdapter creates a new listener on every bind.
 */
package app.match.adapter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.MainBaseActivity;
import com.solrivex.beststar.modelnew.match.AccountNew;
import com.solrivex.beststar.modelnew.match.MatchDataNew;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.match.deal.view.HostListFragment;
import app.util.AppConstants;

public class MatchDetailClickListener implements View.OnClickListener {
  public final MatchListAdapter adapter;
  public final MatchDataNew match;
  public final String matchStatus;

  @Override
  public void onClick(View v) {
    final List<AccountNew> matchAccount = match.getMatchAccount();
    // The adapter's context must be a MainBaseActivity; any other context makes this cast throw
    // ClassCastException.
    final FragmentActivity activity = (MainBaseActivity) adapter.context;

    final String matchId = match.getId();
    final MatchListAdapter listAdapter = adapter;
    final String matchStatus = this.matchStatus;
    Objects.requireNonNull(listAdapter);
    String followText = AppConstants.followText;
    // The flag is true only for the two live status strings; any other status, null included,
    // gives false.
    final HostListFragment hostFragment = HostListFragment.newInstance(matchId, matchAccount,
        "播放中".equals(matchStatus) || "直播中".equals(matchStatus));

    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
    Objects.requireNonNull(supportFragmentManager);
    FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
    Intrinsics.checkNotNullExpressionValue(fragmentTransaction, "supportFragmentManager.beginTransaction()");
    Objects.requireNonNull(hostFragment);
    // add leaves the current fragment in place under the new one, and addToBackStack lets Back pop
    // the host list off again.
    fragmentTransaction.add(R.id.frame_home_base, hostFragment);
    String backStackStateName = HostListFragment.class.getName();
    fragmentTransaction.addToBackStack(backStackStateName);
    fragmentTransaction.commit();
  }

  public MatchDetailClickListener(MatchListAdapter adapter, MatchDataNew match, String matchStatus) {
    this.adapter = adapter;
    this.match = match;
    this.matchStatus = matchStatus;
  }
}
