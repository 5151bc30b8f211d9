/*
 * Binds a cash layout rooted in a ConstraintLayout: mapBindings fills five slots, the root at 0
 * and four mapped ids at 1 to 4. The constructor casts the mapped views into AbstractCashBinding
 * and keeps the root in its own field. No data is bound; dirtyFlags alone tracks whether a pass is
 * pending, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bocatsports.beta.R;

public class CashBinding extends AbstractCashBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Four ids fill slots 1 to 4; slot 0 is the root, giving the array size 5 used below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_cash, 1);
    sViewsWithIds.put(R.id.tv_cash, 2);
    sViewsWithIds.put(R.id.tv_quest, 3);
    sViewsWithIds.put(R.id.tv_record, 4);
  }
  /**
   * Root view from slot 0, kept here because the base class has no field for it.
   */
  public final ConstraintLayout rootLayout;
  public long dirtyFlags = -1L;

  public CashBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private CashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // iv_cash in slot 1 is the ImageView argument; slots 2 to 4 fill cashImage, cashText and
    // questText in that order.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Removes the tag mapBindings read from the root, leaving it null.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the dirty flag and schedules a pass right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0; hasPendingBindings then returns true until executeBindings runs.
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
    // No observable fields are watched, so no change triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clears the flag only; no view is written because nothing is bound.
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
