/*
 * Shows an app update prompt and, if the user accepts, downloads the new APK in the background
 * behind a progress dialog. onCreate fills in the version texts and wires both buttons to one of
 * two listeners, chosen by the force-update flag: optional mode lets the user skip, while forced
 * mode offers only downloading or leaving the activity. Every download path first checks the
 * storage write permission and then runs a DownloadTask. The task's result string goes to
 * DownloadResultRunnable, which starts installation. The dialog, its inner task and that runnable
 * all cast the shared Context to Activity, so it must be one.
 */
package app.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.LaunchActivity;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;

import app.util.AppConstants;
import app.util.AppUtils;
import app.util.DateUtil;

public class AppUpdateDialog extends Dialog {
    public Context mContext;
    public boolean mForceUpdate;
    /**
     * Listener for optional mode: tv_right starts the download and tv_left only closes the prompt.
     */
    public View.OnClickListener downloadClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_right: {
                    // A result other than 0 (PERMISSION_GRANTED) asks for the permission with
                    // request code 1 and returns while the prompt stays open, so the user can tap
                    // again after granting it.
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
                        ActivityCompat.requestPermissions((Activity) mContext,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                        return;
                    }
                    DownloadTask task = new DownloadTask();
                    task.execute(AppConstants.downloadAppUrlKey);
                }
                // The download case has no break, so after the task starts, control continues here
                // and the prompt closes. The permission branch returns earlier and skips this.
                case R.id.tv_left:
                    dismiss();
                    break;
            }
        }
    };
    /**
     * Listener for forced mode: tv_right closes the prompt and goes through startDownload, which
     * also handles an empty URL. tv_left closes the prompt and finishes the host activity, so the
     * user cannot go on without updating.
     */
    public View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_right: {
                    dismiss();
                    startDownload();
                    break;

                }
                case R.id.tv_left:
                    dismiss();
                    ((Activity) mContext).finish();
                    break;
            }
        }
    };

    public AppUpdateDialog(Context context, boolean forceUpdate) {
        super(context);
        mContext = context;
        mForceUpdate = forceUpdate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_update);
        // Back presses cannot dismiss the prompt, so the user must pick one of the two buttons.
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A release date that fails to parse leaves the date text empty instead of failing.
        Date date = DateUtil.parseDateTime(AppConstants.appVersionDateKey);
        String dateStr = date == null ? "" : DateUtil.chineseDateFormat.format(date);
        ((TextView) findViewById(R.id.tv_date)).setText(dateStr);
        ((TextView) findViewById(R.id.tv_current_version)).setText(
           String.format(mContext.getString(R.string.dialog_update_current), "1.31.0"));
        ((TextView) findViewById(R.id.tv_title)).setText(
           String.format(mContext.getString(R.string.dialog_update_title), AppConstants.androidAppVersionKey));
        ((TextView) findViewById(R.id.tv_subtitle)).setText(AppConstants.appVersionMemoKey);
        // In forced mode the left button is relabelled as a close-app action and both buttons
        // switch to closeClickListener.
        if (!mForceUpdate) {
            findViewById(R.id.tv_left).setOnClickListener(downloadClickListener);
            findViewById(R.id.tv_right).setOnClickListener(downloadClickListener);
        } else {
            ((TextView) findViewById(R.id.tv_left)).setText(
               mContext.getString(R.string.close_app) + mContext.getString(R.string.app_name));
            findViewById(R.id.tv_left).setOnClickListener(closeClickListener);
            findViewById(R.id.tv_right).setOnClickListener(closeClickListener);
        }
    }

    /**
     * Unlike the optional-mode listener, this path treats an empty download URL as "no update
     * available" and hands control back to LaunchActivity.proceedWithoutUpdate, so here the
     * Context must be a LaunchActivity.
     */
    public void startDownload() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return;
        }
        if (TextUtils.isEmpty(AppConstants.downloadAppUrlKey)) {
            ((LaunchActivity) mContext).proceedWithoutUpdate();
            return;
        }
        new DownloadTask().execute(AppConstants.downloadAppUrlKey);
    }

    /**
     * Closes a stream and ignores null and any IOException, so cleanup in a finally block cannot
     * throw.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Lifecycle: onPreExecute builds the progress dialog on the main thread without showing it.
     * doInBackground streams the file to AppUtils.getApkPath(). onProgressUpdate shows the dialog
     * and refreshes it. onPostExecute dismisses it and dispatches the result.
     */
    public class DownloadTask extends AsyncTask<String, String, Object> {
        /**
         * Exposes the enclosing dialog so DownloadResultRunnable can reach its Context.
         */
        public final AppUpdateDialog owner = AppUpdateDialog.this;
        public View progressView;
        public Dialog progressDialog;
        /**
         * Written on the background thread and read in onProgressUpdate. It is -1 when the server
         * sends no length.
         */
        public int contentLength;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            progressView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.dialog_downloading, null);
            builder.setView(progressView);
            progressDialog = builder.create();
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        @Override
        public Object doInBackground(String... strings) {
            int count;
            int totalFileSize = 0;
            InputStream input = null;
            OutputStream output = null;
            try {
                URL url = new URL(strings[0]);
                URLConnection urlConnection = url.openConnection();
                urlConnection.connect();

                contentLength = urlConnection.getContentLength();
                input = new BufferedInputStream(url.openStream(), 8192);
                output = new FileOutputStream(AppUtils.getApkPath());
                byte[] data = new byte[1024];
                long total = 0;
                // Reads 1024-byte chunks and publishes a percentage after each chunk, before
                // writing the chunk.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // Example: with contentLength 2,000,000 and total 500,000, the percentage is
                    // 500,000*100/2,000,000 = 25. total is a long, so total*100 does not overflow
                    // int. An unknown length reports 0 for the whole download.
                    totalFileSize = contentLength > 0 ? (int) (total * 100 / contentLength) : 0;
                    publishProgress("" + totalFileSize);
                    Log.d("", "Progress: " + totalFileSize);
                    output.write(data, 0, count);
                }
                // The streams are closed here on success. The finally block closes them again
                // through closeQuietly, which swallows any error from the second close.
                output.flush();
                output.close();
                input.close();
                return "Downloaded at: " + AppUtils.getApkPath();
            } catch (Exception e) {
                // Any failure (bad URL, connection, file write) is only logged, and control falls
                // through to the failure string.
                Log.e("Error: ", String.valueOf(e.getMessage()), e);
            } finally {
                closeQuietly(output);
                closeQuietly(input);
            }
            // This text lacks "Downloaded", which is the word DownloadResultRunnable checks for,
            // so nothing gets installed.
            return "Something went wrong";
        }

        @Override
        public void onProgressUpdate(String... progress) {
            // Calling show on every update makes the dialog appear at the first progress. If no
            // bytes are read, it is never shown.
            progressDialog.show();
            // Example: 25% of a 2,000,000-byte file gives 2,000,000*25/100/1000 = 500, so the text
            // reads "500 / 2000K" before formatNumberString is applied. The code divides by 1000,
            // not 1024.
            String percentNumString = String.format("%s / %sK",
                AppUtils.formatNumberString(
                    String.valueOf((int) (contentLength * Float.parseFloat(progress[0]) / 100 / 1000))),
                AppUtils.formatNumberString(String.valueOf(contentLength / 1000)));
            ((ProgressBar) progressView.findViewById(R.id.pg_download)).setProgress(
                Integer.parseInt(progress[0]));
            ((TextView) progressView.findViewById(R.id.tv_percent)).setText(progress[0] + "%");
            ((TextView) progressView.findViewById(R.id.tv_percentNum)).setText(percentNumString);
        }

        @Override
        public void onPostExecute(Object result) {
            String fileUrl = (String) result;
            // onPostExecute already runs on the main thread, so runOnUiThread runs the runnable at
            // once, after the progress dialog has been dismissed.
            progressDialog.dismiss();
            ((Activity) mContext).runOnUiThread(new DownloadResultRunnable(this, fileUrl));
        }
    }
}
