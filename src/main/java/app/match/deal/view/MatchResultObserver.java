/*
 * Observer of match results that copies the new list into whichever match adapter
 * AppState.usesMatchAdapterV2() selects and shows llNoGame only when the list is empty. It works
 * with SortSelectHandler and TagSelectHandler through the fragment's selectedIndex. They set it to
 * a row position before asking the view model for an update, and this observer consumes it once
 * and then resets it to -1.
 */
package app.match.deal.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import app.match.adapter.MatchAdapter;
import app.match.adapter.MatchListAdapter;
import app.util.AppState;

import kotlin.jvm.internal.Intrinsics;

public final class MatchResultObserver<T> implements Observer {
    public final MatchFragment dealFragment;

    public MatchResultObserver(MatchFragment dealFragmentIn) { dealFragment = dealFragmentIn; }

    @Override
    public void onChanged(Object obj) {
        ArrayList matches = (ArrayList) obj;
        // A pending selected index refreshes only that row; otherwise the whole list is reloaded.
        if (dealFragment.selectedIndex != -1) {
            if (!AppState.usesMatchAdapterV2()) {
                MatchListAdapter matchAdapter = MatchFragment.getMatchAdapter(dealFragment);
                matchAdapter.matches.clear();
                matchAdapter.matches.addAll(matches);
                // The whole list is still replaced on this path. With selectedIndex 3, only row 3
                // is rebound and the list is not scrolled.
                MatchFragment.getMatchAdapter(dealFragment).notifyItemChanged(dealFragment.selectedIndex);
            } else {
                MatchAdapter matchAdapter = MatchFragment.getMatchAdapterV2(dealFragment);
                matchAdapter.matches.clear();
                matchAdapter.matches.addAll(matches);
                MatchFragment.getMatchAdapterV2(dealFragment).notifyItemChanged(dealFragment.selectedIndex);
            }

            // Resetting to -1 makes the next emission without a fresh selection take the
            // full-reload path.
            dealFragment.selectedIndex = -1;
        } else {
            if (!AppState.usesMatchAdapterV2()) {
                MatchListAdapter adapter = MatchFragment.getMatchAdapter(dealFragment);
                adapter.matches.clear();
                adapter.matches.addAll(matches);
                adapter.notifyDataSetChanged();
            } else {
                MatchAdapter adapterV2 = MatchFragment.getMatchAdapterV2(dealFragment);
                adapterV2.matches.clear();
                adapterV2.matches.addAll(matches);
                adapterV2.notifyDataSetChanged();
            }

            // After a full reload the list jumps back to its first row.
            MatchFragment.getBinding(dealFragment).rvMatchList.scrollToPosition(0);
        }

        if (matches.size() == 0) {
            LinearLayout llNoGame = MatchFragment.getBinding(dealFragment).llNoGame;
            Intrinsics.checkNotNullExpressionValue(llNoGame, "dealBind.llNoGame");
            llNoGame.setVisibility(View.VISIBLE);
        } else {
            LinearLayout llNoGame = MatchFragment.getBinding(dealFragment).llNoGame;
            Intrinsics.checkNotNullExpressionValue(llNoGame, "dealBind.llNoGame");
            llNoGame.setVisibility(View.GONE);
        }
    }
}
