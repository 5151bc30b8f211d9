/*
 * Maps five views into WatchedBinding: ids in sViewsWithIds pick array slots, mapBindings fills
 * the array from the view tree, and the private constructor casts each slot to the type the parent
 * expects. dirtyFlags starts at -1, is set to 1 by invalidateAll in the constructor and is cleared
 * by executeBindings; hasPendingBindings is true until that clear, and every access to it apart
 * from the field initializer holds the binding's monitor.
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

public class FragmentLibraryWatchedBinding extends WatchedBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.watched_refresh, 1);
    sViewsWithIds.put(R.id.rv_watched_live, 2);
    sViewsWithIds.put(R.id.rv_watched_video, 3);
    sViewsWithIds.put(R.id.tv_watched_live, 4);
    sViewsWithIds.put(R.id.tv_watched_video, 5);
  }
  public long dirtyFlags = -1L;

  public FragmentLibraryWatchedBinding(DataBindingComponent bindingComponent, View root) {
    // Slot 0 is the tagged root, which carries none of these ids; they take slots 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentLibraryWatchedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots and arguments line up one to one here: slot 1, watched_refresh, becomes the
    // SwipeRefreshLayout and slots 4 and 5 the two TextViews; a view of another type in the layout
    // makes the cast throw ClassCastException.
    super(bindingComponent, root, 0, (SwipeRefreshLayout) bindings[1], (RecyclerView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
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
