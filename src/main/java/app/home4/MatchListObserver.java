/*
 * Applies a fetched match list to MatchViewModel. A null result clears matchResults. Otherwise
 * collectDates runs on the list and matchResults is published, and for a non-empty list a selected
 * date is settled before filterMatches runs. An error sets both matchResults and matchData to
 * empty lists, and the subscription is not stored anywhere.
 */
package app.home4;

import android.util.Log;

import app.callback.rx.SubscriberCallback;
import com.solrivex.beststar.modelnew.match.MatchListInfoNew;
import com.solrivex.beststar.modelnew.match.MatchResultNew;
import app.common.util.text.LiveDataUtils;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class MatchListObserver implements SubscriberCallback<Object> {

    private final MatchViewModel viewModel;

    public MatchListObserver(MatchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object response) {
        MatchListInfoNew fetchedMatchInfo = (MatchListInfoNew) response;
        ArrayList<MatchResultNew> newResult = fetchedMatchInfo.getResult();

        if (newResult == null) {
            LiveDataUtils.clear(viewModel.matchResults);
        } else {
            // collectDates runs before matchResults is published, so observers of matchResults see
            // the dates already collected.
            MatchViewModel.collectDates(viewModel, newResult);
            viewModel.matchResults.setValue(newResult);

            // An empty list leaves selectedDate and the filtered data as they were.
            if (newResult.size() != 0) {
                // The first result's date is chosen when nothing is selected. An earlier
                // selection is kept only while the new list still contains that date.
                if (viewModel.selectedDate == null || !containsDate(newResult, viewModel.selectedDate))
                    viewModel.selectedDate = newResult.get(0).getDate();

                // Filtering runs after selectedDate is settled, so it always uses a date that
                // appears in the new list.
                viewModel.filterMatches();
            }
        }
    }

    /**
     * Matching is by substring, and results with a null date are skipped. Example: a selected "B"
     * counts as present in a result whose date is "AB", so the selection is kept.
     */
    private static boolean containsDate(ArrayList<MatchResultNew> results, String date) {
        for (MatchResultNew result : results) {
            if (result.getDate() != null && result.getDate().contains(date)) return true;
        }
        return false;
    }

    @Override
    public void onError(Throwable e) {
        // Empty lists, not cleared values, are set here, so observers receive a list with no
        // entries.
        viewModel.matchResults.setValue(new ArrayList<>());
        viewModel.matchData.setValue(new ArrayList<>());
    }

    @Override
    public void onComplete() {
        Log.d("FETCHCHECK", "FECH LIST1 onComplete");
    }
}
