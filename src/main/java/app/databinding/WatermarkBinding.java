/*
 * Binds a watermark layout whose root LinearLayout is the watermark layout itself. mapBindings
 * fills nine slots, root at 0 and eight mapped ids at 1 to 8, and the constructor passes them to
 * AbstractWatermarkBinding out of slot order. Nothing is bound to data; dirtyFlags marks a pending
 * pass from invalidateAll until executeBindings clears it.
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

public class WatermarkBinding extends AbstractWatermarkBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Eight ids fill slots 1 to 8; the root at 0 makes nine slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_watermark_main, 1);
    sViewsWithIds.put(R.id.ll_watermark_img, 2);
    sViewsWithIds.put(R.id.img_watermark, 3);
    sViewsWithIds.put(R.id.tv_qqgroup, 4);
    sViewsWithIds.put(R.id.tv_wechat, 5);
    sViewsWithIds.put(R.id.tv_wechat_public, 6);
    sViewsWithIds.put(R.id.tv_promotetext, 7);
    sViewsWithIds.put(R.id.tv_social_promotion, 8);
  }
  /**
   * Starts with every bit set until invalidateAll narrows it to 1.
   */
  public long dirtyFlags = -1L;

  public WatermarkBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private WatermarkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Traced by slot: 3 (img_watermark) becomes iconView, 0 the root watermarkLayout, 2
    // (ll_watermark_img) contentLayout, 1 (ll_watermark_main) watermarkImageLayout, then 7, 4, 8,
    // 5 and 6 fill promoteText, qqText, publicWechatContent, wechatText and publicWechatName.
    super(bindingComponent, root, 0, (ImageView) bindings[3], (LinearLayout) bindings[0], (LinearLayout) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[6]);
    // Removes the mapping tag from the root layout, leaving it null.
    this.watermarkLayout.setTag(null);
    // Registers this binding on the root view.
    root.setTag(R.id.dataBinding, this);
    // Leaves the binding pending with a pass scheduled.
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
    // Returns true for any id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so no change asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clears the flag without writing to any view.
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
