/*
 * Mirrors AccountDetailBinding field for field, with the same names and types. Both classes extend
 * ViewDataBinding directly, so code written against one binding cannot take the other without its
 * own branch.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_account_detail_v2 as AccountDetailFragment uses it; the mapper builds its
 * subclass FragmentAccountDetailV2Binding.
 */
public abstract class AccountDetailV2Binding extends ViewDataBinding {
  public final ImageView ivAccountDetail;

  public final View ivEditAvatar;

  public final CoordinatorLayout llBackBar;

  public final RecyclerView rvAccountDetail;

  public final View tvDetailLogout;

  /**
   * Views in the order of their field names.
   */
  public AccountDetailV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAccountDetail, View ivEditAvatar, CoordinatorLayout llBackBar,
      RecyclerView rvAccountDetail, View tvDetailLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    // ivEditAvatar and tvDetailLogout share the View type, so a subclass that swaps them still
    // compiles and binds the wrong views.
    this.ivAccountDetail = ivAccountDetail;
    this.ivEditAvatar = ivEditAvatar;
    this.llBackBar = llBackBar;
    this.rvAccountDetail = rvAccountDetail;
    this.tvDetailLogout = tvDetailLogout;
  }
}
