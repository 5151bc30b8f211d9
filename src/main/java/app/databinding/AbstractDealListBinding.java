/*
 * Base binding for a deal list layout that keeps two linear layouts, a no-network view, a
 * recycler, a swipe-refresh container and two text views, each under a final field; the
 * middleLayout argument gets no field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrivex.beststar.view.NoNetwork;

public abstract class AbstractDealListBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;
  static {
    // Zero, matching the 0 that DealListBinding passes as _localFieldCount.
    LOCAL_FIELD_COUNT = 0;
  }

  public final LinearLayout topLayout;

  public final LinearLayout bottomLayout;

  public final NoNetwork noNetwork;

  public final RecyclerView dealRecycler;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public AbstractDealListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topLayout, LinearLayout bottomLayout, LinearLayout middleLayout,
      NoNetwork noNetwork, RecyclerView dealRecycler, SwipeRefreshLayout refreshLayout,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Built by DealListBinding, topLayout is ll_no_data, bottomLayout is ll_reload, titleText is
    // tv_intent and subtitleText is tv_pocket_cash, while ll_user_money arrives as middleLayout.
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.noNetwork = noNetwork;
    this.dealRecycler = dealRecycler;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
