/*
 * Binds a shop layout rooted in a ConstraintLayout. mapBindings fills ten slots, root at 0 and
 * nine mapped ids at 1 to 9; the constructor passes those nine to FragmentExchangeShopBinding's
 * constructor out of slot order and keeps the root in rootLayout. No variables or observable
 * fields are bound, so dirtyFlags is the only state: invalidateAll sets it and schedules a pass,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bocatsports.beta.R;
import com.google.android.material.tabs.TabLayout;
import com.solrivex.beststar.view.LibraryOffline;
import com.solrivex.beststar.view.NoNetwork;
import com.solrivex.beststar.view.exchange.ShopTop;

public class ShopBinding extends FragmentExchangeShopBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Nine ids fill slots 1 to 9; with the root at slot 0 that gives the array size 10 passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_no_data, 1);
    sViewsWithIds.put(R.id.event_section, 2);
    sViewsWithIds.put(R.id.swipe_refresh, 3);
    sViewsWithIds.put(R.id.scroll_view, 4);
    sViewsWithIds.put(R.id.tab_section, 5);
    sViewsWithIds.put(R.id.vp_shop, 6);
    sViewsWithIds.put(R.id.ll_reload, 7);
    sViewsWithIds.put(R.id.no_network, 8);
    sViewsWithIds.put(R.id.layout_offline, 9);
  }
  /**
   * Root view from slot 0, held here for the tag reset below.
   */
  public final ConstraintLayout rootLayout;
  /**
   * All bits set at first; any nonzero value reads as pending.
   */
  public long dirtyFlags = -1L;

  public ShopBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ShopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are taken out of slot order: slot 2 (event_section) is cast to ShopTop and goes
    // first, slot 9 (layout_offline) second as LibraryOffline, and slot 1 (ll_no_data) third as a
    // plain View. Each cast throws ClassCastException if the inflated view has another type.
    super(bindingComponent, root, 0, (ShopTop) bindings[2], (LibraryOffline) bindings[9], (View) bindings[1], (LinearLayout) bindings[7], (NoNetwork) bindings[8], (NestedScrollView) bindings[4], (SwipeRefreshLayout) bindings[3], (TabLayout) bindings[5], (ViewPager) bindings[6]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Removes the tag mapBindings read from the root, leaving it null.
    this.rootLayout.setTag(null);
    // Registers this binding on the root view under R.id.dataBinding.
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and schedules its first pass.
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
    // Returns true for every id without storing the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field count is 0, so nothing is observed and this is always false.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only resets the flag; no expressions or views are involved.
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
