/*
 * Observer of the match list that ends the loading state and switches between the list and an
 * empty-state panel. AppState.usesNoGameLayout() decides which panel counts as empty: llNoGame in
 * that layout, llMatchNoDate otherwise. An empty list shows that panel and hides rvMatchList, and
 * any other size does the reverse. Only visibility changes here; MatchResultObserver in this
 * package is what copies matches into the adapter.
 */
package app.match.deal.view;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import app.util.AppState;

import kotlin.jvm.internal.Intrinsics;

public final class MatchListObserver<T> implements Observer {
    public final MatchFragment dealFragment;

    public MatchListObserver(MatchFragment dealFragmentIn) { dealFragment = dealFragmentIn; }

    @Override
    public void onChanged(Object obj) {
        ArrayList matches = (ArrayList) obj;
        ProgressBar pbLoading = MatchFragment.getBinding(dealFragment).pbLoading;
        Intrinsics.checkNotNullExpressionValue(pbLoading, "dealBind.pbLoading");
        // The spinner is hidden on every update, including an empty one, so it does not stay up
        // after DealTypeListener shows it.
        pbLoading.setVisibility(View.GONE);
        Log.d("FETCHCHECK", "matchList observeViewModel");
        LinearLayout emptyView;
        if (AppState.usesNoGameLayout()) {
            emptyView = MatchFragment.getBinding(dealFragment).llNoGame;
            Intrinsics.checkNotNullExpressionValue(emptyView, "dealBind.llNoGame");
        } else {
            emptyView = MatchFragment.getBinding(dealFragment).llMatchNoDate;
            Intrinsics.checkNotNullExpressionValue(emptyView, "dealBind.llMatchNoDate");
        }

        if (matches.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            ViewGroup rvMatchList = MatchFragment.getBinding(dealFragment).rvMatchList;
            Intrinsics.checkNotNullExpressionValue(rvMatchList, "dealBind.rvMatchList");
            rvMatchList.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            ViewGroup rvMatchList = MatchFragment.getBinding(dealFragment).rvMatchList;
            Intrinsics.checkNotNullExpressionValue(rvMatchList, "dealBind.rvMatchList");
            rvMatchList.setVisibility(View.VISIBLE);
        }
    }
}
