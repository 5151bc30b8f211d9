/*
 * Acts on the finished DownloadTask result. When the string contains "Downloaded", it starts
 * AppInstallService and finishes the host activity. A failure result does nothing, so the activity
 * stays open.
 */
package app.dialog;

import android.app.Activity;
import android.content.Intent;

import com.solrivex.beststar.dialog.AppInstallService;

public class DownloadResultRunnable implements Runnable {
    public final AppUpdateDialog.DownloadTask task;
    public final String result;
    public DownloadResultRunnable(AppUpdateDialog.DownloadTask task, String result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        if (result.contains("Downloaded")) {
            Intent service = new Intent(task.owner.getContext(), AppInstallService.class);
            task.owner.getContext().startService(service);
            ((Activity) task.owner.mContext).finish();
        }
    }
}
