/*
 * Keeps DealFragment's shop filter panel and product list in step with the shared
 * ProductFilterViewModel. The price range mode redraws the min and max fields and the range button
 * from the view model, then reloads deals. The refresh mode clears the sort and the range only
 * when some filter is set.
 */
package unnamed;

import android.util.Log;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.bocatsports.beta.R;
import com.solrivex.beststar.view.exchange.ShopFilter;

import java.util.Objects;

import app.deal.ui.BaseProductFragment;
import app.deal.ui.DealFragment;
import app.util.ParamUtils;
import app.product.viewmodel.ProductFilterViewModel;

/**
 * Mode 0 reacts to the filter panel opening, mode 1 to the price range filter
 * being used, mode 2 to a refresh request.
 */
public final class FilterObserver<T> implements Observer {
    public final int mode;

    public final java.lang.Object fragment;

    @Override
    public final void onChanged(java.lang.Object value) {
      int mode = this.mode;
      if (mode == 0) {
        Boolean isOpened = (Boolean) value;
        BaseProductFragment productFragment = (DealFragment) this.fragment;
        productFragment.setRecyclerNestedScrolling(isOpened);
      } else if (mode == 1) {
        Boolean isFilterUsed = (Boolean) value;
        DealFragment dealFragment = (DealFragment) this.fragment;
        // The limits shown come from the view model, not from what was typed in the fields.
        int minPrice = DealFragment.getSharedViewModel(dealFragment).getMinPriceValue();
        int maxPrice = DealFragment.getSharedViewModel((DealFragment) this.fragment).getMaxPriceValue();
        // Unboxing throws NullPointerException if the observed value is null.
        boolean used = isFilterUsed;
        ShopFilter shopFilter = dealFragment.dealBind.shopFilter;
        if (!used) {
          // Turning the filter off empties both fields; turning it on fills them from the stored
          // prices through ParamUtils.intToEmptyString.
          shopFilter.dealBind.etMinPrice.getText().clear();
          shopFilter.dealBind.etMaxPrice.getText().clear();
        } else {
          shopFilter.dealBind.etMinPrice.setText(ParamUtils.intToEmptyString(Integer.valueOf(minPrice)),
              TextView.BufferType.EDITABLE);
          shopFilter.dealBind.etMaxPrice.setText(ParamUtils.intToEmptyString(Integer.valueOf(maxPrice)),
              TextView.BufferType.EDITABLE);
        }
        // Each branch sets the button's text and color and picks its drawable, which is applied
        // once after the branches.
        TextView rangeButton;
        int background;
        if (!used) {
          shopFilter.dealBind.btnRangeFilter.setText(
              shopFilter.getContext().getResources().getString(R.string.range_enable));
          shopFilter.dealBind.btnRangeFilter.setTextColor(
              ContextCompat.getColor(shopFilter.getContext(), R.color.productExchange));
          rangeButton = shopFilter.dealBind.btnRangeFilter;
          background = R.drawable.product_price_range_btn;
        } else {
          shopFilter.dealBind.btnRangeFilter.setText(
              shopFilter.getContext().getResources().getString(R.string.range_cancel));
          shopFilter.dealBind.btnRangeFilter.setTextColor(
              ContextCompat.getColor(shopFilter.getContext(), R.color.solarGrey33));
          rangeButton = shopFilter.dealBind.btnRangeFilter;
          background = R.drawable.product_price_range_btn_cancel;
        }
        rangeButton.setBackgroundResource(background);
        // The fields can be edited only while the range filter is off, and the deals are then
        // reloaded with loadDeals(true).
        boolean editable = !used;
        shopFilter.dealBind.etMinPrice.setEnabled(editable);
        shopFilter.dealBind.etMaxPrice.setEnabled(editable);
        ((DealFragment) this.fragment).loadDeals(true);
      } else if (mode == 2) {
        Boolean refresh = (Boolean) value;
        // Every refresh value is logged under REFRESH_CHECK, before any check runs.
        Log.d("REFRESH_CHECK", "REFRESH " + refresh);
        ProductFilterViewModel viewModel = DealFragment.getSharedViewModel((DealFragment) this.fragment);
        // Filters count as cleared only with an empty sort type and both prices at 0
        boolean filtersCleared = true;
        Integer primaryFilter;
        Integer secondaryFilter;
        // A null or non-empty sort type, or a null or non-zero min or max, marks the filters as
        // set; for example sort "", min 0 and max 500 gives false.
        if (!Objects.equals((String) viewModel.sortType.getValue(), "")
            || (primaryFilter = viewModel.getMinPrice().getValue()) == null || primaryFilter.intValue() != 0
            || (secondaryFilter = viewModel.getMaxPrice().getValue()) == null || secondaryFilter.intValue() != 0) {
          filtersCleared = false;
        }
        // A false refresh changes nothing, and neither does a refresh when all filters are already
        // cleared.
        if (!filtersCleared && refresh) {
          // The sort is cleared first, then the range, so no reload the reset sets off still asks
          // for the old sort or range (its answer could come last and stand).
          DealFragment.getSharedViewModel((DealFragment) this.fragment).sortType.setValue("");
          DealFragment.getSharedViewModel((DealFragment) this.fragment).setPriceRange(0, 0, false);
          DealFragment.getSharedViewModel((DealFragment) this.fragment).priceRangeSet.setValue(Boolean.FALSE);
        }
      } else {
        // Other modes throw NullPointerException.
        throw null;
      }
    }

    public FilterObserver(int i, java.lang.Object obj) {
      this.mode = i;
      this.fragment = obj;
    }

}
