/*
 * Base binding keeping three TextView fields for a cash layout; the ImageView argument cashIcon
 * gets no field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractCashBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;
  static {
    // Zero, the same value CashBinding passes as _localFieldCount.
    LOCAL_FIELD_COUNT = 0;
  }

  public final TextView cashImage;

  public final TextView cashText;

  public final TextView questText;

  public AbstractCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cashIcon, TextView cashImage, TextView cashText, TextView questText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Built by CashBinding, cashImage receives tv_cash, cashText receives tv_quest and questText
    // receives tv_record.
    this.cashImage = cashImage;
    this.cashText = cashText;
    this.questText = questText;
  }
}
