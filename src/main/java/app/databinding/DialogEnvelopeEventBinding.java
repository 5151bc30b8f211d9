/*
 * Binds the envelope dialog directly on ViewDataBinding. mapBindings finds the four listed views,
 * the constructor casts each slot into its field, and a dirty flag set by invalidateAll and
 * cleared by executeBindings is the only binding state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bocatsports.beta.R;

public class DialogEnvelopeEventBinding extends ViewDataBinding {
  /**
   * Slot of each view in the bindings array; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.view_click_area, 2);
    sViewsWithIds.put(R.id.tv_envelope_reward, 3);
    sViewsWithIds.put(R.id.lottie_envelope, 4);
  }
  public final ImageView ivClose;
  public final LottieAnimationView lottieEnvelope;
  public final TextView tvEnvelopeReward;
  public final View viewClickArea;
  public long dirtyFlags = -1L;

  public DialogEnvelopeEventBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root and the four ids, with no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogEnvelopeEventBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means no observable fields are registered, which is why onFieldChange
    // only returns false.
    super(bindingComponent, root, 0);
    // Fields are declared in name order while slots follow the id list, so lottieEnvelope takes
    // slot 4 and tvEnvelopeReward takes slot 3.
    this.ivClose = (ImageView) bindings[1];
    this.lottieEnvelope = (LottieAnimationView) bindings[4];
    this.tvEnvelopeReward = (TextView) bindings[3];
    this.viewClickArea = (View) bindings[2];
    root.setTag(null);
    // Stored under R.id.dataBinding so that DataBindingUtil returns this binding for the root.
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
