/*
 * Holds the price filter bar's views twice: in its own four fields and, through the super call, in
 * the five DealFilterBar fields, so code typed as either class reaches the same view objects.
 * tvPrice is kept only in the parent.
 */
package app.client.main.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.databinding.DealFilterBar;

/**
 * Views of layout_product_filter as ShopFilter reads them; tvPrice is held by DealFilterBar,
 * the type DealSortObserver reads. The mapper builds app.databinding.LayoutProductFilterBinding.
 */
public abstract class LayoutProductFilterBinding extends DealFilterBar {
  public final EditText etMinPrice;

  public final EditText etMaxPrice;

  public final TextView btnPriceSort;

  public final TextView btnRangeFilter;

  public LayoutProductFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPrice, EditText etMinPrice, EditText etMaxPrice, TextView btnPriceSort,
      TextView btnRangeFilter) {
    // DealFilterBar wants its views sorted by field name, so the arguments are reordered here.
    // Swapping the two EditText arguments would still compile, but it would exchange the minimum
    // and maximum price fields.
    super(_bindingComponent, _root, _localFieldCount, btnPriceSort, btnRangeFilter, etMaxPrice, etMinPrice,
        tvPrice);
    this.etMinPrice = etMinPrice;
    this.etMaxPrice = etMaxPrice;
    this.btnPriceSort = btnPriceSort;
    this.btnRangeFilter = btnRangeFilter;
  }

  public static LayoutProductFilterBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
