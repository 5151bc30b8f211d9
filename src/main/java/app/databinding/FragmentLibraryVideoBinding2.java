/*
 * Builds the concrete binding for the six-view layout: a static map from view id to slot drives
 * mapBindings, the resulting array is cast into the parent's constructor, and the root is then
 * tagged with this binding. Neither variables nor observable fields exist, so dirtyFlags is the
 * only per-instance state besides the views; invalidateAll sets it, requestRebind asks the base to
 * run executeBindings later, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bocatsports.beta.R;

public class FragmentLibraryVideoBinding2 extends FragmentLibraryVideoBinding {
  /**
   * Slot numbers index the array mapBindings returns, so each must stay below the count of 7
   * passed to it.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_offline, 1);
    sViewsWithIds.put(R.id.watched_refresh, 2);
    sViewsWithIds.put(R.id.rv_video_saved, 3);
    sViewsWithIds.put(R.id.rv_video_advice, 4);
    sViewsWithIds.put(R.id.tv_video_advice, 5);
    sViewsWithIds.put(R.id.ll_no_video, 6);
  }
  public long dirtyFlags = -1L;

  public FragmentLibraryVideoBinding2(DataBindingComponent bindingComponent, View root) {
    // Slot 0 is the tagged root, which carries none of these ids; they take slots 1 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentLibraryVideoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's field order, not slot order: slot 6, ll_no_video, goes second
    // as llNoVideo, and slot 2, watched_refresh, goes last.
    super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[6], (RecyclerView) bindings[4], (RecyclerView) bindings[3], (View) bindings[5], (SwipeRefreshLayout) bindings[2]);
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
