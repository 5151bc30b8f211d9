/*
 * Holds final references to six views of one inflated layout, set once by a subclass constructor
 * and never reassigned, while the base ViewDataBinding keeps the root. Two views are typed
 * RecyclerView and one SwipeRefreshLayout so callers can use them without casts; the other three
 * stay plain View.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of fragment_library_video as VideoFragment uses it; the mapper builds its subclass
 * FragmentLibraryVideoBinding2.
 */
public abstract class FragmentLibraryVideoBinding extends ViewDataBinding {
  public final View layoutOffline;

  public final View llNoVideo;

  public final RecyclerView rvVideoAdvice;

  public final RecyclerView rvVideoSaved;

  public final View tvVideoAdvice;

  public final SwipeRefreshLayout watchedRefresh;

  /**
   * Views in the order of their field names.
   */
  public FragmentLibraryVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutOffline, View llNoVideo, RecyclerView rvVideoAdvice, RecyclerView rvVideoSaved,
      View tvVideoAdvice, SwipeRefreshLayout watchedRefresh) {
    // The base call must come first; FragmentLibraryVideoBinding2 passes 0 local fields, so
    // nothing in this binding is observed for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOffline = layoutOffline;
    this.llNoVideo = llNoVideo;
    this.rvVideoAdvice = rvVideoAdvice;
    this.rvVideoSaved = rvVideoSaved;
    this.tvVideoAdvice = tvVideoAdvice;
    this.watchedRefresh = watchedRefresh;
  }
}
