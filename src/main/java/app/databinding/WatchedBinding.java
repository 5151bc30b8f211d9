/*
 * Exposes the watched-library screen's views as typed final fields, set once from the
 * constructor's arguments: a refresh layout, plus a list and a title text for each of live and
 * video.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of fragment_library_watched as WatchedFragment reads them; the mapper builds
 * FragmentLibraryWatchedBinding, which fills them.
 */
public abstract class WatchedBinding extends ViewDataBinding {
  public final SwipeRefreshLayout watchedRefresh;

  /**
   * The constructor takes both lists first, live before video, then both titles in the same order.
   */
  public final RecyclerView rvWatchedLive;

  public final RecyclerView rvWatchedVideo;

  public final TextView tvWatchedLive;

  public final TextView tvWatchedVideo;

  public WatchedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout watchedRefresh, RecyclerView rvWatchedLive, RecyclerView rvWatchedVideo,
      TextView tvWatchedLive, TextView tvWatchedVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.watchedRefresh = watchedRefresh;
    this.rvWatchedLive = rvWatchedLive;
    this.rvWatchedVideo = rvWatchedVideo;
    this.tvWatchedLive = tvWatchedLive;
    this.tvWatchedVideo = tvWatchedVideo;
  }
}
