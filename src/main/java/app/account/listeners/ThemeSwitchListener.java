/*
 * Switches the app between the light and dark custom themes when the settings switch changes. A
 * change that comes as a rapid repeat is undone by setting the switch back to match the current
 * theme. Otherwise the opposite theme is stored in ThemeConfig and in preferences, the activity is
 * restarted so it picks the theme up, and a THEME_STATUS event is posted on EventBus.
 */
package app.account.listeners;

import android.util.Log;
import android.widget.CompoundButton;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.account.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

import app.service.ToggleService;
import app.util.AppUtils;
import app.util.Prefs;
import app.util.ThemeConfig;

public final class ThemeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public ThemeSwitchListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton switchButton, boolean isChecked) {
        if (AppUtils.isDoubleClick()) {
            // revert the switch to the current theme
            Intrinsics.checkNotNullExpressionValue(switchButton, "switchButton");
            // The switch shows as checked when the light theme is active, so this puts it back in
            // step with the stored theme.
            switchButton.setChecked(ThemeConfig.getThemeIdOrLoad() == R.style.LightCustomTheme);
            return;
        }

        // toLight is true when the current theme is light, and in that case the dark theme is
        // chosen.
        boolean toLight = ThemeConfig.getThemeIdOrLoad() == R.style.LightCustomTheme;
        int theme;
        if (toLight) {
            theme = R.style.DarkCustomTheme;
            Log.d("THEMECHECKER", "DARK THEME SELECTED");
        } else {
            theme = R.style.LightCustomTheme;
            Log.d("THEMECHECKER", "LIGHT THEME SELECTED");
        }

        // The flag, the id and the preference are all set before the restart, so the new theme is
        // in place when the activity starts again.
        ThemeConfig.themeChanged = true;
        ThemeConfig.themeId = theme;
        Prefs.putIntPref("ThemeSelected", theme);
        // restart the activity to apply the new theme
        activity.finish();
        activity.startActivity(activity.getIntent());
        activity.overridePendingTransition(0, 0);
        EventBus.getDefault().post(new ToggleService(true, "THEME_STATUS"));
    }
}
