/*
 * Observer of a Boolean hot-tag flag that restyles the hot filter text view. True gives the
 * selected background, the theme's mainAppColor attribute as text color and the selected hot icon.
 * False gives the cancel background, the solarGrey99 color and the unselected hot icon.
 */
package app.match.deal.view;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.bocatsports.beta.R;

import app.util.ImageHelper;

import kotlin.jvm.internal.Intrinsics;

public final class HotTagObserver<T> implements Observer {
    public final MatchFragment dealFragment;

    public HotTagObserver(MatchFragment dealFragmentIn) { dealFragment = dealFragmentIn; }

    @Override
    public void onChanged(Object obj) {
        Boolean isHotTag = (Boolean) obj;
        // A null value fails this Kotlin check before the Boolean is unboxed in the if condition.
        Intrinsics.checkNotNullExpressionValue(isHotTag, "it");
        TextView tvHotTag;
        int imgId;
        if (isHotTag) {
            MatchFragment.getBinding(dealFragment).tvHotFilter.setBackgroundResource(R.drawable.tag_selected);
            MatchFragment.getBinding(dealFragment).tvHotFilter.setTextColor(ImageHelper.getThemeColor(dealFragment.getContext(), R.attr.mainAppColor));
            tvHotTag = MatchFragment.getBinding(dealFragment).tvHotFilter;
            imgId = R.drawable.ic_hot_selected;
            // The icon goes in the left compound drawable slot at its intrinsic size; the zeros
            // leave the top, right and bottom slots empty.
            tvHotTag.setCompoundDrawablesWithIntrinsicBounds(imgId, 0, 0, 0);
        } else {
            MatchFragment.getBinding(dealFragment).tvHotFilter.setBackgroundResource(R.drawable.tag_select_cancel);
            tvHotTag = MatchFragment.getBinding(dealFragment).tvHotFilter;
            Context context = dealFragment.getContext();
            // The unselected branch needs the fragment to have a Context, so this check throws if
            // it has none.
            Intrinsics.checkNotNull(context);
            tvHotTag.setTextColor(ContextCompat.getColor(context, R.color.solarGrey99));
            tvHotTag = MatchFragment.getBinding(dealFragment).tvHotFilter;
            imgId = R.drawable.ic_hot_unselected;
            tvHotTag.setCompoundDrawablesWithIntrinsicBounds(imgId, 0, 0, 0);
        }
    }
}
