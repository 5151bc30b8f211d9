/*
 * Follows the forced update prompt through the whole app, launched by AppHost until an
 * AppUpdateDialog shows. Before each test the backend store's seeded version object is saved and
 * version 1.32.0 is published; after the test the saved object is put back so later tests see the
 * old version. The first test refuses storage permission, checks that the prompt returns and no
 * service starts, then grants it and follows the download to the install intent and the end of the
 * app. The second checks that the close button ends the app without downloading.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import stubserver.BackendTest;

/** The forced update: the stand-in has published a newer version than the app's 1.31.0. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateDialogTest extends BackendTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private JsonObject published;

    @Before
    public void publishNewerVersion() {
        // A deep copy, so the object saved here is not the instance that sits in the seed.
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

    /**
     * A new install: Update asks for storage; a refusal brings the forced dialog back, a grant
     * downloads the APK with progress and hands it to the installer.
     */
    @Test
    public void updateAsksForStorageThenDownloadsTheApkWithProgressAndHandsItToTheInstaller() {
        // Refused before launch, so pressing Update must request the permission rather than
        // download.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppHost host = new AppHost(10);
        AppUpdateDialog dialog = launchToUpdateDialog(host);
        Activity launch = host.front();
        // The prompt cannot be cancelled, so only its two buttons close it.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(app.getString(R.string.dialog_update_title, "1.32.0"),
                ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Faster start", ((TextView) dialog.findViewById(R.id.tv_subtitle)).getText().toString());

        dialog.findViewById(R.id.tv_right).performClick();
        // The launch activity asked with request code 1, and storage is the first permission
        // requested.
        ShadowActivity.PermissionsRequest asked = shadowOf(launch).getLastRequestedPermission();
        assertEquals(1, asked.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // The prompt is gone while the request is pending.
        assertNull(AppHost.dialog());
        // The refusal is delivered to the activity by hand, with the same code and permissions
        // that were requested.
        launch.onRequestPermissionsResult(1, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        host.run(100);
        AppUpdateDialog again = (AppUpdateDialog) AppHost.dialog();
        // A refusal shows a new prompt instance, whose close button joins close_app with the app
        // name.
        assertNotSame(dialog, again);
        assertEquals(app.getString(R.string.close_app) + app.getString(R.string.app_name),
                ((TextView) again.findViewById(R.id.tv_left)).getText().toString());
        assertTrue(host.startedServices.isEmpty());

        again.findViewById(R.id.tv_right).performClick();
        // Granted before the result arrives, so a later permission check agrees with the grant.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        launch.onRequestPermissionsResult(1, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(host.runUntil(() -> !host.startedServices.isEmpty(), 30000));
        assertEquals(AppInstallService.class.getName(), host.startedServices.get(0).getComponent().getClassName());
        Dialog progress = null;
        // Picks the shown dialog holding the progress bar; if several do, the last one counts.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.findViewById(R.id.pg_download) != null) {
                progress = shown;
            }
        }
        assertNotNull(progress);
        assertEquals(100, ((ProgressBar) progress.findViewById(R.id.pg_download)).getProgress());
        assertEquals("100%", ((TextView) progress.findViewById(R.id.tv_percent)).getText().toString());
        // The downloaded file at getApkPath parses as a package whose versionName is 1.32.0.
        PackageInfo apk = app.getPackageManager().getPackageArchiveInfo(AppUtils.getApkPath(), 0);
        assertEquals("1.32.0", apk.versionName);
        // The install request is the last system intent: a view of the file with the APK MIME
        // type.
        Intent install = host.systemIntents.get(host.systemIntents.size() - 1);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Handing the APK to the installer ends the launch activity, and nothing is left in front.
        assertTrue(launch.isDestroyed());
        assertNull(host.front());
    }

    @Test
    public void closeQuitsTheApp() {
        AppHost host = new AppHost(10);
        AppUpdateDialog dialog = launchToUpdateDialog(host);
        Activity launch = host.front();
        // The left button is Close, which ends the launch activity without starting any service.
        dialog.findViewById(R.id.tv_left).performClick();
        host.run(100);
        assertTrue(launch.isDestroyed());
        assertNull(host.front());
        assertTrue(host.startedServices.isEmpty());
    }
}
