package app.listeners;

import com.solrivex.beststar.activities.LaunchActivity;
import com.solrivex.beststar.modelnew.ErrorLogApi;
import com.solrivex.beststar.modelnew.version.AppVersionBase;
import com.solrivex.beststar.modelnew.version.AppVersionBasic;

import app.callback.rx.SubscriberCallback;
import app.dialog.AppUpdateDialog;
import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.util.AppUtils;
import app.util.AppConstants;
import app.util.Prefs;

/**
 * Callback to receive the app version information from the server.
 */
public final class AppVersionObserver implements SubscriberCallback
{
    public final LaunchActivity activity;

    public AppVersionObserver(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d)
    {
    }

    @Override
    public void onNext(Object resultObj)
    {
        // resultObj must be an AppVersionBase, otherwise the cast throws.
        AppVersionBase result = (AppVersionBase) resultObj;

        // Persist the app version information into the shared preferences.
        AppVersionBasic appVersion = result.getData();
        // Each field is stored only when it is non-null and non-empty, so a blank server value
        // keeps the previously stored one.
        if (appVersion != null) {
            String date = appVersion.getDate();
            if (date != null && !date.isEmpty())
                Prefs.putStringPref("APP_VERSION_DATE", date);

            String memo = appVersion.getMemo();
            if (memo != null && !memo.isEmpty())
                Prefs.putStringPref("APP_VERSION_MEMO", memo);

            String version = appVersion.getVersion();
            if (version != null && !version.isEmpty())
                Prefs.putStringPref("ANDROID_APP_VERSION", version);

            String appDownloadUrl = appVersion.getUrl();
            if (appDownloadUrl != null && !appDownloadUrl.isEmpty())
                Prefs.putStringPref("DOWNLOAD_APP_URL", appDownloadUrl);

            String liveRoomDmUrl = appVersion.getDmUrl();
            if (liveRoomDmUrl != null && !liveRoomDmUrl.isEmpty())
                Prefs.putStringPref("LIVE_ROOM_DM_URL", liveRoomDmUrl);

            String mixDMPrefix = appVersion.getMixDMPrefix();
            if (mixDMPrefix != null && !mixDMPrefix.isEmpty())
                Prefs.putStringPref("MIX_DM_PREFIX", mixDMPrefix);
        }

        // Load the stored app version values back into the config.
        AppConstants.appVersionDateKey = Prefs.getPrefs().getString("APP_VERSION_DATE", "");
        AppConstants.appVersionMemoKey = Prefs.getPrefs().getString("APP_VERSION_MEMO", "");
        AppConstants.androidAppVersionKey = Prefs.getPrefs().getString("ANDROID_APP_VERSION", "");
        AppConstants.downloadAppUrlKey = Prefs.getPrefs().getString("DOWNLOAD_APP_URL", "");
        // The DM URL is read through Prefs.getStoredValue rather than the plain key lookup used for
        // the other fields.
        AppConstants.liveRoomDmUrlKey = Prefs.getStoredValue();
        // If no prefix is stored, it defaults to "acme". The other fields default to an empty
        // string.
        AppConstants.mixDMPrefixKey = Prefs.getPrefs().getString("MIX_DM_PREFIX", "acme");
    }

    @Override // SubscriberCallback
    public void onError(Throwable e)
    {
        try {
            // Only HttpException errors carry a code and are sent as an error log. Any other
            // throwable fails this cast and is only logged locally.
            int code = ((retrofit2.HttpException) e).code();
            String comment = e.toString();
            ErrorLogApi api = new ErrorLogApi();
            api.setCode(code);
            api.setComment("getAppVersionN: " + comment);
            AppUtils.sendErrorLog(api);
        }
        catch (Exception e2) {
            AppUtils.logError("getAppVersionN", e.toString());
        }
        // Continue to load the banner image.
        LaunchBannerCallback callback = new LaunchBannerCallback(activity);
        RequestHelper.execute(RetrofitClient.getApi(false).getBannerLaunch(), callback);
    }

    @Override // SubscriberCallback
    public void onComplete()
    {
        // If a newer version exists, the update dialog is shown on the UI thread and the banner
        // request is skipped. Otherwise the banner loads as it does on error.
        if (AppUtils.hasNewVersionByParts()) {
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    new AppUpdateDialog(activity, true).show();
                }
            });
        }
        else {
            // Continue to load the banner image.
            LaunchBannerCallback callback = new LaunchBannerCallback(activity);
            RequestHelper.execute(RetrofitClient.getApi(false).getBannerLaunch(), callback);
        }
    }
}
