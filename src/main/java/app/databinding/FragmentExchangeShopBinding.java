package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solrivex.beststar.view.LibraryOffline;
import com.solrivex.beststar.view.NoNetwork;
import com.solrivex.beststar.view.exchange.ShopTop;

/**
 * Binding of fragment_exchange_shop as ExchangeShopFragment uses it; the mapper builds its
 * subclass ShopBinding. Adds the id names of the views (ll_no_data, ll_reload, swipe_refresh,
 * vp_shop, layout_offline) that AbstractShopBinding holds under other names.
 */
public abstract class FragmentExchangeShopBinding extends AbstractShopBinding {
  public final View llNoData;

  public final LinearLayout llReload;

  public final SwipeRefreshLayout swipeRefresh;

  public final ViewPager vpShop;

  public final LibraryOffline layoutOffline;

  public FragmentExchangeShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShopTop shopTop, LibraryOffline libraryOffline, View eventSection, LinearLayout reloadLayout,
      NoNetwork noNetwork, NestedScrollView scrollView, SwipeRefreshLayout refreshLayout,
      TabLayout tabSection, ViewPager shopPager) {
    super(_bindingComponent, _root, _localFieldCount, shopTop, libraryOffline, eventSection,
        reloadLayout, noNetwork, scrollView, refreshLayout, tabSection, shopPager);
    this.llNoData = eventSection;
    this.llReload = reloadLayout;
    this.swipeRefresh = refreshLayout;
    this.vpShop = shopPager;
    this.layoutOffline = libraryOffline;
  }
}
