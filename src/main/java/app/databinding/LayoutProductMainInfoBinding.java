/*
 * Fills app.client.main.databinding.LayoutProductMainInfoBinding, named in full because this class
 * shares its simple name, with nine views: two RecyclerViews followed by seven TextViews.
 * mapBindings receives a ten-slot count and the nine-entry id table, the private constructor casts
 * slots 1 to 9 in order, and the root is then tagged with this binding and invalidated. dirtyFlags
 * is the only per-instance state and is read and written under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;

public class LayoutProductMainInfoBinding extends app.client.main.databinding.LayoutProductMainInfoBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_product, 1);
    sViewsWithIds.put(R.id.rv_dots, 2);
    sViewsWithIds.put(R.id.tv_cash, 3);
    sViewsWithIds.put(R.id.tv_desc, 4);
    sViewsWithIds.put(R.id.tv_limit_days, 5);
    sViewsWithIds.put(R.id.tv_hot, 6);
    sViewsWithIds.put(R.id.tv_name, 7);
    sViewsWithIds.put(R.id.tv_sub_name, 8);
    sViewsWithIds.put(R.id.tv_tag, 9);
  }
  public long dirtyFlags = -1L;

  public LayoutProductMainInfoBinding(DataBindingComponent bindingComponent, View root) {
    // Slot 0 is the tagged root, which carries none of these ids; they take slots 1 to 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private LayoutProductMainInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // rv_product and rv_dots take slots 1 and 2 and are both RecyclerViews, so swapping their
    // table entries would not fail a cast; the fields would just point at the other list.
    super(bindingComponent, root, 0, (RecyclerView) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9]);
    root.setTag(null);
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
