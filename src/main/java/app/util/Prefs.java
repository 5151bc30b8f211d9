/*
 * Reads and writes the app's default SharedPreferences, opened lazily from MyApp.instance and
 * cached in a static field. String getters fall back to an empty string, except the CDN_URL and
 * message_open keys, which fall back to string resources. Writers use apply, which updates the
 * in-memory values at once and writes to disk in the background.
 */
package app.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.bocatsports.beta.R;
import com.solrivex.beststar.MyApp;

public class Prefs {

    public static SharedPreferences prefs;
    /**
     * MyApp.instance must already be set before the first call; later calls reuse the cached
     * object.
     */
    public static SharedPreferences getPrefs(){
        if (prefs==null)
            prefs=PreferenceManager.getDefaultSharedPreferences(MyApp.instance);

        return prefs;
    }

    public static String getCdnUrl(){return getPrefs().getString("CDN_URL", MyApp.instance.getResources().getString(R.string.CDN_URL));}

    public static String getPushId(){
        return getPrefs().getString("KEYJPushId", "");
    }

    public static String getStoredValue(){return getPrefs().getString("LIVE_ROOM_DM_URL", "");}

    public static String getPref(String key){
        return getPrefs().getString(key, "");
    }

    public static String getUuid(){return getPref("PREF_UUID");}

    public static String getSessionId(){return getPref("sessionid");}

    public static String getMessageOpen() {return getPrefs().getString("message_open", MyApp.instance.getResources().getString(R.string.message_open));}

    public static String getCsrfToken(){return getPref("PREF_CSRF");}

    /**
     * The isLight-based default is used only while ThemeSelected has never been stored. Light
     * builds then get LightCustomTheme and the others get DarkCustomTheme.
     */
    public static int getThemeSelected(){
        int ThemeId;

        if (ThemeConfig.isLight) ThemeId = R.style.LightCustomTheme;
        else ThemeId = R.style.DarkCustomTheme;

        return getPrefs().getInt("ThemeSelected", ThemeId);
    }

    public static void putIntPref(String key, int value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void putStringPref(String key, String value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void putBooleanPref(String key, boolean value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

}
