/*
 * Holds eight views as final fields, each assigned once from a constructor argument given in
 * field-name order. Subclasses supply the views and the rebind logic.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of fragment_library_live as LiveFragment uses it; the mapper builds its subclass
 * FragmentLibraryLiveBinding2.
 */
public abstract class FragmentLibraryLiveBinding extends ViewDataBinding {
  /**
   * Typed as View, so any widget under its id fits; a caller needing a specific widget type must
   * cast.
   */
  public final View layoutOffline;

  public final View llNoVideo;

  public final LinearLayout llProgress;

  public final RecyclerView rvHost;

  public final RecyclerView rvLiveAdvice;

  public final NestedScrollView scrollView;

  public final View tvLiveAdvice;

  public final SwipeRefreshLayout watchedRefresh;

  /**
   * Views in the order of their field names.
   */
  public FragmentLibraryLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutOffline, View llNoVideo, LinearLayout llProgress, RecyclerView rvHost,
      RecyclerView rvLiveAdvice, NestedScrollView scrollView, View tvLiveAdvice,
      SwipeRefreshLayout watchedRefresh) {
    // Hands the component, root and count of observed local fields to ViewDataBinding before the
    // views are stored. A null argument leaves its final field null for good.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOffline = layoutOffline;
    this.llNoVideo = llNoVideo;
    this.llProgress = llProgress;
    this.rvHost = rvHost;
    this.rvLiveAdvice = rvLiveAdvice;
    this.scrollView = scrollView;
    this.tvLiveAdvice = tvLiveAdvice;
    this.watchedRefresh = watchedRefresh;
  }
}
