/*
 * Holds typed references to a layout's container views and version text, with a second set of
 * field names that point at the same objects; the updateDot and settingText arguments get no
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractAboutBinding extends ViewDataBinding {
  /**
   * When built by AboutBinding this is the root layout from bindings slot 0.
   */
  public final LinearLayout aboutContainer;

  public final LinearLayout versionContainer;

  public final LinearLayout settingContainer;

  public final TextView versionText;

  /**
   * The views under their id names, as SettingActivity reads them.
   */
  public final LinearLayout llAppAbout;

  public final LinearLayout llAppVersion;

  public final TextView tvVersionDisplay;

  public AbstractAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutContainer, ImageView updateDot, LinearLayout versionContainer,
      LinearLayout settingContainer, TextView settingText, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutContainer = aboutContainer;
    this.versionContainer = versionContainer;
    this.settingContainer = settingContainer;
    this.versionText = versionText;
    // llAppAbout is the same object as versionContainer, llAppVersion as settingContainer and
    // tvVersionDisplay as versionText, so a change through either name reaches one view.
    this.llAppAbout = versionContainer;
    this.llAppVersion = settingContainer;
    this.tvVersionDisplay = versionText;
  }
}
