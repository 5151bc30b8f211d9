/*
 * Shows the league board with each emitted list of leagues, or hides it when the list is empty.
 */
package app.home2;

import android.view.View;

import androidx.lifecycle.Observer;

import com.bocatsports.beta.R;
import com.solrivex.beststar.view.home.LeagueBoard;

import java.util.ArrayList;

public final class LeagueBoardObserver<T> implements Observer<T> {
    public final HomeMainFragment home;

    public LeagueBoardObserver(HomeMainFragment homeMainFragment) {
        this.home = homeMainFragment;
    }

    @Override
    public void onChanged(T value) {
        ArrayList arrayList = (ArrayList) value;
        HomeMainFragment homeMainFragment = this.home;
        // The board is looked up in the root view on every emission and stored on the fragment.
        // Later getLeagueBoard calls therefore use the view of the current hierarchy.
        View rootView = homeMainFragment.getView();
        View findViewById = rootView.findViewById(R.id.ll_league_board);
        homeMainFragment.leagueBoard = (LeagueBoard) findViewById;
        if (arrayList.isEmpty()) {
            HomeMainFragment.getLeagueBoard(this.home).setVisibility(View.GONE);
            return;
        }
        HomeMainFragment.getLeagueBoard(this.home).setVisibility(View.VISIBLE);
        // setData receives the whole emitted list unchanged.
        HomeMainFragment.getLeagueBoard(this.home).setData(arrayList);
    }
}
