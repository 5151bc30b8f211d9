/*
 * Applies a status change to one match row. It records the row in pendingMatchIndex, edits that
 * match in the view model's current list, and sets the same list again so MatchObserver redraws
 * the row.
 */
package app.home2;

import app.callback.title.TitleCallback;
import app.home4.HomeViewModel;

import com.solrivex.beststar.modelnew.match.MatchDataNew;

import java.util.ArrayList;

public final class MatchStatusListener implements TitleCallback {
    public final HomeMainFragment home;

    public MatchStatusListener(HomeMainFragment homeMainFragment) {
        this.home = homeMainFragment;
    }

    @Override
    public final void showTitle(int position, String status) {
        HomeMainFragment homeMainFragment = this.home;
        homeMainFragment.pendingMatchIndex = position;
        HomeViewModel homeViewModel = homeMainFragment.dealViewModel;
        ArrayList<MatchDataNew> list = homeViewModel.matches.getValue();
        // With a null or empty list nothing is emitted, but pendingMatchIndex keeps the position
        // until the next matches emission.
        if (list != null && !list.isEmpty()) {
            list.get(position).setMatchStatus(status);
            // LiveData.setValue must be called on the main thread.
            homeViewModel.matches.setValue(list);
        }
    }
}
