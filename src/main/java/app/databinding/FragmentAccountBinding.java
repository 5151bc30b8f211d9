/*
 * Binds the account tab's views directly on ViewDataBinding. mapBindings fills 12 slots from the
 * 11 listed ids, and the constructor copies each slot into a typed final field. setVariable stores
 * nothing, so the rest of the class only keeps a dirty flag under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bocatsports.beta.R;

public class FragmentAccountBinding extends ViewDataBinding {
  /**
   * Slot of each view in the bindings array; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    // Values are slot numbers in id order, while the fields below are in name order. The link
    // between the two exists only in the constructor's casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_account_nickname, 1);
    sViewsWithIds.put(R.id.tv_account_note, 2);
    sViewsWithIds.put(R.id.tv_account_coin, 3);
    sViewsWithIds.put(R.id.iv_account_display, 4);
    sViewsWithIds.put(R.id.iv_account_update, 5);
    sViewsWithIds.put(R.id.ll_account_info, 6);
    sViewsWithIds.put(R.id.ll_account_online, 7);
    sViewsWithIds.put(R.id.ll_account_offline, 8);
    sViewsWithIds.put(R.id.ll_account_asset, 9);
    sViewsWithIds.put(R.id.ll_account_setting, 10);
    sViewsWithIds.put(R.id.ll_customer_service, 11);
  }
  public final ImageView ivAccountDisplay;
  /**
   * Several controls are typed as plain View, so callers can set listeners and visibility but need
   * a cast for anything specific to the layout.
   */
  public final View ivAccountUpdate;
  public final View llAccountAsset;
  public final View llAccountInfo;
  public final View llAccountOffline;
  public final View llAccountOnline;
  public final View llAccountSetting;
  public final View llCustomerService;
  public final TextView tvAccountCoin;
  public final TextView tvAccountNickname;
  public final TextView tvAccountNote;
  /**
   * All bits are set at first; invalidateAll in the constructor replaces the value with 1.
   */
  public long dirtyFlags = -1L;

  public FragmentAccountBinding(DataBindingComponent bindingComponent, View root) {
    // Twelve slots: slot 0 for the root plus the 11 ids. null means no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private FragmentAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each cast checks the view's class, so a change of view type in the layout fails here at
    // construction. For example, iv_account_display is slot 4 and must be an ImageView.
    this.ivAccountDisplay = (ImageView) bindings[4];
    this.ivAccountUpdate = (View) bindings[5];
    this.llAccountAsset = (View) bindings[9];
    this.llAccountInfo = (View) bindings[6];
    this.llAccountOffline = (View) bindings[8];
    this.llAccountOnline = (View) bindings[7];
    this.llAccountSetting = (View) bindings[10];
    this.llCustomerService = (View) bindings[11];
    this.tvAccountCoin = (TextView) bindings[3];
    this.tvAccountNickname = (TextView) bindings[1];
    this.tvAccountNote = (TextView) bindings[2];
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
        // Only clears the flag, since there are no expressions to push to the views.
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
