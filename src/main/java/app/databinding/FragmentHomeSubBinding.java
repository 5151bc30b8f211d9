/*
 * Collects five views of fragment_home_sub (refresh layout, list, tab, progress and no-result
 * views) into slots 1–5. It passes them to HomeSubBinding in that order, then tags the root and
 * marks itself dirty. Rebinding writes nothing to the views; it only moves dirtyFlags from 1 to 0,
 * and hasPendingBindings reports true until that happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bocatsports.beta.R;

/**
 * Binding the mapper builds for fragment_home_sub; DealFragment reads it as HomeSubBinding,
 * which takes the views in the order its fields are declared.
 */
public class FragmentHomeSubBinding extends HomeSubBinding {
  /**
   * Slot of each view in the bindings array; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.home_sub_refresh, 1);
    sViewsWithIds.put(R.id.rv_home_sub, 2);
    sViewsWithIds.put(R.id.tab_sub_tab, 3);
    sViewsWithIds.put(R.id.ll_sub_pb, 4);
    sViewsWithIds.put(R.id.ll_no_result, 5);
  }
  public long dirtyFlags = -1L;

  public FragmentHomeSubBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: slot 0 holds the root, and slots 1–5 hold the views listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentHomeSubBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // tab_sub_tab and ll_sub_pb are passed as plain View, so any widget class under those ids is
    // accepted. The other three casts throw if the widget type differs.
    super(bindingComponent, root, 0, (SwipeRefreshLayout) bindings[1], (RecyclerView) bindings[2], (View) bindings[3], (View) bindings[4], (LinearLayout) bindings[5]);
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
