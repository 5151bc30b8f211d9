/*
 * Declares the view fields that code working with the fragment_account_v2 layout reads. The
 * constructor stores each view it is handed, and bind looks up or creates the concrete binding for
 * a view that is already inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrivex.beststar.view.fab.AttendanceFAB;

/**
 * Binding of fragment_account_v2 as AccountFragment2 uses it; the mapper builds its subclass
 * FragmentAccountV2Binding2.
 */
public abstract class FragmentAccountV2Binding extends ViewDataBinding {
  public final AttendanceFAB fabAttendanceCheck;

  public final ImageView ivAccountDisplay;

  public final ImageView ivAccountSetting;

  /**
   * Typed only as View, so a caller that needs a specific widget API must cast.
   */
  public final View llAccountInfo;

  public final View llAccountOffline;

  public final View llAccountOnline;

  public final LinearLayout llMenu;

  public final TextView tvAccountCoin;

  public final TextView tvAccountFocus;

  public final TextView tvAccountNickname;

  /**
   * Views in the order of their field names.
   */
  public FragmentAccountV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AttendanceFAB fabAttendanceCheck, ImageView ivAccountDisplay, ImageView ivAccountSetting,
      View llAccountInfo, View llAccountOffline, View llAccountOnline, LinearLayout llMenu,
      TextView tvAccountCoin, TextView tvAccountFocus, TextView tvAccountNickname) {
    // Passes the component, root and local field count to ViewDataBinding, then assigns the views
    // one-to-one. Because the fields are final, a null argument leaves its field null for the
    // binding's whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAttendanceCheck = fabAttendanceCheck;
    this.ivAccountDisplay = ivAccountDisplay;
    this.ivAccountSetting = ivAccountSetting;
    this.llAccountInfo = llAccountInfo;
    this.llAccountOffline = llAccountOffline;
    this.llAccountOnline = llAccountOnline;
    this.llMenu = llMenu;
    this.tvAccountCoin = tvAccountCoin;
    this.tvAccountFocus = tvAccountFocus;
    this.tvAccountNickname = tvAccountNickname;
  }

  /**
   * DataBindingUtil.bind returns the binding already tagged on the view, or builds one through the
   * mapper; the result is cast to this type by inference.
   */
  public static FragmentAccountV2Binding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
