package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_product_filter (the price filter bar of ShopFilter) as DealSortObserver reads
 * it; the layout's LayoutProductFilterBinding classes extend it.
 */
public abstract class DealFilterBar extends ViewDataBinding {
  public final TextView btnPriceSort;

  public final TextView btnRangeFilter;

  public final EditText etMaxPrice;

  public final EditText etMinPrice;

  public final TextView tvPrice;

  /**
   * Views in the order of their field names.
   */
  public DealFilterBar(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPriceSort, TextView btnRangeFilter, EditText etMaxPrice, EditText etMinPrice,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPriceSort = btnPriceSort;
    this.btnRangeFilter = btnRangeFilter;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.tvPrice = tvPrice;
  }
}
