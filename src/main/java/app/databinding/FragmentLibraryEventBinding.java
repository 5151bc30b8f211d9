/*
 * Binds three views (watched_refresh, rv_watched_video and ll_no_event) to the same-named
 * superclass in app.client.main.databinding. mapBindings places them in slots 1–3 of a four-slot
 * array, and they are passed in reverse slot order. The root then carries this binding, and a
 * rebind only clears dirtyFlags because no variables are bound.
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
 * The superclass is written with its full package because this class's own simple name would
 * otherwise refer to itself.
 */
public class FragmentLibraryEventBinding extends app.client.main.databinding.FragmentLibraryEventBinding {
  /**
   * Slot of each view in the bindings array; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.watched_refresh, 1);
    sViewsWithIds.put(R.id.rv_watched_video, 2);
    sViewsWithIds.put(R.id.ll_no_event, 3);
  }
  public long dirtyFlags = -1L;

  public FragmentLibraryEventBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentLibraryEventBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passed as slot 3, 2, 1, matching the superclass constructor's LinearLayout, RecyclerView and
    // SwipeRefreshLayout parameters in that order.
    super(bindingComponent, root, 0, (LinearLayout) bindings[3], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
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
