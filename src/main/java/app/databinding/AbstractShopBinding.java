/*
 * Base binding for a shop layout that keeps a top view, offline and no-network views, an event
 * section, a reload row, a scroll view, a swipe-refresh container, a tab layout and a view pager.
 * Each constructor argument is stored in the field of the same name, and none is read or changed
 * after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solrivex.beststar.view.LibraryOffline;
import com.solrivex.beststar.view.NoNetwork;
import com.solrivex.beststar.view.exchange.ShopTop;

public abstract class AbstractShopBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;
  static {
    // Zero, the count of observable fields this binding tracks.
    LOCAL_FIELD_COUNT = 0;
  }

  public final ShopTop shopTop;

  public final LibraryOffline libraryOffline;

  /**
   * Typed as plain View, so any subtype method needs a cast by the caller.
   */
  public final View eventSection;

  public final LinearLayout reloadLayout;

  public final NoNetwork noNetwork;

  public final NestedScrollView scrollView;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * tabSection and shopPager are stored separately; nothing in this class links the tabs to the
   * pager.
   */
  public final TabLayout tabSection;

  public final ViewPager shopPager;

  public AbstractShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShopTop shopTop, LibraryOffline libraryOffline, View eventSection, LinearLayout reloadLayout,
      NoNetwork noNetwork, NestedScrollView scrollView, SwipeRefreshLayout refreshLayout,
      TabLayout tabSection, ViewPager shopPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopTop = shopTop;
    this.libraryOffline = libraryOffline;
    this.eventSection = eventSection;
    this.reloadLayout = reloadLayout;
    this.noNetwork = noNetwork;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.tabSection = tabSection;
    this.shopPager = shopPager;
  }
}
