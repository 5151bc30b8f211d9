package app.home2;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

/**
 * Pushes each emitted match list into the match adapter and shows or hides the match section by
 * whether the list is empty.
 */
public final class MatchObserver<T> implements Observer<T> {
    public final HomeMainFragment home;

    public MatchObserver(HomeMainFragment homeMainFragment) {
        this.home = homeMainFragment;
    }

    @Override
    public void onChanged(T value) {
        ArrayList arrayList = (ArrayList) value;
        if (arrayList.isEmpty()) {
            this.home.setMatchVisibility(8);
            return;
        }
        HomeMainFragment homeMainFragment = this.home;
        // When MatchStatusListener changed one match, the list is set and only that row is
        // redrawn; position 2, for example, gives notifyItemChanged(2). The index then returns to
        // -1 so later emissions skip this step.
        if (homeMainFragment.pendingMatchIndex != -1) {
            HomeMainFragment.getMatchAdapter(homeMainFragment).setMatches(arrayList);
            HomeMainFragment.getMatchAdapter(this.home).notifyItemChanged(this.home.pendingMatchIndex);
            this.home.pendingMatchIndex = -1;
        }
        // Any non-empty list then shows the section and is set on the adapter again.
        this.home.setMatchVisibility(0);
        HomeMainFragment.getMatchAdapter(this.home).setMatches(arrayList);
    }
}
