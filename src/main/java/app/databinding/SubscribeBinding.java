/*
 * Exposes the subscription library screen's views as typed final fields, stored once from the
 * constructor's arguments. They are a refresh layout, a live-host list, two title texts, an
 * offline-rooms LinearLayout and two plain views named pbSubscribe and llSubscribeNoData.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of fragment_library_subscribe as SubscribeFragment reads them; the mapper builds
 * FragmentLibrarySubscribeBinding, which extends this.
 */
public abstract class SubscribeBinding extends ViewDataBinding {
  public final SwipeRefreshLayout subscribeRefresh;

  public final View pbSubscribe;

  public final RecyclerView rvHostLive;

  public final View llSubscribeNoData;

  public final TextView tvTitleLive;

  public final TextView tvTitleOffline;

  /**
   * llOfflineRooms is a LinearLayout, not a list view, so its rows are child views added directly,
   * with no recycling.
   */
  public final LinearLayout llOfflineRooms;

  public SubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout subscribeRefresh, View pbSubscribe, RecyclerView rvHostLive,
      View llSubscribeNoData, TextView tvTitleLive, TextView tvTitleOffline,
      LinearLayout llOfflineRooms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscribeRefresh = subscribeRefresh;
    this.pbSubscribe = pbSubscribe;
    this.rvHostLive = rvHostLive;
    this.llSubscribeNoData = llSubscribeNoData;
    this.tvTitleLive = tvTitleLive;
    this.tvTitleOffline = tvTitleOffline;
    this.llOfflineRooms = llOfflineRooms;
  }
}
