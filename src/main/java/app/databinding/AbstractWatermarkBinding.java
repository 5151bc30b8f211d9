/*
 * Base binding for a watermark layout keeping an icon, three linear layouts and five text views,
 * each stored from the constructor argument of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractWatermarkBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;
  static {
    // Zero, matching the 0 WatermarkBinding passes as _localFieldCount.
    LOCAL_FIELD_COUNT = 0;
  }

  public final ImageView iconView;

  /**
   * Built by WatermarkBinding this is the root layout, slot 0.
   */
  public final LinearLayout watermarkLayout;

  /**
   * Holds ll_watermark_main when built by WatermarkBinding, because the third and fourth
   * parameters are contentLayout then watermarkImageLayout and the caller passes slots 2 and 1 in
   * that order.
   */
  public final LinearLayout watermarkImageLayout;

  public final LinearLayout contentLayout;

  public final TextView promoteText;

  public final TextView qqText;

  /**
   * Filled from tv_social_promotion by WatermarkBinding.
   */
  public final TextView publicWechatContent;

  public final TextView wechatText;

  public final TextView publicWechatName;

  public AbstractWatermarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, LinearLayout watermarkLayout, LinearLayout contentLayout,
      LinearLayout watermarkImageLayout, TextView promoteText, TextView qqText,
      TextView publicWechatContent, TextView wechatText, TextView publicWechatName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.watermarkLayout = watermarkLayout;
    this.watermarkImageLayout = watermarkImageLayout;
    this.contentLayout = contentLayout;
    this.promoteText = promoteText;
    this.qqText = qqText;
    this.publicWechatContent = publicWechatContent;
    this.wechatText = wechatText;
    this.publicWechatName = publicWechatName;
  }
}
