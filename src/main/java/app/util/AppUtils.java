/*
 * Static helpers shared across the app: they upload error logs, build ExoPlayer media sources,
 * compare the server's version key with the built-in version, and handle dates, masking, views,
 * keyboard and toasts. Error reporting builds an ErrorLogApi and runs it through RequestHelper
 * with an observer that discards every callback, so uploads are fire-and-forget. Static timestamps
 * shared by all callers drive the double-click and match-reload throttles. The crop-image helpers
 * share one file path: saveBitmap writes the file, and compressCropImage reads it back and
 * rewrites it until it is small enough.
 */
package app.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bocatsports.beta.R;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ext.rtmp.RtmpDataSourceFactory;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.solrivex.beststar.MyApp;
import com.solrivex.beststar.modelnew.ErrorLogApi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import app.net.RetrofitClient;
import app.net.RequestHelper;
import app.callback.rx.AbstractSubscriber;
import io.reactivex.disposables.Disposable;

public class AppUtils {
    public static final String TAG = AppUtils.class.getSimpleName();
    public static long lastUpdateTime = 0;
    /**
     * Last accepted click, read and updated only by isDoubleClick; it starts at 0, so the first
     * click is always accepted.
     */
    public static long lastClickTime = 0;
    /**
     * Last accepted reload, read and updated only by shouldReloadMatch.
     */
    public static long lastMatchTime = 0;

