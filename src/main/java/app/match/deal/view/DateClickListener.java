/*
 * Click handler that turns the date adapter's current selection into a formatted date string. It
 * stores that string on the match view model as selectedDate and then asks the view model to
 * filter its matches again.
 */
package app.match.deal.view;

import android.view.View;

import java.util.Date;

import app.home4.MatchViewModel;
import app.match.adapter.DateAdapter;
import app.util.DateUtil;

import kotlin.jvm.internal.Intrinsics;

public final class DateClickListener implements View.OnClickListener {
    public final MatchFragment dealFragment;

    public DateClickListener(MatchFragment dealFragmentIn) { dealFragment = dealFragmentIn; }

    @Override
    public final void onClick(View v) {
        DateAdapter dateAdapter = MatchFragment.getDateAdapter(dealFragment);
        String safeDate;
        // With no dates loaded there is no entry to index, so the literal "empty" is stored
        // instead of reading dates at selectedIndex.
        if (dateAdapter.dates.isEmpty()) {
            safeDate = "empty";
        } else {
            Date rawDate = dateAdapter.dates.get(dateAdapter.selectedIndex);
            safeDate = DateUtil.formatDate(rawDate);
        }

        Intrinsics.checkNotNullExpressionValue(safeDate, "dateAdapter.select");
        MatchViewModel dealViewModel = MatchFragment.getViewModel(dealFragment);
        dealViewModel.selectedDate = safeDate;
        dealViewModel.filterMatches();
    }
}
