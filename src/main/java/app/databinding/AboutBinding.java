/*
 * Binds a layout of linear layouts, an image and two text views without any data variables. The
 * constructor has mapBindings fill six slots, with the root at index 0 and the mapped ids at 1 to
 * 5, then casts them into AbstractAboutBinding's constructor. The dirty flag is the only state:
 * invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it without
 * writing to any view.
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

public class AboutBinding extends AbstractAboutBinding {
  /**
   * Maps each view id to its slot in the bindings array; an id that is not found in the inflated
   * tree leaves its slot null, and the cast passes that null on.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_app_about, 1);
    sViewsWithIds.put(R.id.ll_app_version, 2);
    sViewsWithIds.put(R.id.tv_setting2, 3);
    sViewsWithIds.put(R.id.iv_update_dot, 4);
    sViewsWithIds.put(R.id.tv_version_display, 5);
  }
  /**
   * Starts with every bit set, then the constructor's invalidateAll narrows it to bit 0; any
   * nonzero value means a pass is pending.
   */
  public long dirtyFlags = -1L;

  public AboutBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: for example tv_setting2 maps to 3, so bindings[3] is that TextView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: bindings[1] (ll_app_about) goes in as
    // versionContainer and bindings[2] (ll_app_version) as settingContainer, which the base class
    // then also exposes as llAppAbout and llAppVersion.
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageView) bindings[4], (LinearLayout) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[5]);
    // Removes the tag mapBindings read from the root layout, leaving that view's tag null.
    this.aboutContainer.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding, where the data binding library
    // looks it up for that view.
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and schedules a pass, so the views count as pending until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // A long write is not atomic in Java without the lock; hasPendingBindings() and
    // executeBindings() hold the same monitor.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Stores nothing and returns true for every id, reporting each variable as handled.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so no change ever asks for a
    // rebind.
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
