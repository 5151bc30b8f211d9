/*
 * Has the same shape as the account detail binding but targets AccountDetailV2Binding. It maps
 * ll_back_bar, tv_detail_logout, iv_edit_avatar, iv_account_detail and rv_account_detail into
 * slots 1–5 of a six-slot array, with slot 0 the root, and hands them to the superclass. It then
 * tags the root with this binding so later lookups on that view find it. No data flows into the
 * views here; a rebind only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;

public class FragmentAccountDetailV2Binding extends AccountDetailV2Binding {
  /**
   * Slot of each view in the bindings array; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_back_bar, 1);
    sViewsWithIds.put(R.id.tv_detail_logout, 2);
    sViewsWithIds.put(R.id.iv_edit_avatar, 3);
    sViewsWithIds.put(R.id.iv_account_detail, 4);
    sViewsWithIds.put(R.id.rv_account_detail, 5);
  }
  public long dirtyFlags = -1L;

  public FragmentAccountDetailV2Binding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentAccountDetailV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // If a view is missing from the inflated tree, its slot stays null and so does the matching
    // superclass field. If a view of another type sits under one of these ids, this line throws
    // ClassCastException.
    super(bindingComponent, root, 0, (ImageView) bindings[4], (View) bindings[3], (CoordinatorLayout) bindings[1], (RecyclerView) bindings[5], (View) bindings[2]);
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