    //日志上报错误码
    public static void sendErrorLog(ErrorLogApi errorLog) {
        // Each callback is empty, so the response, any error and any timeout are all dropped
        // without notice to the caller.
        AbstractSubscriber<String> observer = new AbstractSubscriber<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(String result) {
            }
        };
        // Each call creates a fresh API client with a timeout argument of 10000 before sending the
        // log.
        RequestHelper.execute(RetrofitClient.createApiWithTimeout("https://logcenter.example/", false, 10000).setErrorLog(errorLog), observer);
    }

    public static void reportMessage(final String message) {
        // Only the smtv and smzb flavors report; every other flavor returns before any log object
        // is built.
        if (!AppState.isSmtv && !AppState.isSmzb) {
            return;
        }

        ErrorLogApi errorLog = new ErrorLogApi();
        // Code 200 tags these plain messages, reportErrorWithCode uses 202, and logError sets no
        // code at all.
        errorLog.setCode(200);
        errorLog.setComment(message);

        AbstractSubscriber<String> observer = new AbstractSubscriber<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Ignore
            }

            @Override
            public void onError(Throwable e) {
                // Ignore
            }

            @Override
            public void onComplete() {
                // Ignore
            }

            @Override
            public void onNext(String result) {
                // Ignore
            }
        };

        RequestHelper.execute(RetrofitClient.createApiWithTimeout("https://logcenter.example/", false, 10000)
                .setErrorLog(errorLog), observer);
    }

    public static void shareText(Activity act, String text) {
        ComponentName mCallingComponent = act.getComponentName();
        // The calling package and activity go in under both the androidx and the support-library
        // keys, so a share target built on either library can read them.
        Intent intent = new Intent()
                .setAction(Intent.ACTION_SEND)
                .putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", act.getPackageName())
                .putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", act.getPackageName())
                .putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", mCallingComponent)
                .putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", mCallingComponent)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);


        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, (CharSequence) text);

        if (Intent.ACTION_SEND_MULTIPLE.equals(intent.getAction())) {
            intent.setAction(Intent.ACTION_SEND);
            intent.removeExtra(Intent.EXTRA_STREAM);
        }


        // Wrapping the intent in a chooser makes the system ask the user which app to share with
        // every time, even if a default is set.
        act.startActivity(Intent.createChooser(intent, "Chooser title"));
    }

    public static MediaSource createMediaSource(String url, Context context) {
        MediaSourceFactory mf;
        Log.e(TAG, "MediaCheck getMediaSource: "+url );
        DataSource.Factory mediaDataSourceFactory;
        Uri uri = Uri.parse(url);
        if (url.contains("rtmp")) {
            mediaDataSourceFactory = new RtmpDataSourceFactory();
            mf = new ProgressiveMediaSource.Factory(mediaDataSourceFactory, new DefaultExtractorsFactory());
            return mf.createMediaSource(MediaItem.fromUri(uri));
        } else if (url.contains("flv") || url.contains("mp3")
                || url.contains("mp4")) {
            // This branch uses the application context from MyApp.instance rather than the context
            // parameter.
            Context appContext = MyApp.instance.getApplicationContext();
            mediaDataSourceFactory = new DefaultDataSourceFactory(appContext, "user-agent");
            mf = new ProgressiveMediaSource.Factory(mediaDataSourceFactory, new DefaultExtractorsFactory());
            return mf.createMediaSource(MediaItem.fromUri(uri));
        } else if (url.contains("m3u8")) {
            String agentStr = "ExoPlayerLib/2.12.0";
            Resources resources = context.getResources();
            String tmpAppName = resources.getString(R.string.app_name);
            String pn = context.getPackageName();
            // If the package lookup fails, the user agent keeps "?" as the version.
            String appVersion = "?";
            try {
                PackageManager pm = context.getPackageManager();
                PackageInfo pi = pm.getPackageInfo(pn, 0);
                appVersion = pi.versionName;
            } catch (PackageManager.NameNotFoundException e) {
            }

            // Produces, for example, "AppName/1.31.0 (Linux;Android 13) ExoPlayerLib/2.12.0".
            String ret = tmpAppName + "/" + appVersion + " (Linux;Android " +
                    Build.VERSION.RELEASE + ") " + agentStr;

            Log.d("MediaCheck", "m3u8 Agent: " + ret);

            DefaultHttpDataSource.Factory dataSourceFactory =
                    new DefaultHttpDataSource.Factory().setUserAgent(ret);

            HlsMediaSource.Factory mediaSourceFactory = new HlsMediaSource.Factory(dataSourceFactory);

            return mediaSourceFactory.createMediaSource(MediaItem.fromUri(uri));
        } else {
            // Any URL that matched none of the substrings above is opened as DASH over plain HTTP.
            mediaDataSourceFactory = new DefaultHttpDataSource.Factory();
            mf = new DashMediaSource.Factory(mediaDataSourceFactory);
            return mf.createMediaSource(MediaItem.fromUri(uri));
        }
    }

    /**
     * Compares the dotted parts as whole integers, from the left: "1.32.0", "1.31.1" and "2.0.0"
     * are each newer than "1.31.0", so this returns true. A missing part counts as 0. An empty key,
     * or a part that doesn't parse as an int, gives false.
     */
    public static boolean hasNewVersionByDigits() {
        Log.d("UPDATE_VERSION", "hasNewVersion.VERSION_NAME: " + "1.31.0");
        // The current version is the fixed string "1.31.0", not the installed package's version
        // name.
        String currentVersion = "1.31.0";
        String newVersion = AppConstants.androidAppVersionKey;
        Log.d("UPDATE_VERSION", "hasNewVersion.getNewVersion(): " + AppConstants.androidAppVersionKey);

        if (TextUtils.isEmpty(newVersion)) {
            return false;
        }

        Log.e(TAG, "hasNewVersion: "+currentVersion + ":" + newVersion);
        try {
            String[] n = newVersion.split("\\.");
            String[] c = currentVersion.split("\\.");
            for (int i = 0; i < Math.max(n.length, c.length); i++) {
                int nPart = i < n.length ? Integer.parseInt(n[i]) : 0;
                int cPart = i < c.length ? Integer.parseInt(c[i]) : 0;
                if (nPart != cPart) {
                    return nPart > cPart;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Compares only the major and minor parts and ignores the rest. Against 1.31.0: "2" returns
     * true before index 1 is read; "1.32" is true; "1.31.9" is false; "0.99" is false because the
     * minor test needs equal majors; "1" throws on newVersions[1], which is caught, so it also
     * gives false.
     */
    public static boolean hasNewVersionByParts() {
        Log.d("UPDATE_VERSION", "BuildConfig.VERSION_NAME: " + "1.31.0");
        String newVersion = AppConstants.androidAppVersionKey;
        Log.d("UPDATE_VERSION", "getNewVersion(): " + AppConstants.androidAppVersionKey);

        if (TextUtils.isEmpty(newVersion)) {
            return false;
        }
        Log.e(TAG, "hasNewVersion: "+"1.31.0" + ":" + newVersion);
        String[] currentVersion = "1.31.0".split("\\.");
        String[] newVersions = newVersion.split("\\.");

        try {
            int n_major = Integer.parseInt(newVersions[0]);
            int c_major = Integer.parseInt(currentVersion[0]);

            if (n_major > c_major) {
                return true;
            }

            int n_minor = Integer.parseInt(newVersions[1]);
            int c_minor = Integer.parseInt(currentVersion[1]);

            if (n_major == c_major && n_minor > c_minor) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Returns false for null or empty input. A string that doesn't match yyyy-MM-dd throws
     * ParseException to the caller. The parsed date is compared with the current date in the
     * default time zone by year and day-of-year only, so the time of day never matters.
     */
    public static boolean isSameDay(String datestr) throws ParseException {

        if (datestr == null || datestr.isEmpty()) {
            return false;
        }

        Calendar today = Calendar.getInstance();
        Date d = new Date(System.currentTimeMillis());
        today.setTime(d);

        Calendar other = Calendar.getInstance();

        // SimpleDateFormat is not thread-safe, so each thread lazily creates its own instance on
        // its first call here.
        if (dateFormatHolder.get() == null) {
            dateFormatHolder.set(new SimpleDateFormat("yyyy-MM-dd" , Locale.TAIWAN));
        }

        other.setTime(dateFormatHolder.get().parse(datestr));

        if (other.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && (other.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR) == 0)) {
            return true;
        }

        return false;
    }


    //帳號隱碼
    public static String maskMiddle(final String str) {
        // str must not be null. Strings of up to 7 characters come back unchanged. Longer ones
        // keep the first 3 and last 3 characters, and each character between them becomes "*". For
        // example, "0912345678" (10 chars) becomes "091****678".
        String r = str;

	    if (str.length() > 7) {
	        String prefix = str.substring( 0, 3 );
	        String postfix = str.substring( str.length()-3);
	        StringBuilder builder= new StringBuilder();

	        for(int i=0; i<str.length()-6; i++){
	            builder.append("*");
            }

	        r = prefix + builder.toString() + postfix;
        }

	    return r;
    }

    //裁切圖片
    public  static void saveBitmap(Bitmap bmp){
        // Writes a PNG to the shared crop path and overwrites any earlier file. The quality of 100
        // has no effect because PNG is lossless. An IOException is printed and swallowed, so
        // callers can't tell the write failed.
        String filename = getCropImagePath();

        try(FileOutputStream os = new FileOutputStream(filename)){
            bmp.compress(Bitmap.CompressFormat.PNG ,100, os);
        }catch (IOException e){
            e.printStackTrace();
        }
    }

    public static void reportErrorWithCode( final String title, final String message ) {
        ErrorLogApi errorLog = new ErrorLogApi();
        // The comment is "title: message", sent with code 202.
        String comment = title + ": " + message;
        errorLog.setComment(comment);
        errorLog.setCode(202);
        sendErrorLog(errorLog);
    }

    public static void logError( final String title, final String message ) {
        ErrorLogApi errorLog = new ErrorLogApi();
        String comment = title + ": " + message;
        errorLog.setComment(comment);
        sendErrorLog(errorLog);
    }

    public static void setViewHeight(final View v, final int height ) {
        // The view must already have LayoutParams; setting them back asks for a new layout at the
        // new height.
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.height = height;
        v.setLayoutParams(params);
    }

    /**
     * Walks the whole subtree. Every view that isn't an EditText, ViewGroups included, gets a
     * listener that hides the keyboard. The listener returns false, so the touch still reaches the
     * view's own handling. Any OnTouchListener already set on those views is replaced.
     */
    public static void setupTouchToHideKeyboard( final Activity activity, final View view ) {
        // Set up touch listener for a non-text box views to hide keyboard
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent ev) {
                    AppUtils.hideKeyboard( activity );
                    return false;
                }
            });
        }

        //if a layout container, iterate views tree recursively to find and attach
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++) {
                final View innerView = ((ViewGroup)view).getChildAt(i);
                setupTouchToHideKeyboard( activity, innerView );
            }
        }
    }

    public static boolean isValidStatus( final Integer status ) {
        // Null, and any value other than 1 or 2, counts as invalid.
        return status != null && (status == 1 || status == 2 );
    }

    public static int normalizeStatus( final Integer originStatus ) {
        // Values 1 and 2 pass through and anything else becomes 3, so 0 gives 3 and 2 gives 2.
        // Unboxing means originStatus must not be null.
        return (originStatus == 1 || originStatus == 2) ? originStatus: 3;
    }

    public static void showToast( final Context cxt, final int messageId ) {
        ((Activity) cxt).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Toast.makeText(cxt, messageId, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void showJsonMessage( final Context cxt, JSONObject jsonObject ) {
        // When the JSON has neither key, extractMessage returns "", which isn't filtered below, so
        // an empty toast is shown.
        showToastUnlessNetworkError( cxt, extractMessage(jsonObject) );
    }

    public static void showToastUnlessNetworkError( final Context cxt, final String message ) {
        // Substring match, so any text containing "connect", for example "disconnected", is also
        // suppressed, and so is a null message.
        if ( message == null || message.contains("resolve host") || message.contains("connect") || message.contains("403") || message.contains("404"))
            return;

        ((Activity) cxt).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Toast.makeText(cxt, message, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static int dpToPx(int dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Uses the system display density and rounds half up. For example, 10 dp at density 2.75
        // is 27.5, plus 0.5 gives 28 px.
        int px = (int) (dp * density + 0.5f);

        return px;
    }

    static public String getApkPath() {
        // Downloads folder on primary external storage, with a fixed file name.
        return Environment.getExternalStorageDirectory().getPath() +
                File.separatorChar +
                Environment.DIRECTORY_DOWNLOADS +
                File.separatorChar +
                "smzb.apk";
    }

    public static String getCropImagePath(){
        return Environment.getExternalStorageDirectory().getPath() +
                File.separatorChar +
                Environment.DIRECTORY_DCIM+
                File.separatorChar+
                "crop.png";
    }

    /**
     * "msg" wins over "message" when both exist. A null json, or a value that isn't a String,
     * throws inside the try and leaves the result as "". If neither key exists, the result is also
     * "".
     */
    static public String extractMessage(JSONObject json){
        String ret = "";

        try {
            if (json.has("msg")) {
                ret = (String) json.get("msg");
            } else if (json.has("message")){
                ret = (String) json.get("message");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    // 取得裝置資訊
    public static String getDeviceInfo(){
        // For example, "Android 13/Manufacturer/Model".
        StringBuffer sb = new StringBuffer();
        sb.append("Android ");
        sb.append(Build.VERSION.RELEASE);
        sb.append("/");
        sb.append(Build.MANUFACTURER);
        sb.append("/");
        sb.append(Build.MODEL);
        return sb.toString();
    }

    public static int getNavigationBarHeight(final Activity act) {
        Resources resources = act.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        // The system navigation bar height in pixels, converted to dp before it is returned.
        int height = resources.getDimensionPixelSize(resourceId);
        Log.e(TAG, "Tool.getStatusBarHeight: "+height );
        return AppUtils.pxToDp( height );
    }

    public static String getTrimmedText( final TextView tv ) {
       return tv.getText().toString().trim();
    }

    public static String getVersionName( final Context cxt ) {
        // Stays "" when the package lookup fails.
        String ret = "";

        try {
            PackageManager manager = cxt.getPackageManager();
            PackageInfo info = manager.getPackageInfo(cxt.getPackageName(), 0);
            ret = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Throttles reloads to one per 6 seconds. The timestamp moves only when a reload is allowed,
     * so calls during the window don't extend it. For example, if a reload is accepted at t, a
     * call at t+5000 is refused and one at t+6000 is allowed. A difference of zero or less, as
     * after the clock moves back, also allows a reload.
     */
    public static boolean shouldReloadMatch() {
        long now = System.currentTimeMillis();
        long timeD = now - lastMatchTime;

        Log.d("MATCHRELOAD", "timeD: " + timeD);

        if (0 < timeD && timeD < 6000) {
            return false;
        }

        lastMatchTime = now;

        return true;
    }

    public static void hideKeyboard(final Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so the method
        // does nothing.
        if (view == null)
            return;

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    public static void clearFocusAndHideKeyboard(final Activity act, final EditText et) {
        et.clearFocus();
        InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
    }

    /**
     * Same pattern as shouldReloadMatch with a 1000 ms window. A second call within one second of
     * the last accepted click returns true and leaves lastClickTime unchanged.
     */
    public static boolean isDoubleClick() {
        long now = System.currentTimeMillis();
        long timeD = now - lastClickTime;

        if (0 < timeD && timeD < 1000 ) {
            return true;
        }

        lastClickTime = now;
        return false;
    }

    public static boolean isLandscape(Activity act) {
        int tmpOrientation = act.getResources().getConfiguration().orientation;

        if (tmpOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            return true;
        }
        return false;
    }

    public static Bitmap loadBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes at full 32-bit color. BitmapFactory returns null if the file can't be decoded.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeFile(path, options);
    }

    public static String buildWebUrl( final String type, final String id ) {
        // An unknown type returns the base URL alone. For example, ("live", "12") gives
        // base+"room/12" and ("video", "12") gives base+"video/v12".
        String ret = ApiUrls.baseUrl;

        switch ( type ) {
            case "live":
                ret = ret + "room/" + id;
                break;
            case "video":
                ret = ret + "video/v" + id;
                break;
            case "shortVideo":
                ret = ret + "short_film?id=" + id;
                break;
            default:
                break;
        }

        return ret;
    }

    public  static String formatNumber(int number) {
        try {
            // Groups by thousands, so 1234567 becomes "1,234,567".
            return numberFormat.format(number);
        } catch ( Exception e ) {
            e.printStackTrace();
        }

        return String.valueOf( number );
    }

    public static String formatNumberString(String numberStr ) {
        String ret = numberStr;

        try {
            // A string that doesn't parse as an int, such as "1.5k", comes back unchanged, and
            // null comes back as null.
            ret = formatNumber( Integer.parseInt(numberStr) );
        } catch ( Exception e ) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Reads only the size first, and stops once the stored image is under 300 px high. A missing
     * file reports a height of -1, so it also stops. Otherwise it derives a sample size from the
     * width, decodes at ARGB_4444, overwrites the file and calls itself again. For example,
     * 1200x1600 gives ratio 4, sample 4 and about 300x400; the next pass gives ratio 1.0, sample 2
     * and 150x200, which ends the loop.
     */
    public static void compressCropImage() {
        final int IMAGEMAXSIZE = 300;

        String srcPath = AppUtils.getCropImagePath();
        BitmapFactory.Options newOpts = new BitmapFactory.Options();

        // 只讀取圖片尺寸
        newOpts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, newOpts);

        // 檢查壓縮時機: 圖片高度太低時不用壓縮
        if (newOpts.outHeight < IMAGEMAXSIZE) {
            return;
        }

        // 計算資料取樣大小
        newOpts.inJustDecodeBounds = false;
        float tempSizeF = Float.valueOf(newOpts.outWidth) / Float.valueOf(IMAGEMAXSIZE);

        // Widths below 600 px get a sample size of 2 (BitmapFactory rounds the size down to a
        // power of two), so each pass at least halves the image and the recursion ends.
        if (tempSizeF > 0 && tempSizeF < 2.0) {
            newOpts.inSampleSize = 2;
        } else {
            newOpts.inSampleSize = (int) (newOpts.outWidth / IMAGEMAXSIZE);
        }

        newOpts.inPreferredConfig = Bitmap.Config.ARGB_4444;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        AppUtils.saveBitmap(bitmap);

        // Repeat until the saved image is below the size limit
        compressCropImage();
    }

    public static int pxToDp(int px) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Inverse of dpToPx with the same rounding. For example, 126 px at density 3.0 gives 42
        // dp.
        int dp = (int) (px / density + 0.5f);

        return dp;
    }

    /**
     * Shared by formatNumber for every caller.
     */
    public static DecimalFormat numberFormat = new DecimalFormat("#,###,###,###");
    /**
     * Holds one date format per thread for isSameDay, created lazily.
     */
    public static ThreadLocal<SimpleDateFormat> dateFormatHolder = new ThreadLocal<>();
    public static ArrayList<Integer> integerList = new ArrayList<>();
}
