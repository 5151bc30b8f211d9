/*
 * Holds final references to five views, typed where callers need more than View: a
 * SwipeRefreshLayout, a RecyclerView and a LinearLayout, with tabSubTab and llSubPb kept as plain
 * View.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of fragment_home_sub as DealFragment reads them; the mapper builds
 * FragmentHomeSubBinding, which extends this.
 */
public abstract class HomeSubBinding extends ViewDataBinding {
  public final SwipeRefreshLayout homeSubRefresh;

  public final RecyclerView rvHomeSub;

  public final View tabSubTab;

  public final View llSubPb;

  public final LinearLayout llNoResult;

  public HomeSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout homeSubRefresh, RecyclerView rvHomeSub, View tabSubTab, View llSubPb,
      LinearLayout llNoResult) {
    // A subclass supplies each view once here; the fields are final, so none can be swapped after
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeSubRefresh = homeSubRefresh;
    this.rvHomeSub = rvHomeSub;
    this.tabSubTab = tabSubTab;
    this.llSubPb = llSubPb;
    this.llNoResult = llNoResult;
  }
}
