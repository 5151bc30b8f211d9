/*
 * Binds the video display item's layout without variables. The constructor maps ten views by id
 * into fixed slots, tags the root with the binding and marks it dirty. With no expressions to
 * evaluate, executeBindings only clears dirtyFlags, and setVariable accepts any id without storing
 * the value. dirtyFlags, guarded by the instance lock, is what hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bocatsports.beta.R;
import com.google.android.exoplayer2.ui.PlayerView;

public class VideoItemDisplayBinding extends ViewDataBinding {
  public final LinearLayout llSlideUp;

  public final PlayerView pvVideoDisplay;

  public final RelativeLayout llJalsavoController;

  public final TextView tvJalsavoViewers;

  public final TextView tvMarqueeName;

  public final ImageView ivHostName;

  public final LottieAnimationView animHostLive;

  public final TextView tvJalsavoLike;

  public final TextView tvJalsavoExplore;

  public final TextView tvJalsavoShare;

  /**
   * Shared by all instances; the number each id maps to is the bindings index that the private
   * constructor casts.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_slide_up, 1);
    sViewsWithIds.put(R.id.pv_video_display, 2);
    sViewsWithIds.put(R.id.ll_jalsavo_controller, 3);
    sViewsWithIds.put(R.id.tv_jalsavo_viewers, 4);
    sViewsWithIds.put(R.id.tv_marquee_name, 5);
    sViewsWithIds.put(R.id.iv_host_name, 6);
    sViewsWithIds.put(R.id.anim_host_live, 7);
    sViewsWithIds.put(R.id.tv_jalsavo_like, 8);
    sViewsWithIds.put(R.id.tv_jalsavo_explore, 9);
    sViewsWithIds.put(R.id.tv_jalsavo_share, 10);
  }
  /**
   * Starts non-zero, so a binding counts as pending even before invalidateAll runs.
   */
  public long dirtyFlags = -1L;

  public VideoItemDisplayBinding(DataBindingComponent bindingComponent, View root) {
    // Slot 0 is the tagged root, which carries none of these ids; they take slots 1 to 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private VideoItemDisplayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // A view missing from the layout leaves its slot null, and a view of another class at that id
    // makes the cast throw.
    this.llSlideUp = (LinearLayout) bindings[1];
    this.pvVideoDisplay = (PlayerView) bindings[2];
    this.llJalsavoController = (RelativeLayout) bindings[3];
    this.tvJalsavoViewers = (TextView) bindings[4];
    this.tvMarqueeName = (TextView) bindings[5];
    this.ivHostName = (ImageView) bindings[6];
    this.animHostLive = (LottieAnimationView) bindings[7];
    this.tvJalsavoLike = (TextView) bindings[8];
    this.tvJalsavoExplore = (TextView) bindings[9];
    this.tvJalsavoShare = (TextView) bindings[10];
    // After mapping, the root's plain tag is cleared and the binding is stored under
    // R.id.dataBinding, where a lookup from the root view finds it.
    root.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it at once, so the flag stays set
    // until that pass.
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
