/*
 * Base binding for a host list layout, keeping a swipe-refresh container, a recycler and a text
 * view named noHostText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class AbstractHostListBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;
  static {
    // Zero, matching the 0 HostListBinding passes as _localFieldCount.
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Built by HostListBinding, this is the root view itself, bindings slot 0.
   */
  public final SwipeRefreshLayout refreshLayout;

  public final RecyclerView hostRecycler;

  public final TextView noHostText;

  public AbstractHostListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refreshLayout, RecyclerView hostRecycler, TextView noHostText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.hostRecycler = hostRecycler;
    this.noHostText = noHostText;
  }
}
