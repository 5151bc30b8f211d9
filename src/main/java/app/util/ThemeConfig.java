/*
 * Holds the current theme id, loaded from Prefs when the class initializes, and whether light
 * themes are the default.
 */
package app.util;

import com.bocatsports.beta.R;

public class ThemeConfig {
    public static Boolean isLight = AppState.isSmzb || AppState.isLdsports || AppState.isSmtv;

    /**
     * isLight is initialized first, so it is already set when getThemeSelected reads it here.
     */
    public static int themeId = Prefs.getThemeSelected();

    public static boolean themeChanged = false;

    public static int getThemeIdOrLoad() {
        if (themeId == 0) {
            themeId = Prefs.getThemeSelected();
        }
        return themeId;
    }

    public static int getNoBarTheme() {
        // Any id other than DarkCustomTheme, including 0, maps to noBarLight.
        return themeId == R.style.DarkCustomTheme ? R.style.noBarDark : R.style.noBarLight;
    }
}
