package com.solrivex.beststar.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import app.dialog.AppUpdateDialog;
import app.listeners.AppVersionObserver;
import app.listeners.FeedbackSaveCallback;
import app.listeners.GlobalSettingObserver;
import app.listeners.LaunchBannerCallback;
import app.listeners.ReportItemCallback;
import app.net.RequestHelper;
import app.net.RetrofitClient;
import com.bocatsports.beta.R;
import java.util.HashMap;

/**
 * The launcher: asks the server for the app version (a newer one opens the forced update dialog),
 * stores the feedback and report items, takes the global settings, shows the launch ad with its skip countdown, then opens the
 * main screen with the extras it was started with (a push notification's among them).
 */
public class LaunchActivity extends Activity {

    public static String TAG = "LaunchActivity";

    /** The ad's skip countdown: made once the ad image has loaded, started when the splash hides. */
    public CountDownTimer adCountDown;

    private final HashMap<Integer, View> viewCache = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        RetrofitClient.getApi(false).getFeedbackItem().enqueue(new FeedbackSaveCallback(this));
        RetrofitClient.getApi(false).getReportItem().enqueue(new ReportItemCallback(this));
        RequestHelper.execute(RetrofitClient.getApi(false).getGlobalSetting(), new GlobalSettingObserver());
        RequestHelper.execute(RetrofitClient.getApi(false).getAppVersionN(), new AppVersionObserver(this));
    }

    /**
     * The answer to the forced update's storage request (code 1): granted, the download goes on;
     * refused, the forced dialog shows again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 1) {
            return;
        }
        AppUpdateDialog dialog = new AppUpdateDialog(this, true);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            dialog.startDownload();
        } else {
            dialog.show();
        }
    }

    public View findCachedViewById(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /** No newer version, or the download was skipped: go on to the launch ad. */
    public void proceedWithoutUpdate() {
        RequestHelper.execute(RetrofitClient.getApi(false).getBannerLaunch(), new LaunchBannerCallback(this));
    }

    /** No launch ad to show: straight on to the main screen. */
    public void navigateNext() {
        navigateToMain();
    }

    public void navigateToMain() {
        Intent intent = new Intent(this, MainBaseActivity.class);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        finish();
    }
}
