/*
 * Base binding for a settings layout holding a color switch and its row, an update dot, about and
 * version rows and a version text. Five of these views are stored twice, under a descriptive name
 * and under an id-style alias pointing at the same object. The skinSwitcherImage, colorSwitchItem
 * and settingText arguments get no field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSettingsBinding extends ViewDataBinding {
  /**
   * Built by SettingsBinding this is the root, slot 0; the ll_color_switch view arrives separately
   * as colorSwitchItem.
   */
  public final LinearLayout colorSwitchLayout;

  public final ImageView updateDotImage;

  public final LinearLayout appAboutLayout;

  public final LinearLayout appVersionLayout;

  /**
   * android.widget.Switch, typed the same under the switchColor alias.
   */
  public final Switch colorSwitch;

  public final TextView versionDisplayText;

  /**
   * The same views under their id names, as SettingActivity reads them.
   */
  public final ImageView ivUpdateDot;

  public final Switch switchColor;

  public final TextView tvVersionDisplay;

  public final LinearLayout llAppAbout;

  public final LinearLayout llAppVersion;

  public AbstractSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout colorSwitchLayout, ImageView skinSwitcherImage, ImageView updateDotImage,
      LinearLayout appAboutLayout, LinearLayout appVersionLayout, LinearLayout colorSwitchItem,
      Switch colorSwitch, TextView settingText, TextView versionDisplayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorSwitchLayout = colorSwitchLayout;
    this.updateDotImage = updateDotImage;
    this.appAboutLayout = appAboutLayout;
    this.appVersionLayout = appVersionLayout;
    this.colorSwitch = colorSwitch;
    this.versionDisplayText = versionDisplayText;
    // Reference equality holds for each pair, for example switchColor == colorSwitch, so state set
    // through one name is seen through the other.
    this.ivUpdateDot = updateDotImage;
    this.switchColor = colorSwitch;
    this.tvVersionDisplay = versionDisplayText;
    this.llAppAbout = appAboutLayout;
    this.llAppVersion = appVersionLayout;
  }
}
