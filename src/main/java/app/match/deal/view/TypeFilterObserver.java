/*
 * Observer of the deal-type string that writes it into the type filter text view and makes the
 * llNewFilter container visible. Nothing in this observer hides that container again.
 */
package app.match.deal.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class TypeFilterObserver<T> implements Observer {
    public final MatchFragment dealFragment;

    public TypeFilterObserver(MatchFragment dealFragmentIn) { dealFragment = dealFragmentIn; }

    @Override
    public void onChanged(Object obj) {
        // The unchecked cast requires the observed value to be a String or null.
        String dealType = (String) obj;
        TextView tvTypeFilter = MatchFragment.getBinding(dealFragment).tvTypeFilter;
        Intrinsics.checkNotNullExpressionValue(tvTypeFilter, "dealBind.tvTypeFilter");
        tvTypeFilter.setText(dealType);
        LinearLayout llNewFilter = MatchFragment.getBinding(dealFragment).llNewFilter;
        Intrinsics.checkNotNullExpressionValue(llNewFilter, "dealBind.llNewFilter");
        llNewFilter.setVisibility(View.VISIBLE);
    }
}
