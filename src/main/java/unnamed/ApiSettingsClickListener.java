package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.solrivex.beststar.ApiTestActivity;
import com.solrivex.beststar.MyApp;
import com.solrivex.beststar.model.RetrofitHttpAPI;

import app.data.MyInfoRepository;
import app.util.ApiPresetHelper;
import app.util.ApiUrls;
import app.util.AppState;
import app.util.Prefs;
import app.util.SessionManager;

/**
 * Mode 0 opens the API test screen with the entered URLs.
 * Mode 1 applies the entered base URL, DM URL and app scheme.
 */
public final class ApiSettingsClickListener implements View.OnClickListener {
    public final int mode;

    public final java.lang.Object settings;

    /** Activity in mode 0, base URL field in mode 1. */
    public final java.lang.Object activityOrBaseUrlField;

    /** Base URL field in mode 0, DM URL field in mode 1. */
    public final java.lang.Object baseUrlOrDmUrlField;

    /** DM URL field in mode 0, app scheme field in mode 1. */
    public final java.lang.Object dmUrlOrSchemeField;

    /**
     * Dismissed at the end of both modes.
     */
    public final java.lang.Object dialog;

    @Override
    public final void onClick(android.view.View view) {
      int mode = this.mode;
      // Both modes flip the settings' enabled flag rather than setting it to a fixed value.
      if (mode == 0) {
        Intent intent = new Intent(( (Activity) this.activityOrBaseUrlField), 
        ApiTestActivity.class);
        intent.putExtra("TEST_URL", ( (EditText) this.baseUrlOrDmUrlField).getText().toString().trim());
        intent.putExtra("DM_URL", ( (EditText) this.dmUrlOrSchemeField).getText().toString().trim());
        ( (ApiPresetHelper) this.settings).enabled ^= true;
        (( (Activity) this.activityOrBaseUrlField)).startActivity(intent);
        ( (Dialog) this.dialog).dismiss();
      } else if (mode == 1) {
        // The session is ended first, before the base URL and every URL derived from it change.
        SessionManager.logout2( null);
        // baseUrl must be set before repo.api and the URLs below, which all read it.
        ApiUrls.baseUrl = ( (EditText) this
            .activityOrBaseUrlField).getText().toString().trim();
        ApiUrls.pendingUrl = ( (EditText) this
            .baseUrlOrDmUrlField).getText().toString().trim();
        MyInfoRepository repo = MyInfoRepository.instance;
        String baseUrl = ApiUrls.baseUrl;
        // No repository made yet: the one made later builds on MyApp.retrofit, rebuilt below.
        if (repo != null) repo.api = MyApp.instance.createRetrofit( baseUrl)
            .create(RetrofitHttpAPI.class);
        AppState.APP_FLAVOR =
            ( (EditText) this
                .dmUrlOrSchemeField).getText().toString().trim();
        // Flags are substring matches on the entered text, so "smtv-beta" also enables smtv and
        // several flags can be on at once.
        AppState.isSmtv = AppState.APP_FLAVOR.contains(
        "smtv");
        AppState.isLdsports = AppState.APP_FLAVOR.contains(
            "ldsports");
        AppState.isPinqiu = AppState.APP_FLAVOR.contains(
            "pinqiu");
        // Derived URLs join the base URL and the path with exactly one slash: base "h" or
        // "h/" gives "h/api/user/reward".
        String root = ApiUrls.baseUrl.endsWith("/") ? ApiUrls.baseUrl : ApiUrls.baseUrl + "/";
        ApiUrls.rewardUrl =
            root + ("api/user/reward");
        ApiUrls.sendPhoneCodeUrl =
            root + ("auth/send_phone_code");
        ApiUrls.registerUrl =
            root + ("auth/register");
        ApiUrls.forgetUrl =
            root + ("auth/forget");
        ApiUrls.saveInfoUrl =
            root + ("my/save_info");
        ApiUrls.saveIntroUrl =
            root + ("my/save_self_intro");
        ApiUrls.reportUrl =
            root + ("report");
        ApiUrls.feedbackUrl =
            root + ("feedback");
        ApiUrls.watchLogUrl =
            root + ("api/user/watch_log");
        ApiUrls.blacklistDeleteUrl =
            root + ("api/message/delete/my/blacklist/");
        // The stored PROGRAM_BLOCK value is cleared whenever this mode runs.
        Prefs.putStringPref("PROGRAM_BLOCK", "");
        // Rebuild the shared Retrofit instance for the new base URL
        MyApp app = MyApp.instance;
        String url = ApiUrls.baseUrl;
        // Later readers of MyApp.retrofit get the new instance; the HTTP client from getHttpClient
        // is reused.
        MyApp.retrofit = app.createRetrofit(url);
        ( (ApiPresetHelper) this.settings).enabled ^= true;
        ( (Dialog) this.dialog).dismiss();
      } else {
        // Any other mode throws NullPointerException.
        throw null;
      }
    }

    public ApiSettingsClickListener(int i, java.lang.Object obj, java.lang.Object obj2,
        java.lang.Object obj3, java.lang.Object obj4, java.lang.Object obj5) {
      this.mode = i;
      this.settings = obj;
      this.activityOrBaseUrlField = obj2;
      this.baseUrlOrDmUrlField = obj3;
      this.dmUrlOrSchemeField = obj4;
      this.dialog = obj5;
    }

}
