package app.client.main.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of fragment_library_event as WatchedVideoFragment uses it; the mapper builds its
 * subclass app.databinding.FragmentLibraryEventBinding.
 */
public abstract class FragmentLibraryEventBinding extends ViewDataBinding {
  public final LinearLayout llNoEvent;

  public final RecyclerView rvWatchedVideo;

  public final SwipeRefreshLayout watchedRefresh;

  /**
   * Views in the order of their field names.
   */
  public FragmentLibraryEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNoEvent, RecyclerView rvWatchedVideo, SwipeRefreshLayout watchedRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoEvent = llNoEvent;
    this.rvWatchedVideo = rvWatchedVideo;
    this.watchedRefresh = watchedRefresh;
  }
}
