/*
 * Gives the product screen's observers one typed handle on its views: the product info view, the
 * list, the back bar, the reload and no-network views, the exchange controls and the text views,
 * each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrivex.beststar.view.NoNetwork;
import com.solrivex.beststar.view.exchange.ProductMainInfo;

/**
 * Binding of activity_product as the product screen's observers use it; the mapper builds its
 * subclass ActivityProductBinding.
 */
public abstract class DealBinding extends ViewDataBinding {
  /**
   * When built by ActivityProductBinding, deal and detailView are the same object, so state set
   * through either field is read back through the other.
   */
  public final ProductMainInfo deal;

  public final ProductMainInfo detailView;

  public final TextView exchangeText;

  public final View llBackBar;

  public final View llReload;

  public final View noDetailText;

  public final NoNetwork noNetwork;

  public final RecyclerView rvDeal;

  public final View suggestionText;

  public final TextView tvExchange;

  public final TextView tvPocketCash;

  public final TextView tvText;

  /**
   * Views in the order of their field names.
   */
  public DealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProductMainInfo deal, ProductMainInfo detailView, TextView exchangeText, View llBackBar,
      View llReload, View noDetailText, NoNetwork noNetwork, RecyclerView rvDeal,
      View suggestionText, TextView tvExchange, TextView tvPocketCash, TextView tvText) {
    // Several parameters share the View or TextView type, so a subclass that passes two in the
    // wrong order still compiles and binds the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.deal = deal;
    this.detailView = detailView;
    this.exchangeText = exchangeText;
    this.llBackBar = llBackBar;
    this.llReload = llReload;
    this.noDetailText = noDetailText;
    this.noNetwork = noNetwork;
    this.rvDeal = rvDeal;
    this.suggestionText = suggestionText;
    this.tvExchange = tvExchange;
    this.tvPocketCash = tvPocketCash;
    this.tvText = tvText;
  }
}
