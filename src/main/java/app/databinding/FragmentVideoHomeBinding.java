/*
 * Binds two views, a ViewPager and a TabLayout, into VideoHomeBinding through a two-entry id table
 * and a three-slot array from mapBindings. The root loses its plain layout tag and then carries
 * this binding under R.id.dataBinding. With no variables, setVariable stores nothing and
 * onFieldChange never asks for a rebind; dirtyFlags alone drives hasPendingBindings, true from
 * construction until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bocatsports.beta.R;
import com.google.android.material.tabs.TabLayout;

public class FragmentVideoHomeBinding extends VideoHomeBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vp_video_main, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
  }
  public long dirtyFlags = -1L;

  public FragmentVideoHomeBinding(DataBindingComponent bindingComponent, View root) {
    // Slot 0 is the tagged root, which carries none of these ids; they take slots 1 to 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentVideoHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1, vp_video_main, is cast to ViewPager and slot 2, tab_layout, to TabLayout, matching
    // the parent's argument order.
    super(bindingComponent, root, 0, (ViewPager) bindings[1], (TabLayout) bindings[2]);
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
