/*
 * Tag-select callback for the deal-type filter. It writes the chosen tag into the type filter
 * text, hides both empty-state panels and the match list, shows the loading spinner and then asks
 * the view model to fetch the match list. MatchListObserver in this package hides the spinner
 * again and restores either the list or an empty panel when it receives a list.
 */
package app.match.deal.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class DealTypeListener implements MatchFragment.TagSelectListener {
    public final MatchFragment dealFragment;

    public DealTypeListener(MatchFragment dealFragmentIn) { dealFragment = dealFragmentIn; }

    @Override
    public void onSelected(String tagName) {
        // tagName must be non-null; this Kotlin check throws before any view is changed.
        Intrinsics.checkNotNullParameter(tagName, "tagName");
        TextView tvTypeFilter = MatchFragment.getBinding(dealFragment).tvTypeFilter;
        Intrinsics.checkNotNullExpressionValue(tvTypeFilter, "dealBind.tvTypeFilter");
        tvTypeFilter.setText(tagName);
        LinearLayout llMatchNoDate = MatchFragment.getBinding(dealFragment).llMatchNoDate;
        Intrinsics.checkNotNullExpressionValue(llMatchNoDate, "dealBind.llMatchNoDate");
        llMatchNoDate.setVisibility(View.GONE);
        LinearLayout llNoGame = MatchFragment.getBinding(dealFragment).llNoGame;
        Intrinsics.checkNotNullExpressionValue(llNoGame, "dealBind.llNoGame");
        llNoGame.setVisibility(View.GONE);
        ViewGroup rvMatchList = MatchFragment.getBinding(dealFragment).rvMatchList;
        Intrinsics.checkNotNullExpressionValue(rvMatchList, "dealBind.rvMatchList");
        rvMatchList.setVisibility(View.GONE);
        ProgressBar pbLoading = MatchFragment.getBinding(dealFragment).pbLoading;
        Intrinsics.checkNotNullExpressionValue(pbLoading, "dealBind.pbLoading");
        pbLoading.setVisibility(View.VISIBLE);
        MatchFragment.getViewModel(dealFragment).fetchMatchListGame();
    }
}
