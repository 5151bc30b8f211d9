/*
 * Maps a TabLayout and two RecyclerViews into LeagueBoardBinding using a three-entry id table and
 * a four-slot array from mapBindings. After the parent is built, the root's plain tag is cleared
 * and replaced by a keyed tag holding this binding, then invalidateAll marks it dirty and requests
 * a rebind. The rebind only resets dirtyFlags, since no variable or observable field feeds any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;
import com.google.android.material.tabs.TabLayout;

public class LayoutLeagueBoardBaseBinding extends LeagueBoardBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.tab_recycler, 2);
    sViewsWithIds.put(R.id.row_recycler, 3);
  }
  public long dirtyFlags = -1L;

  public LayoutLeagueBoardBaseBinding(DataBindingComponent bindingComponent, View root) {
    // Slot 0 is the tagged root, which carries none of these ids; they take slots 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private LayoutLeagueBoardBaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Both RecyclerViews share a type, so only their slots tell them apart: tab_recycler, slot 2,
    // comes before row_recycler, slot 3.
    super(bindingComponent, root, 0, (TabLayout) bindings[1], (RecyclerView) bindings[2], (RecyclerView) bindings[3]);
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
