/*
 * Maps seven views of fragment_library_subscribe into slots 1–7 of an eight-slot array: the
 * refresh layout, progress view, live-host list, no-data view, two titles and the offline-rooms
 * container. It passes them to SubscribeBinding in slot order. The root is then tagged with this
 * binding, and invalidateAll schedules a rebind that only clears the dirty flag, since no data
 * variables are declared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bocatsports.beta.R;

/**
 * Binding the mapper builds for fragment_library_subscribe; SubscribeFragment reads it as
 * SubscribeBinding, which takes the views in the order its fields are declared.
 */
public class FragmentLibrarySubscribeBinding extends SubscribeBinding {
  /**
   * Slot of each view in the bindings array; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.subscribe_refresh, 1);
    sViewsWithIds.put(R.id.pb_subscribe, 2);
    sViewsWithIds.put(R.id.rv_host_live, 3);
    sViewsWithIds.put(R.id.ll_subscribe_no_data, 4);
    sViewsWithIds.put(R.id.tv_title_live, 5);
    sViewsWithIds.put(R.id.tv_title_offline, 6);
    sViewsWithIds.put(R.id.ll_offline_rooms, 7);
  }
  public long dirtyFlags = -1L;

  public FragmentLibrarySubscribeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FragmentLibrarySubscribeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // pb_subscribe and ll_subscribe_no_data are passed as plain View. tv_title_live and
    // tv_title_offline share the TextView type, so exchanging slots 5 and 6 would compile and swap
    // the two titles.
    super(bindingComponent, root, 0, (SwipeRefreshLayout) bindings[1], (View) bindings[2], (RecyclerView) bindings[3], (View) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (LinearLayout) bindings[7]);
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
    // Returns true for every id without storing the variable.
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
