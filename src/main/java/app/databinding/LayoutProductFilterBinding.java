/*
 * Fills the parent of the same simple name, from app.client.main.databinding, with five views
 * found by id; because the names collide, the parent is written out in full in the extends clause.
 * Slot order matches the parent's arguments, which take a TextView, two EditTexts and two more
 * TextViews. As in the other bindings here, the rebind cycle only sets and clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bocatsports.beta.R;

public class LayoutProductFilterBinding extends app.client.main.databinding.LayoutProductFilterBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_price, 1);
    sViewsWithIds.put(R.id.et_min_price, 2);
    sViewsWithIds.put(R.id.et_max_price, 3);
    sViewsWithIds.put(R.id.btn_price_sort, 4);
    sViewsWithIds.put(R.id.btn_range_filter, 5);
  }
  public long dirtyFlags = -1L;

  public LayoutProductFilterBinding(DataBindingComponent bindingComponent, View root) {
    // Slot 0 is the tagged root, which carries none of these ids; they take slots 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private LayoutProductFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2 and 3, et_min_price and et_max_price, must be EditTexts; btn_price_sort and
    // btn_range_filter are cast to TextView, so any TextView subclass such as Button passes.
    super(bindingComponent, root, 0, (TextView) bindings[1], (EditText) bindings[2], (EditText) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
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
