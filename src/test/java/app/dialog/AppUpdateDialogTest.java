package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import app.util.AppUtils;
import com.bocatsports.beta.R;
import com.google.gson.JsonObject;
import com.solrivex.beststar.AppHost;
import com.solrivex.beststar.dialog.AppInstallService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubserver.BackendTest;

/** J2, the forced update: the stand-in has published a newer version than the app's 1.31.0. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateDialogTest extends BackendTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private JsonObject published;

    @Before
    public void publishNewerVersion() {
        published = server.store.seed.getAsJsonObject("version").deepCopy();
        server.store.publishVersion("1.32.0", "Faster start");
    }

    @After
    public void restoreVersion() {
        server.store.seed.add("version", published);
    }

    private static AppUpdateDialog launchToUpdateDialog(AppHost host) {
        host.launch();
        assertTrue(host.runUntil(() -> AppHost.dialog() instanceof AppUpdateDialog, 30000));
        return (AppUpdateDialog) AppHost.dialog();
    }

    @Test
    public void updateDownloadsTheApkWithProgressAndHandsItToTheInstaller() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppHost host = new AppHost(10);
        AppUpdateDialog dialog = launchToUpdateDialog(host);
        Activity launch = host.front();
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(app.getString(R.string.dialog_update_title, "1.32.0"),
                ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Faster start", ((TextView) dialog.findViewById(R.id.tv_subtitle)).getText().toString());

        dialog.findViewById(R.id.tv_right).performClick();
        assertTrue(host.runUntil(() -> !host.startedServices.isEmpty(), 30000));
        assertEquals(AppInstallService.class.getName(), host.startedServices.get(0).getComponent().getClassName());
        Dialog progress = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.findViewById(R.id.pg_download) != null) {
                progress = shown;
            }
        }
        assertNotNull(progress);
        assertEquals(100, ((ProgressBar) progress.findViewById(R.id.pg_download)).getProgress());
        assertEquals("100%", ((TextView) progress.findViewById(R.id.tv_percent)).getText().toString());
        PackageInfo apk = app.getPackageManager().getPackageArchiveInfo(AppUtils.getApkPath(), 0);
        assertEquals("1.32.0", apk.versionName);
        Intent install = host.systemIntents.get(0);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(launch.isDestroyed());
        assertNull(host.front());
    }

    @Test
    public void closeQuitsTheApp() {
        AppHost host = new AppHost(10);
        AppUpdateDialog dialog = launchToUpdateDialog(host);
        Activity launch = host.front();
        dialog.findViewById(R.id.tv_left).performClick();
        host.run(100);
        assertTrue(launch.isDestroyed());
        assertNull(host.front());
        assertTrue(host.startedServices.isEmpty());
    }
}
