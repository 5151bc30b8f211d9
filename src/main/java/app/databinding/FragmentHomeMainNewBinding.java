/*
 * Binds the home screen layout to AbstractHomeBinding. Seventeen id-tagged views, from the banner
 * frame to the side infinite pager, are mapped into slots 1–17 of an eighteen-slot array. They are
 * passed to the superclass constructor in that same slot order. The root then carries this binding
 * under R.id.dataBinding, and the dirty-flag cycle runs without updating any view, since no
 * variables are declared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bocatsports.beta.R;
import com.solrivex.beststar.view.BannerViewPager;
import com.solrivex.beststar.view.home.LeagueBoard;
import com.solrivex.beststar.view.homeLivePager.SideInfiniteViewPager;

public class FragmentHomeMainNewBinding extends AbstractHomeBinding {
  /**
   * Slot of each view in the bindings array; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frame_banner, 1);
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.empty_layout, 3);
    sViewsWithIds.put(R.id.no_data_layout, 4);
    sViewsWithIds.put(R.id.network_layout, 5);
    sViewsWithIds.put(R.id.ll_league_board, 6);
    sViewsWithIds.put(R.id.reload_layout, 7);
    sViewsWithIds.put(R.id.bottom_layout, 8);
    sViewsWithIds.put(R.id.rv_hot_recommendations, 9);
    sViewsWithIds.put(R.id.rv_match_recommendations, 10);
    sViewsWithIds.put(R.id.rv_popular_recommendations, 11);
    sViewsWithIds.put(R.id.title_text, 12);
    sViewsWithIds.put(R.id.view_all_subtitle, 13);
    sViewsWithIds.put(R.id.view_all_text, 14);
    sViewsWithIds.put(R.id.view_all_layout, 15);
    sViewsWithIds.put(R.id.view_pager, 16);
    sViewsWithIds.put(R.id.side_infinite_view_pager, 17);
  }
  public long dirtyFlags = -1L;

  public FragmentHomeMainNewBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private FragmentHomeMainNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's real class. For example, if the view with id empty_layout is
    // not a LinearLayout, this throws ClassCastException while the binding is built.
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (SwipeRefreshLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (LeagueBoard) bindings[6], (LinearLayout) bindings[7], (LinearLayout) bindings[8], (RecyclerView) bindings[9], (RecyclerView) bindings[10], (RecyclerView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (LinearLayout) bindings[15], (BannerViewPager) bindings[16], (SideInfiniteViewPager) bindings[17]);
    root.setTag(null);
    // The plain tag is cleared and the binding is stored under R.id.dataBinding, which is where
    // DataBindingUtil.getBinding looks for it on this root.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only the pending state is cleared; no view property is written here.
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
}
