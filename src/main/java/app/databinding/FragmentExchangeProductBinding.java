package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solrivex.beststar.view.NoNetwork;
import com.solrivex.beststar.view.exchange.ShopFilter;

/**
 * Binding of fragment_exchange_product as BaseProductFragment uses it; the mapper builds its
 * subclass ShopDealBindingImpl. Adds the name noNetwork for the no-network view.
 */
public abstract class FragmentExchangeProductBinding extends AbstractShopDealBinding {
  public final NoNetwork noNetwork;

  public FragmentExchangeProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, View llNoData, LinearLayout llReload, NoNetwork noNetwork,
      RecyclerView rvDeal, ShopFilter shopFilter) {
    super(_bindingComponent, _root, _localFieldCount, root, llNoData, llReload, noNetwork, rvDeal,
        shopFilter);
    this.noNetwork = noNetwork;
  }
}
