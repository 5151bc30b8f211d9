package com.solrivex.beststar.activities.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.account.view.AccountFragment2;
import app.dialog.AppUpdateDialog;
import app.util.ApiPresetHelper;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.Prefs;
import app.util.ThemeConfig;
import com.bocatsports.beta.R;
import com.google.gson.JsonObject;
import com.solrivex.beststar.AppHost;
import com.solrivex.beststar.activities.MainBaseActivity;
import java.lang.reflect.Field;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.BackendTest;

/** Settings from the account tab: the theme switch, the version row with its optional update, the about page. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends BackendTest {

    private JsonObject published;
    private int theme;
    private String knownVersion;

    @Before
    public void freshBusAndRememberState() throws Exception {
        // Main screens of earlier tests are never destroyed and stay subscribed to the process's
        // EventBus: a fresh bus keeps the theme event to this test's screens.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        published = server.store.seed.getAsJsonObject("version").deepCopy();
        theme = ThemeConfig.themeId;
        knownVersion = AppConstants.androidAppVersionKey;
    }

    /** The theme and the version the app knows are process state: each test leaves them as it found them. */
    @After
    public void restore() {
        server.store.seed.add("version", published);
        ThemeConfig.themeId = theme;
        ThemeConfig.themeChanged = false;
        AppConstants.androidAppVersionKey = knownVersion;
        ApiPresetHelper.Companion.setInstance(null); // the version row's taps count toward the hidden switch
    }

    /** Starts the app and taps its way to the settings: the account tab, then its settings icon. */
    public static SettingActivity openSettings(AppHost host) throws InterruptedException {
        host.launch();
        assertTrue(host.runUntil(() -> host.front() instanceof MainBaseActivity, 30000));
        MainBaseActivity main = (MainBaseActivity) host.front();
        Thread.sleep(350); // the bar ignores a tap within 300 ms of the one before
        main.findViewById(R.id.tv_home_btn4).performClick();
        host.run(500);
        Fragment account = main.getSupportFragmentManager().findFragmentById(R.id.frame_home_base);
        assertTrue(account instanceof AccountFragment2);
        AppUtils.lastClickTime = 0;
        account.getView().findViewById(R.id.iv_account_setting).performClick();
        assertTrue(host.runUntil(() -> host.front() instanceof SettingActivity, 2000));
        return (SettingActivity) host.front();
    }

    @Test
    public void themeSwitchRestartsSettingsAndMainInTheOtherTheme() throws Exception {
        AppHost host = new AppHost(10);
        SettingActivity settings = openSettings(host);
        MainBaseActivity main = MainBaseActivity.instance;
        CompoundButton themeSwitch = settings.findViewById(R.id.switch_color);
        assertTrue(themeSwitch.isChecked());
        assertEquals(R.style.LightCustomTheme, ThemeConfig.themeId);

        AppUtils.lastClickTime = 0;
        themeSwitch.performClick();
        assertTrue(host.runUntil(() -> host.front() instanceof SettingActivity && host.front() != settings, 2000));
        assertTrue(settings.isDestroyed());
        assertEquals(R.style.DarkCustomTheme, ThemeConfig.themeId);
        assertEquals(R.style.DarkCustomTheme, Prefs.getThemeSelected());
        assertFalse(((CompoundButton) host.front().findViewById(R.id.switch_color)).isChecked());
        // the main screen beneath was made again in the new theme, on the account tab
        assertNotSame(main, MainBaseActivity.instance);
        assertEquals(R.style.DarkCustomTheme, MainBaseActivity.instance.getThemeResId());
        assertTrue(MainBaseActivity.instance.getSupportFragmentManager()
                .findFragmentById(R.id.frame_home_base) instanceof AccountFragment2);
    }

    @Test
    public void aNewerPatchReleaseIsOfferedOnTheVersionRow() throws Exception {
        server.store.publishVersion("1.31.1", "Small fixes"); // only the patch is newer: no forced update at the start
        AppHost host = new AppHost(10);
        SettingActivity settings = openSettings(host);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.iv_update_dot).getVisibility());
        AppUtils.lastClickTime = 0;
        settings.findViewById(R.id.ll_app_version).performClick();
        AppUpdateDialog dialog = (AppUpdateDialog) AppHost.dialog();
        assertEquals(settings.getString(R.string.dialog_update_title, "1.31.1"),
                ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Small fixes", ((TextView) dialog.findViewById(R.id.tv_subtitle)).getText().toString());
        // "later" only closes the offer
        dialog.findViewById(R.id.tv_left).performClick();
        host.run(100);
        assertNull(AppHost.dialog());
        assertTrue(host.describe(), host.front() == settings);
    }

    @Test
    public void withoutANewerReleaseTheVersionRowOffersNothing() throws Exception {
        AppHost host = new AppHost(10);
        SettingActivity settings = openSettings(host);
        assertEquals(View.INVISIBLE, settings.findViewById(R.id.iv_update_dot).getVisibility());
        assertEquals("1.31.0", ((TextView) settings.findViewById(R.id.tv_version_display)).getText().toString());
        AppUtils.lastClickTime = 0;
        settings.findViewById(R.id.ll_app_version).performClick();
        host.run(100);
        assertNull(AppHost.dialog());
        // the about row opens the about page, and its back bar returns
        AppUtils.lastClickTime = 0;
        settings.findViewById(R.id.ll_app_about).performClick();
        assertTrue(host.runUntil(() -> host.front() instanceof AboutActivity, 2000));
        host.front().findViewById(R.id.ll_back_bar).performClick();
        host.run(100);
        assertTrue(host.front() == settings);
    }
}
