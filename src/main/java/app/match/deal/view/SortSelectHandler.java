/*
 * Title callback that records the chosen position in the fragment's selectedIndex, so that
 * MatchResultObserver later refreshes just that row. It then passes the position and title to the
 * view model's updateMatchStatus.
 */
package app.match.deal.view;

import app.callback.title.TitleCallback;
import app.home4.MatchViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SortSelectHandler implements TitleCallback {
    public final MatchFragment dealFragment;

    public SortSelectHandler(MatchFragment dealFragmentIn) { dealFragment = dealFragmentIn; }

    @Override
    public final void showTitle(int position, String title) {
        dealFragment.selectedIndex = position;
        MatchViewModel dealViewModel = MatchFragment.getViewModel(dealFragment);
        // A null view model raises the Kotlin uninitialized-property exception for dealViewModel
        // instead of being called.
        if (dealViewModel != null) {
            int selectedDateIndex = MatchFragment.getDateAdapter(dealFragment).selectedIndex;
            dealViewModel.updateMatchStatus(position, title);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dealViewModel");
            throw null;
        }
    }
}
