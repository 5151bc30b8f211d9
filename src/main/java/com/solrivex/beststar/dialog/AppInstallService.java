/*
 * Checks the APK file at the path given by AppUtils and, if Android can parse it, starts the
 * system installer for it. Before launching the installer it sends a "dismiss" broadcast limited
 * to this app. Files that fail parsing are deleted. The service stops itself only when the file
 * existed.
 */
package com.solrivex.beststar.dialog;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import androidx.core.content.FileProvider;

import java.io.File;

import app.util.AppUtils;

public class AppInstallService extends Service {

    public AppInstallService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Only started, never bound; binding returns null.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        boolean isApkFile = true;
        File appFileApk = new File(AppUtils.getApkPath());
        if (appFileApk.exists()) {
            String archiveFilePath = appFileApk.getAbsolutePath();
            try {
                PackageManager pm = getPackageManager();
                // A null result means the file cannot be parsed as a package, and the file is then
                // deleted.
                PackageInfo info = pm.getPackageArchiveInfo(archiveFilePath,
                        PackageManager.GET_ACTIVITIES);
                if (info == null) {
                    isApkFile = false;
                    File file = new File(archiveFilePath);
                    if (file.exists()) {
                        file.delete(); //不是有效的apk则删除文件
                    }
                }
            } catch (Exception e) {
                isApkFile = false;
                File file = new File(archiveFilePath);
                if (file.exists()) {
                    file.delete(); //不是有效的apk则删除文件
                }
                e.printStackTrace();
            }

            if (isApkFile) {
                Intent dismissIntent = new Intent("dismiss");
                // setPackage limits delivery to this app's own receivers for the "dismiss" action.
                dismissIntent.setPackage(getPackageName());
                AppInstallService.this.getApplicationContext().sendBroadcast(dismissIntent);

                Intent intent1 = new Intent(Intent.ACTION_VIEW);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0及以上使用此方法
                    uri = FileProvider.getUriForFile(this, "com.bocatsports.beta.fileProvider", appFileApk);
                    intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);  //对目标应用临时授权该Uri所代表的文件
                } else {
                    uri = Uri.fromFile(appFileApk);
                }
                intent1.setDataAndType(uri, "application/vnd.android.package-archive");
                getApplicationContext().startActivity(intent1);
            }
            // Reached only when the file exists; otherwise the service keeps running, and
            // START_STICKY asks the system to recreate it if killed.
            stopSelf();
        }
        return START_STICKY;
    }
}
