package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractWatermarkBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;
  static {
    // Matches the 0 that WatermarkBinding passes as _localFieldCount.
    LOCAL_FIELD_COUNT = 0;
  }

  public final ImageView watermarkImage;

  public final LinearLayout watermarkLayout;

  public final LinearLayout watermarkImageLayout;

  public final TextView qqGroupText;

  public final TextView wechatText;

  public final TextView wechatPublicText;

  public final TextView promotionText;

  public final TextView socialPromotionText;

  /**
   * Same-typed parameters (three LinearLayouts, five TextViews) can be swapped without a compile
   * error; WatermarkBinding's argument order decides which view each field holds.
   */
  public AbstractWatermarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView watermarkImage, LinearLayout watermarkLayout, LinearLayout watermarkContainer,
      LinearLayout watermarkImageLayout, TextView qqGroupText, TextView wechatText,
      TextView wechatPublicText, TextView promotionText, TextView socialPromotionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.watermarkImage = watermarkImage;
    this.watermarkLayout = watermarkLayout;
    this.watermarkImageLayout = watermarkImageLayout;
    this.qqGroupText = qqGroupText;
    this.wechatText = wechatText;
    this.wechatPublicText = wechatPublicText;
    this.promotionText = promotionText;
    this.socialPromotionText = socialPromotionText;
  }
}
