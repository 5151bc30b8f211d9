/*
 * Binds fragment_home_sub_vp to HomeSubVpBinding. mapBindings puts the root in slot 0, the tab bar
 * in slot 1 and the pager in slot 2 of a three-slot array, and the private constructor passes
 * slots 1 and 2 to the superclass. The root is tagged with this binding and marked dirty, and the
 * later rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bocatsports.beta.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding the mapper builds for fragment_home_sub_vp; DealTabsFragment reads it as
 * HomeSubVpBinding, which takes the views in the order of their field names.
 */
public class FragmentHomeSubVpBinding extends HomeSubVpBinding {
  /**
   * Slot of each view in the bindings array; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_sub_tab, 1);
    sViewsWithIds.put(R.id.vp_home_sub, 2);
  }
  /**
   * Holds -1 until the constructor's invalidateAll sets it to 1; only executeBindings brings it
   * back to 0.
   */
  public long dirtyFlags = -1L;

  public FragmentHomeSubVpBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentHomeSubVpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager) bindings[2]);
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
    // Read under the same monitor that guards the writes in invalidateAll and executeBindings.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
}
