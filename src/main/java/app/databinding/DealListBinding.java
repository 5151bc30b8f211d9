/*
 * Binds a deal list layout rooted in a ConstraintLayout. mapBindings fills nine slots, root at 0
 * and eight mapped ids at 1 to 8, and the constructor passes eight of them to
 * AbstractDealListBinding out of slot order while keeping the root in rootLayout. With no
 * variables or observable fields, the only runtime state is dirtyFlags: invalidateAll sets it and
 * schedules a pass, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bocatsports.beta.R;
import com.solrivex.beststar.view.NoNetwork;

public class DealListBinding extends AbstractDealListBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Eight ids fill slots 1 to 8; with the root at slot 0 that gives the array size 9 passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_user_money, 1);
    sViewsWithIds.put(R.id.tv_pocket_cash, 2);
    sViewsWithIds.put(R.id.tv_intent, 3);
    sViewsWithIds.put(R.id.swipe_refresh, 4);
    sViewsWithIds.put(R.id.rv_deal, 5);
    sViewsWithIds.put(R.id.no_network, 6);
    sViewsWithIds.put(R.id.ll_reload, 7);
    sViewsWithIds.put(R.id.ll_no_data, 8);
  }
  /**
   * Root view from slot 0; the base class has no field for it.
   */
  public final ConstraintLayout rootLayout;
  /**
   * All bits set at first; the constructor's invalidateAll narrows it to 1.
   */
  public long dirtyFlags = -1L;

  public DealListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private DealListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the inflated view's type: for example bindings[6] (no_network) must be
    // a NoNetwork and bindings[4] (swipe_refresh) a SwipeRefreshLayout, otherwise construction
    // fails with ClassCastException. bindings[1] (ll_user_money) goes in as middleLayout.
    super(bindingComponent, root, 0, (LinearLayout) bindings[8], (LinearLayout) bindings[7], (LinearLayout) bindings[1], (NoNetwork) bindings[6], (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Removes the tag mapBindings read from the root, leaving it null.
    this.rootLayout.setTag(null);
    // Registers this binding on the root view so the library can return it for that view.
    root.setTag(R.id.dataBinding, this);
    // Leaves the binding marked pending with a pass scheduled.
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
    // Accepts every variable id without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since the local field count is 0 and nothing is observed.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only resets the flag; there are no expressions to evaluate.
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
