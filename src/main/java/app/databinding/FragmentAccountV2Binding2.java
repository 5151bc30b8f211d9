/*
 * Concrete binding for fragment_account_v2. Ten id-tagged views are collected into an eleven-slot
 * array with the root in slot 0. They are then reordered into the alphabetical parameter order of
 * FragmentAccountV2Binding and stored there as final fields. After the root is tagged with this
 * binding, invalidateAll marks it dirty and schedules a rebind. That rebind only clears the flag,
 * since no data variables exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bocatsports.beta.R;
import com.solrivex.beststar.view.fab.AttendanceFAB;

public class FragmentAccountV2Binding2 extends FragmentAccountV2Binding {
  /**
   * Slot of each view in the bindings array; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_account_display, 1);
    sViewsWithIds.put(R.id.iv_account_setting, 2);
    sViewsWithIds.put(R.id.ll_account_info, 3);
    sViewsWithIds.put(R.id.ll_account_online, 4);
    sViewsWithIds.put(R.id.ll_account_offline, 5);
    sViewsWithIds.put(R.id.tv_account_nickname, 6);
    sViewsWithIds.put(R.id.tv_account_focus, 7);
    sViewsWithIds.put(R.id.tv_account_coin, 8);
    sViewsWithIds.put(R.id.fab_attendance_check, 9);
    sViewsWithIds.put(R.id.ll_menu, 10);
  }
  public long dirtyFlags = -1L;

  public FragmentAccountV2Binding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private FragmentAccountV2Binding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: the FAB in slot 9 comes first, and llAccountOffline
    // takes slot 5 before llAccountOnline takes slot 4, matching field-name order. Swapping two
    // same-typed arguments would compile and silently exchange the views.
    super(bindingComponent, root, 0, (AttendanceFAB) bindings[9], (ImageView) bindings[1], (ImageView) bindings[2], (View) bindings[3], (View) bindings[5], (View) bindings[4], (LinearLayout) bindings[10], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[6]);
    root.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it immediately.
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
