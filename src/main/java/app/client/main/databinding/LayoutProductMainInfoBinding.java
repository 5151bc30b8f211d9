/*
 * Keeps the product header's two lists and seven text views in final fields, which the constructor
 * fills once. bind returns the binding that data binding attaches to a view of this layout.
 */
package app.client.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout_product_main_info as ProductMainInfo reads them; the mapper builds
 * app.databinding.LayoutProductMainInfoBinding, which fills them.
 */
public abstract class LayoutProductMainInfoBinding extends ViewDataBinding {
  public final RecyclerView rvProduct;

  public final RecyclerView rvDots;

  public final TextView tvCash;

  public final TextView tvDesc;

  public final TextView tvLimitDays;

  public final TextView tvHot;

  public final TextView tvName;

  public final TextView tvSubName;

  public final TextView tvTag;

  /**
   * Arguments pair with fields by position, and seven of them are TextViews, so a subclass that
   * passes two in the wrong order compiles and shows text in the wrong view.
   */
  public LayoutProductMainInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvProduct, RecyclerView rvDots, TextView tvCash, TextView tvDesc,
      TextView tvLimitDays, TextView tvHot, TextView tvName, TextView tvSubName, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProduct = rvProduct;
    this.rvDots = rvDots;
    this.tvCash = tvCash;
    this.tvDesc = tvDesc;
    this.tvLimitDays = tvLimitDays;
    this.tvHot = tvHot;
    this.tvName = tvName;
    this.tvSubName = tvSubName;
    this.tvTag = tvTag;
  }

  /**
   * The result type comes from the return type, so a view bound to another layout's binding fails
   * here with ClassCastException.
   */
  public static LayoutProductMainInfoBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
