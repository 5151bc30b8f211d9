package com.solrivex.beststar.activities.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import app.util.ApiPresetHelper;
import app.util.ApiUrls;
import app.util.AppState;
import app.util.AppUtils;
import app.util.Prefs;
import com.bocatsports.beta.R;
import com.solrivex.beststar.AppHost;
import com.solrivex.beststar.MyApp;
import com.solrivex.beststar.activities.MainBaseActivity;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;
import stubserver.BackendTest;

/**
 * The about page and the hidden server switch: taps on the settings' version row and on the
 * about text open a dialog whose preset, base URL, barrage URL and scheme apply at run time.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest extends BackendTest {

    private final Map<Field, Object> urls = new HashMap<>();
    private Retrofit retrofit;
    private String flavor;
    private boolean smtv;
    private boolean ldsports;
    private boolean pinqiu;

    @Before
    public void rememberSettings() throws Exception {
        ApiPresetHelper.Companion.setInstance(null); // no taps counted toward the hidden switch
        for (Field f : ApiUrls.class.getFields()) {
            urls.put(f, f.get(null));
        }
        retrofit = MyApp.retrofit;
        flavor = AppState.APP_FLAVOR;
        smtv = AppState.isSmtv;
        ldsports = AppState.isLdsports;
        pinqiu = AppState.isPinqiu;
    }

    /** The switch rewrites process-wide settings: each test leaves them, and the tap counters, as it found them. */
    @After
    public void restore() throws Exception {
        for (Map.Entry<Field, Object> e : urls.entrySet()) {
            if (!java.lang.reflect.Modifier.isFinal(e.getKey().getModifiers())) {
                e.getKey().set(null, e.getValue());
            }
        }
        MyApp.retrofit = retrofit;
        AppState.APP_FLAVOR = flavor;
        AppState.isSmtv = smtv;
        AppState.isLdsports = ldsports;
        AppState.isPinqiu = pinqiu;
        ApiPresetHelper.Companion.setInstance(null);
    }

    /** From the app's start: settings, versionTaps on the version row, the about page, descriptionTaps on its text. */
    static AboutActivity tapToAbout(AppHost host, int versionTaps, int descriptionTaps) throws Exception {
        SettingActivity settings = SettingActivityTest.openSettings(host);
        for (int i = 0; i < versionTaps; i++) {
            settings.findViewById(R.id.ll_app_version).performClick();
        }
        AppUtils.lastClickTime = 0;
        settings.findViewById(R.id.ll_app_about).performClick();
        assertTrue(host.runUntil(() -> host.front() instanceof AboutActivity, 2000));
        AboutActivity about = (AboutActivity) host.front();
        for (int i = 0; i < descriptionTaps; i++) {
            about.findViewById(R.id.tv_about_description).performClick();
        }
        host.run(200);
        return about;
    }

    /** Opens the hidden server dialog the way a developer does: 5 taps on the version row, 7 on the about text. */
    public static Dialog openServerDialog(AppHost host) throws Exception {
        tapToAbout(host, 5, 7);
        Dialog dialog = AppHost.dialog();
        assertTrue(dialog != null && dialog.findViewById(R.id.et_baseUrl) != null);
        return dialog;
    }

    @Test
    public void presetAndTypedUrlsApplyAtRunTime() throws Exception {
        AppHost host = new AppHost(10);
        Dialog dialog = openServerDialog(host);
        // the app's own preset shows the server the app is set to (app.baseUrl: the stand-in)
        assertEquals(server.baseUrl(), ((EditText) dialog.findViewById(R.id.et_baseUrl)).getText().toString());

        Spinner presets = dialog.findViewById(R.id.spAppName);
        presets.setSelection(5); // ldsports
        host.run(200);
        assertEquals("ldsports", ((EditText) dialog.findViewById(R.id.et_appScheme)).getText().toString());
        String base = server.baseUrl().replace("localhost", "127.0.0.1");
        ((EditText) dialog.findViewById(R.id.et_baseUrl)).setText(base);
        ((EditText) dialog.findViewById(R.id.et_dmUrl)).setText("//127.0.0.1:1/dm");
        Prefs.putStringPref("PROGRAM_BLOCK", "1,2");
        dialog.findViewById(R.id.btn_no).performClick();
        host.run(500);

        assertFalse(dialog.isShowing());
        assertEquals(base, ApiUrls.baseUrl);
        assertEquals("//127.0.0.1:1/dm", ApiUrls.pendingUrl);
        assertEquals(base + "report", ApiUrls.reportUrl);
        assertEquals(base, MyApp.instance.getRetrofit().baseUrl().toString());
        assertEquals("ldsports", AppState.APP_FLAVOR);
        assertTrue(AppState.isLdsports);
        assertFalse(AppState.isSmtv);
        assertEquals("", Prefs.getPrefs().getString("PROGRAM_BLOCK", null));

        // back on the main screen's home tab, the ldsports flavour's event button now shows
        host.front().finish();
        host.run(100);
        host.front().finish();
        host.run(100);
        MainBaseActivity main = (MainBaseActivity) host.front();
        Thread.sleep(350); // the bar ignores a tap within 300 ms of the one before
        main.findViewById(R.id.tv_home_btn1).performClick();
        View fab = main.findViewById(R.id.fab_ld_event);
        assertTrue(host.runUntil(() -> fab.isShown() && fab.hasOnClickListeners(), 10000));
    }

    @Test
    public void fewerTapsOpenNoDialogAndTheCloseIconLetsTheNextTapOpenItAgain() throws Exception {
        AppHost host = new AppHost(10);
        AboutActivity about = tapToAbout(host, 4, 7);
        assertNull(AppHost.dialog());
        about.finish();
        host.run(200);
        // one more tap on the version row makes five: the next tap on the about text opens the dialog
        host.front().findViewById(R.id.ll_app_version).performClick();
        AppUtils.lastClickTime = 0;
        host.front().findViewById(R.id.ll_app_about).performClick();
        assertTrue(host.runUntil(() -> host.front() instanceof AboutActivity && host.front() != about, 2000));
        host.front().findViewById(R.id.tv_about_description).performClick();
        Dialog dialog = AppHost.dialog();
        assertTrue(dialog != null && dialog.findViewById(R.id.et_baseUrl) != null);

        dialog.findViewById(R.id.img_close).performClick();
        assertNull(AppHost.dialog());
        host.front().findViewById(R.id.tv_about_description).performClick();
        assertTrue(AppHost.dialog() != null);
    }
}
