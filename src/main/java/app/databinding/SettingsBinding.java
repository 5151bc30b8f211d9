/*
 * Binds a settings layout whose root LinearLayout is the color switch layout. mapBindings fills
 * nine slots, root at 0 and eight mapped ids at 1 to 8, and the constructor passes them to
 * AbstractSettingsBinding out of slot order. Those base fields expose each kept view under two
 * names. No variables or observable fields exist, so dirtyFlags is the only state: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bocatsports.beta.R;

public class SettingsBinding extends AbstractSettingsBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Eight ids fill slots 1 to 8; with the root at 0 that gives the array size 9 used below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_color_switch, 1);
    sViewsWithIds.put(R.id.img_skin_switcher, 2);
    sViewsWithIds.put(R.id.switch_color, 3);
    sViewsWithIds.put(R.id.ll_app_about, 4);
    sViewsWithIds.put(R.id.ll_app_version, 5);
    sViewsWithIds.put(R.id.tv_setting2, 6);
    sViewsWithIds.put(R.id.iv_update_dot, 7);
    sViewsWithIds.put(R.id.tv_version_display, 8);
  }
  /**
   * All bits set until the constructor's invalidateAll narrows it to 1.
   */
  public long dirtyFlags = -1L;

  public SettingsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (img_skin_switcher) goes to skinSwitcherImage and slot 7 (iv_update_dot) to
    // updateDotImage; a cast that doesn't match the view at its slot throws ClassCastException
    // here.
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageView) bindings[2], (ImageView) bindings[7], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[1], (Switch) bindings[3], (TextView) bindings[6], (TextView) bindings[8]);
    // colorSwitchLayout is the root from slot 0; its mapping tag is removed here.
    this.colorSwitchLayout.setTag(null);
    // Registers this binding on the root view.
    root.setTag(R.id.dataBinding, this);
    // Leaves a pass pending and scheduled.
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
    // Returns true for every id and keeps nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change causes a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clears the flag only; nothing is written to the views.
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
