/*
 * Binds a host list layout whose root is the SwipeRefreshLayout itself, with a recycler and a text
 * view mapped by id. mapBindings fills three slots and the constructor hands them to
 * AbstractHostListBinding in slot order. No data is bound; dirtyFlags records a pending pass
 * between invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bocatsports.beta.R;

public class HostListBinding extends AbstractHostListBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Two ids fill slots 1 and 2; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_more_host, 1);
    sViewsWithIds.put(R.id.tv_no_host, 2);
  }
  /**
   * Nonzero from the start, so a pass counts as pending until executeBindings.
   */
  public long dirtyFlags = -1L;

  public HostListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private HostListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0], the root, becomes refreshLayout, so the refresh container and the root view are
    // one object.
    super(bindingComponent, root, 0, (SwipeRefreshLayout) bindings[0], (RecyclerView) bindings[1], (TextView) bindings[2]);
    // Clears the root's mapping tag through the base field, as this class keeps no separate root
    // field.
    this.refreshLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and schedules a pass.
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
    // Returns true for any id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Resets the flag without touching any view.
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
