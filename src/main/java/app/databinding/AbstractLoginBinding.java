/*
 * Base binding keeping a container layout and a login text view, plus a static helper that returns
 * the binding for a view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLoginBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;
  static {
    // Zero, matching the 0 LoginBinding passes as _localFieldCount.
    LOCAL_FIELD_COUNT = 0;
  }

  public final LinearLayout containerLayout;

  public final TextView loginText;

  public AbstractLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, TextView loginText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.loginText = loginText;
  }

  public static AbstractLoginBinding bind(View view) {
    // DataBindingUtil returns the binding already tagged on the view or creates one; the result is
    // cast to AbstractLoginBinding, so a view bound to another layout's binding throws
    // ClassCastException here.
    return DataBindingUtil.bind(view);
  }
}
