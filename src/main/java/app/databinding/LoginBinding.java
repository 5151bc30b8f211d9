/*
 * Binds a login layout whose root LinearLayout is the container, with one TextView found by id.
 * mapBindings fills two slots, root at 0 and tv_login at 1, and both go to AbstractLoginBinding.
 * The binding carries no data; dirtyFlags is set by invalidateAll, checked by hasPendingBindings
 * and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bocatsports.beta.R;

public class LoginBinding extends AbstractLoginBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // tv_login is the only id looked up; the container is the root at slot 0.
    sViewsWithIds.put(R.id.tv_login, 1);
  }
  /**
   * All bits set at first; any nonzero value reads as pending.
   */
  public long dirtyFlags = -1L;

  public LoginBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 becomes containerLayout and slot 1 loginText; the root therefore needs to be a
    // LinearLayout or the cast throws.
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1]);
    // Removes the tag mapBindings read from the root, leaving it null.
    this.containerLayout.setTag(null);
    // Registers this binding on the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Bit 0 marks the binding dirty, so hasPendingBindings() returns true until executeBindings()
    // resets the flags to 0.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id without keeping the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change is acted on.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only clears the flag; nothing is bound to the views.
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
