/*
 * Observer of the date list that shows or hides the date UI and passes the new dates to the date
 * adapter, together with the view model's selected date parsed back from its string form.
 * AppState.usesNoGameLayout() picks the branch. In that layout an empty list hides and disables
 * the date strip; otherwise an empty list shows the no-date panel. In both layouts a non-empty
 * list goes to DateAdapter.setDates along with the parsed selection, which may be null.
 */
package app.match.deal.view;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

import app.match.adapter.DateAdapter;
import app.util.AppState;
import app.util.DateUtil;

import kotlin.jvm.internal.Intrinsics;

public final class DateListObserver<T> implements Observer {
    public final MatchFragment dealFragment;

    public DateListObserver(MatchFragment dealFragmentIn) { dealFragment = dealFragmentIn; }

    @Override
    public void onChanged(Object obj) {
        ViewGroup rvDate;
        // The unchecked cast requires the observed value to be a non-null ArrayList, because
        // isEmpty and size are called on it below.
        ArrayList dates = (ArrayList) obj;
        if (AppState.usesNoGameLayout()) {
            if (dates.isEmpty()) {
                rvDate = MatchFragment.getBinding(dealFragment).rvDate;
                Intrinsics.checkNotNullExpressionValue(rvDate, "dealBind.rvDate");
                // INVISIBLE keeps the strip's space in the layout, unlike GONE, and the strip is
                // also disabled until a non-empty list re-enables it.
                rvDate.setVisibility(View.INVISIBLE);
                rvDate = MatchFragment.getBinding(dealFragment).rvDate;
                Intrinsics.checkNotNullExpressionValue(rvDate, "dealBind.rvDate");
                rvDate.setEnabled(false);
            } else {
                rvDate = MatchFragment.getBinding(dealFragment).rvDate;
                Intrinsics.checkNotNullExpressionValue(rvDate, "dealBind.rvDate");
                rvDate.setVisibility(View.VISIBLE);
                rvDate = MatchFragment.getBinding(dealFragment).rvDate;
                Intrinsics.checkNotNullExpressionValue(rvDate, "dealBind.rvDate");
                rvDate.setEnabled(true);
                DateAdapter childAdapter = MatchFragment.getDateAdapter(dealFragment);
                String selectDate = MatchFragment.getViewModel(dealFragment).selectedDate;
                Date parsedDate = null;
                // A null or unparsable selectedDate leaves parsedDate null. A ParseException is
                // only printed, so setDates still receives the dates.
                if (selectDate != null) {
                    try {
                        parsedDate = DateUtil.parseDate(selectDate);
                    } catch (ParseException pe) {
                        pe.printStackTrace();
                    }
                }

                childAdapter.setDates(dates, parsedDate);
            }
        } else {
            // In this layout an empty list only shows llMatchNoDate, and the adapter is not
            // called, so it keeps its previous dates.
            if (dates.size() == 0) {
                LinearLayout llMatchNoDate = MatchFragment.getBinding(dealFragment).llMatchNoDate;
                Intrinsics.checkNotNullExpressionValue(llMatchNoDate, "dealBind.llMatchNoDate");
                llMatchNoDate.setVisibility(View.VISIBLE);
            } else {
                DateAdapter adapter = MatchFragment.getDateAdapter(dealFragment);
                String selectedDate = MatchFragment.getViewModel(dealFragment).selectedDate;
                Date parsedDate = null;
                if (selectedDate != null) {
                    try {
                        parsedDate = DateUtil.parseDate(selectedDate);
                    } catch (ParseException pe) {
                        pe.printStackTrace();
                    }
                }

                adapter.setDates(dates, parsedDate);
                Log.d("MATCHCHECKTEST", "S: " + dates.size());
            }
        }
    }
}
