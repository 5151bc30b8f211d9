/*
 * Remote images go through one path: the loaders skip a missing or finishing activity, make the
 * address absolute with ensureHttps, show the default drawable when isValidUrl still rejects it,
 * and otherwise start a Glide request into the view. pickImage combines hasCameraPermission,
 * getPickImageUri and queryImageIntents into a chooser whose result comes back under request code
 * 200. The remaining methods build clickable link text, themed dialogs, permission and network
 * checks, address rewriting and analytics events.
 */
package app.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.baidu.mobstat.StatService;
import com.bocatsports.beta.R;
import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solrivex.beststar.modelnew.history.MatchDetailData;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.callback.Task;
import app.callback.rx.LifecycleCallback;

public class ImageHelper {

    /**
     * Request code for the chooser started by pickImage; the activity's onActivityResult receives
     * the picked or captured image under this value.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 200;

    /** Opens a chooser with camera and gallery intents for picking an image. */
    public static void pickImage(Activity act) {
        String chooserTitle = act.getString(R.string.pick_image_intent_chooser_title);
        List<Intent> allIntents = new ArrayList<>();
        PackageManager packageManager = act.getPackageManager();
        List<Intent> cameraIntents = new ArrayList<>();
        // hasCameraPermission is true only when CAMERA is declared but not granted, so camera apps
        // are left out in just that case; when the manifest does not request CAMERA they are still
        // offered.
        if (ImageHelper.hasCameraPermission(act)) {
            // skip the camera if missing permission
        } else {
            Uri captureImageOutputUri = getPickImageUri(act);
            Intent captureIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            // Each activity that handles the capture action gets its own explicit copy of the
            // intent, carrying the getPickImageUri target as EXTRA_OUTPUT so the photo lands in
            // that cache file; with no external cache the extra is omitted.
            List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
            for (ResolveInfo res : listCam) {
                Intent intent = new Intent(captureIntent);
                intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                intent.setPackage(res.activityInfo.packageName);
                if (captureImageOutputUri != null) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, captureImageOutputUri);
                }
                cameraIntents.add(intent);
            }
            allIntents.addAll(cameraIntents);
        }

        // The documents UI is excluded, and ACTION_PICK on MediaStore images is tried only when no
        // app answers ACTION_GET_CONTENT.
        List<Intent> galleryIntents = queryImageIntents(packageManager, Intent.ACTION_GET_CONTENT, false);
        if (galleryIntents.size() == 0) {
            // if no intents found for get-content try pick intent action
            galleryIntents = queryImageIntents(packageManager, Intent.ACTION_PICK, false);
        }
        allIntents.addAll(galleryIntents);
        Intent target;
        // The last collected intent becomes the chooser's main target and is taken out of the list
        // so it is not listed twice. For example, two camera apps and one gallery app make the
        // gallery intent the target and the two camera intents the initial intents. With no
        // intents at all, an empty Intent is the target.
        if (allIntents.isEmpty()) {
            target = new Intent();
        } else {
            target = allIntents.get(allIntents.size() - 1);
            allIntents.remove(allIntents.size() - 1);
        }

        // Create a chooser from the main intent
        Intent chooserIntent = Intent.createChooser(target, chooserTitle);

        // Add all other intents
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, allIntents.toArray(new Parcelable[allIntents.size()]));

        act.startActivityForResult(chooserIntent, REQUEST_IMAGE_CAPTURE);
    }

    /**
     * A class which is invoked when the hyper link is clicked
     */
    public static class RunnableClickSpan extends ClickableSpan {

        public Task runnable;
        public boolean underlined;

        public RunnableClickSpan(boolean underlined, Task runnable) {
            this.underlined = underlined;
            this.runnable = runnable;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Any click for which AppUtils.isDoubleClick() returns true is dropped without running
            // the task.
            if (AppUtils.isDoubleClick()) return;
            runnable.run();
        }

        /**
         * Applies the underline setting to the link text
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(underlined);
        }
    }

    /** Sums two score strings, a null score counting as zero. */
    public static final int sumScore(@NonNull MatchDetailData $this$sumScore, @Nullable String str1, @Nullable String str2) {
        // Each non-null string must parse as an int, or Integer.parseInt throws
        // NumberFormatException: "2" and null give 2, while "" or "2.5" throws.
        return Integer.parseInt(str1 == null ? "0" : str1) + Integer.parseInt(str2 == null ? "0" : str2);
    }

    /** Styles the given range of the text as a clickable link. */
    public static void setLinkText(Context context, TextView textView, String text, int start, int end, Task runnable) {
        // A null view makes the call do nothing.
        if (textView == null) return;

        // start and end must satisfy 0 <= start <= end <= text.length(), or setSpan throws
        // IndexOutOfBoundsException.
        SpannableString span = new SpannableString(text);

        // Without a task the range is only styled and does not respond to clicks.
        if (runnable != null) {
            span.setSpan(new ImageHelper.RunnableClickSpan(false, runnable), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!AppState.greyLinkStyleEnabled) {
            // The default style uses the theme's mainAppColor, which getThemeColor replaces with
            // colorAccent when the theme lacks it.
            span.setSpan(new ForegroundColorSpan(getThemeColor(context, R.attr.mainAppColor)), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.solarGrey33)), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // grey link color
            span.setSpan(new UnderlineSpan(), start, end, 0); // underline
            span.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // bold
        }

        // LinkMovementMethod is what hands touches on the text to ClickableSpan.onClick; without
        // it the RunnableClickSpan never fires.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(span);
    }

    /**
     * Returns true when a camera capture would be blocked. That happens only on API 23 and above,
     * when the app's manifest requests CAMERA and that permission is not granted at run time.
     * Below API 23, or when the package lookup fails, it returns false.
     */
    public static boolean hasCameraPermission(Context packageContext) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean requiresCameraPermission = false;
            try {
                String[] requestedPermissions = packageContext.getPackageManager()
                        .getPackageInfo(packageContext.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
                if (requestedPermissions != null && requestedPermissions.length > 0) {
                    for (String permission : requestedPermissions) {
                        if (permission.equalsIgnoreCase(Manifest.permission.CAMERA)) {
                            requiresCameraPermission = true;
                            break;
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // treated as not requesting the permission
            }
            return requiresCameraPermission && packageContext.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;
        }
        return false;
    }

    /**
     * Returns true only on API 23 and above, when READ_EXTERNAL_STORAGE is not granted and the uri
     * cannot be opened; if the stream opens, the uri is readable without that permission and false
     * is returned.
     */
    public static boolean lacksStoragePermission(Context packageContext, Uri uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (packageContext.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                boolean failed;
                try {
                    // The stream is opened and closed without reading, purely as a probe; any
                    // exception, including a missing file, counts as lacking permission.
                    InputStream is = packageContext.getContentResolver().openInputStream(uri);
                    if (is != null) {
                        is.close();
                    }
                    failed = false;
                } catch (Exception e) {
                    failed = true;
                }
                return failed;
            }
        }
        return false;
    }

    /**
     * Shared loader behind the avatar, logo and watermark helpers. strategy sets Glide's disk
     * caching, and useCache goes straight to skipMemoryCache, so true means the memory cache is
     * bypassed: loadAvatarRounded passes true, loadAvatar false. Nothing happens for a null or
     * finished activity context.
     */
    public static void loadImage(Context context, String url, ImageView imageView, int drawableDefault, DiskCacheStrategy strategy, boolean useCache) {
        if (isActivityDestroyed(context)) {
            return;
        }
        // ensureHttps turns null or empty into "", which isValidUrl rejects, so a missing address
        // shows drawableDefault without a request.
        String normalizeUrl = ensureHttps(url);
        boolean validUrl = isValidUrl(normalizeUrl);
        if(!validUrl) {
            Log.e("ImageHelper", "loadImage: invalid url:"+ normalizeUrl);
            imageView.setImageResource(drawableDefault);
            return;
        }
        RequestBuilder<Drawable> req = Glide.with(context).load(normalizeUrl).diskCacheStrategy(strategy);
        req.transition(GenericTransitionOptions.with(R.anim.zoom_in));
        // The default drawable serves both as the placeholder while loading and as the image on
        // failure.
        req.centerCrop()
                .placeholder(drawableDefault)
                .error(drawableDefault)
                .skipMemoryCache(useCache)
                .into(imageView);
    }

    /**
     * Same address checks as loadImage, but with full disk caching and a GlideRetryListener
     * wrapping callback. An address that is still not http(s) calls callback.onStart() and loads
     * nothing; a finished activity returns without calling the callback at all.
     */
    public static void loadImageWithCallback(Context context, String url, ImageView imageView, LifecycleCallback callback) {
        if (isActivityDestroyed(context)) {
            Log.d("GlideCheck", "isDestroy");
            return;
        }
        String uri = ensureHttps(url);
        boolean urlIsValid = isValidUrl(uri);
        if(!urlIsValid) {
            Log.d("GlideCheck", "checkValidUrl");
            callback.onStart();
            return;
        }
        RequestBuilder<Drawable> req = Glide.with(context).load(uri).diskCacheStrategy(DiskCacheStrategy.ALL);
        req.transition(GenericTransitionOptions.with(R.anim.zoom_in));
        RequestBuilder<Drawable> imageRequest = req.centerCrop();
        GlideRetryListener glideRetryListener = new GlideRetryListener(callback);
        // replaces any request listeners with this single one
        imageRequest.listener(glideRetryListener);
        // The listener is set before into(imageView), so it is in place when the request starts.
        imageRequest.into(imageView);
        Log.d("GlideCheck", "Glide End");
    }

    /**
     * Variant of loadImage with the product default drawable fixed, no disk caching and the memory
     * cache in use.
     */
    public static void loadProductImage(Context context, String url, ImageView imageView) {
        DiskCacheStrategy strategy = DiskCacheStrategy.NONE;
        if (isActivityDestroyed(context)) {
            return;
        }
        String normalizeUrl = ensureHttps(url);
        boolean validUrl = isValidUrl(normalizeUrl);
        if(!validUrl) {
            Log.e("ImageHelper", "loadImage: invalid url:"+ normalizeUrl);
            imageView.setImageResource(R.drawable.ic_product_default);
            return;
        }
        RequestBuilder<Drawable> req = Glide.with(context).load(normalizeUrl).diskCacheStrategy(strategy);
        req.transition(GenericTransitionOptions.with(R.anim.zoom_in));
        req.dontAnimate()
                .placeholder(R.drawable.ic_product_default)
                .error(R.drawable.ic_product_default)
                .skipMemoryCache(false)
                .into(imageView);
    }

    /**
     * Sends the same page and action pair to both analytics SDKs, StatService first.
     */
    public static final void logEvent(@NonNull Context $this$logEvent, @NonNull String page, @NonNull String action) {
        StatService.onEvent($this$logEvent, page, action);
        // Runs whether or not StatService recorded the event.
        MobclickAgent.onEvent($this$logEvent, page, action);
    }

    /**
     * context must be an Activity, as it is cast for LoginRedirectClickListener; any other Context
     * throws ClassCastException when this is called.
     */
    public static void showMessageDialog(Context context, String message) {
        AlertDialog dialog = new AlertDialog.Builder(context, android.R.style.Theme_Material_Dialog_Alert)
                .setMessage(message)
                .setPositiveButton(R.string.btn_ok, new LoginRedirectClickListener(((Activity) context)))
                .create();
        // show() comes first because AlertDialog creates its buttons only when shown; getButton
        // called before that returns null.
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ImageHelper.getThemeColor(context, R.attr.mainAppColor));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ImageHelper.getThemeColor(context, R.attr.mainAppColor));
    }

    /**
     * SessionManager.clearSession() runs before the dialog appears, so the session is cleared
     * whichever button is chosen; the negative button has no listener and only dismisses. title
     * and message are string resource ids, and context must be an Activity for the cast.
     */
    public static void showConfirmDialog(Context context, int title, int message) {
        SessionManager.clearSession();
        AlertDialog dialog = new AlertDialog.Builder(context, android.R.style.Theme_Material_Dialog_Alert)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.dialog_login_rightnow, new LoginRedirectClickListener(((Activity) context)))
                .setNegativeButton(R.string.dialog_login_notnow, null)
                .create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ImageHelper.getThemeColor(context, R.attr.mainAppColor));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ImageHelper.getThemeColor(context, R.attr.mainAppColor));
    }

    /**
     * Rethrows VirtualMachineError (e.g. OutOfMemoryError), ThreadDeath and LinkageError unchanged
     * and returns normally for any other throwable, so a catch-all block can call it first and
     * then handle what remains.
     */
    public static void rethrowFatal(Throwable e) {
        if (e instanceof VirtualMachineError) {
            throw (VirtualMachineError) e;
        } else if (e instanceof ThreadDeath) {
            throw (ThreadDeath) e;
        } else if (e instanceof LinkageError) {
            throw (LinkageError) e;
        }
    }

    public static String normalizeUrl(String uri) {
        String url = uri;
        // The test is case-insensitive and matches "http" anywhere in the value, not only as a
        // scheme.
        boolean needNormalize = !(url.toLowerCase().contains("https") || url.toLowerCase().contains("http"));
        if(needNormalize && (url.contains(".cn") || url.contains(".com") || url.contains(".io") || url.contains(".gq"))) {
            if (!url.contains("https://")) {
                if (!url.startsWith("/"))
                    url = "https://" + url;
            }
            if (!url.contains("https")) {
                url = "https:" + url;
            }
        } else if(needNormalize) {
            url = ApiUrls.baseUrl + url;
        }
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        return url;
    }

    /**
     * Prefixes only "https:", which completes a //-prefixed address; values containing "https" or
     * starting with "http:" are returned as they are. A null uri throws.
     */
    public static String addHttps(String uri) {
        if (!uri.contains("https") && !uri.startsWith("http:")) {
            uri = "https:" + uri;
        }
        return uri;
    }

    /**
     * Accepts any value containing "http:" or "https:" anywhere; the check is case-sensitive, so
     * an upper-case scheme is rejected.
     */
    public static boolean isValidUrl(String uri) {

        if (uri == null) {
            return false;
        }
        if (TextUtils.isEmpty(uri)) {
            return false;
        }
        return uri.contains("http:") || uri.contains("https:");
    }

    /**
     * Reads the attribute from R.style.AppTheme rather than the context's current theme, returning
     * 0 when it has no resource there; the TypedArray is recycled because it is pooled and must
     * not be held.
     */
    public static int getThemeResourceId(@NonNull Context ctx, int attr) {
        TypedArray ta = ctx.getTheme().obtainStyledAttributes(R.style.AppTheme, new int[]{attr});
        int resId = ta.getResourceId(0, 0);
        ta.recycle();
        return resId;
    }

    /**
     * Null when external storage is unavailable. The file name is fixed, so each capture
     * overwrites the previous one. The file is shared through the app's FileProvider, as a camera
     * app may not be handed a file:// address.
     */
    public static Uri getPickImageUri(Context context) {
        File root = context.getExternalCacheDir();
        Uri uri = null;
        if (root != null) {
            File imagePath = new File(root.getPath(), "pickImageResult.jpeg");
            // The authority must match a FileProvider declared by the app whose paths cover the
            // external cache dir; otherwise getUriForFile throws IllegalArgumentException.
            uri = FileProvider.getUriForFile(context, "com.bocatsports.beta.fileProvider", imagePath);
        }
        return uri;
    }

    /**
     * Resolves the attribute in the context's own theme, following references so value.data holds
     * the final colour; if the theme lacks it, colorAccent is returned.
     */
    @ColorInt
    public static int getThemeColor(Context context, @AttrRes int color) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(color, value, true)) {
            return value.data;
        }
        else {
            return ContextCompat.getColor(context, R.color.colorAccent);
        }
    }

    public static List<Intent> queryImageIntents(PackageManager packageManager, String action, boolean includeDocuments) {
        List<Intent> allIntents = new ArrayList<>();
        Intent galleryIntent;
        if (action == Intent.ACTION_GET_CONTENT) {
            galleryIntent = new Intent(action);
        } else {
            galleryIntent = new Intent(action, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        galleryIntent.setType("image/*");
        List<ResolveInfo> listGallery = packageManager.queryIntentActivities(galleryIntent, 0);
        for (ResolveInfo res : listGallery) {
            Intent intent = new Intent(galleryIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(res.activityInfo.packageName);
            allIntents.add(intent);
        }
        // remove documents intent
        if (!includeDocuments) {
            // At most one entry is removed; the break is needed because continuing the for-each
            // after remove would throw ConcurrentModificationException.
            for (Intent intent : allIntents) {
                if (intent.getComponent().getClassName().equals("com.android.documentsui.DocumentsActivity")) {
                    allIntents.remove(intent);
                    break;
                }
            }
        }
        return allIntents;
    }

    /**
     * Works like normalizeUrl, but adds no trailing slash and only "https:" as a prefix. Null or
     * empty gives "", and values containing "http" (any case) are unchanged. Values with .cn,
     * .com, .io or .gq get "https:" in front, which completes a //-prefixed host, and the rest are
     * appended to ApiUrls.baseUrl.
     */
    public static String ensureHttps(String url) {
        String newUrl = url;
        if(newUrl == null || TextUtils.isEmpty(newUrl)) return "";
        boolean isForbiddenProtocol = !newUrl.toLowerCase().contains("http");
        if(isForbiddenProtocol && (newUrl.contains(".cn") || newUrl.contains(".com") || newUrl.contains(".io") || newUrl.contains(".gq"))) {
            newUrl = "https:" + newUrl;
        } else if(isForbiddenProtocol) {
            newUrl = ApiUrls.baseUrl + newUrl;
        }
        return newUrl;
    }

    /**
     * Relative values get ApiUrls.baseUrl in front, plus "forApp" when forApp is true: "/news"
     * with forApp true gives baseUrl + "forApp/news". Values containing "http" are unchanged and
     * empty gives "". A null url, or a null forApp on a relative value, throws
     * NullPointerException.
     */
    public static String prefixUrl(String url, Boolean forApp) {
        if (url.isEmpty()) return "";
        boolean isContains = url.contains("https") || url.contains("http");
        String newUrl = url;
        if(!isContains) {
            if (forApp) {
                newUrl = ApiUrls.baseUrl + "forApp" + newUrl;
            } else {
                newUrl = ApiUrls.baseUrl + newUrl;
            }
        }
        return newUrl;
    }

    /**
     * sportId must be non-null, because switch on a null String throws; callers pass
     * ParamUtils.orEmpty(type). Every case currently returns preset_all.
     */
    public static int getSportIconRes(String sportId) {
        switch (sportId) {
            case "足球":
                return R.drawable.preset_all;
            case "篮球":
            case "籃球":
                return R.drawable.preset_all;
            case "48":
                return R.drawable.preset_all;
            case "49":
                return R.drawable.preset_all;
            default:
                return R.drawable.preset_all;
        }
    }

    /**
     * Returns whether the context is missing or is an activity that is
     * finishing or destroyed, so that images should not be loaded into its views.
     */
    @SuppressLint("ObsoleteSdkInt")
    public static boolean isActivityDestroyed(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        // For any Context that is not an Activity, such as an application context, false is
        // returned.
        return false;
    }

    /**
     * Returns true only when the active network is Wi-Fi or cellular; other transports such as
     * Ethernet count as unavailable. Before API 23 the network must also be connected; from API 23
     * only the transport is checked, not whether the network reaches the internet.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) return false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null) {
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                if(activeNetwork == null) {
                    return false;
                }
                return activeNetwork.isConnected() &&
                        (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI || activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE);
            } else {
                Network network = connectivityManager.getActiveNetwork();
                if (network == null) return false;
                NetworkCapabilities activeNetwork = connectivityManager.getNetworkCapabilities(network);
				if(activeNetwork == null) {
					return false;
				}
                // Indicates this network uses a Cellular transport.
                return activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                // Indicates this network uses a Wi-Fi transport
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
            }
        }
        return false;
    }

    public static void loadAvatar(Context context, String imageUrl, ImageView imageView) {
        loadImage(context, imageUrl, imageView, R.drawable.ic_graphic_avatar, DiskCacheStrategy.NONE, false);
    }

    /**
     * Differs from loadAvatar only in passing true for useCache, which makes Glide skip its memory
     * cache.
     */
    public static void loadAvatarRounded(Context context, String imageUrl, ImageView imageView) {
        loadImage(context, imageUrl, imageView, R.drawable.ic_graphic_avatar, DiskCacheStrategy.NONE, true);
    }

    /**
     * RESOURCE keeps the decoded, transformed logo on disk, unlike the avatar and watermark
     * helpers, which use NONE.
     */
    public static void loadTeamLogo(Context context, String imageUrl, ImageView imageView) {
        loadImage(context, imageUrl, imageView, R.drawable.ic_default_team, DiskCacheStrategy.RESOURCE, false);
    }

    public static void loadAvatarForSport(Context context, String imageUrl, ImageView imageView, String type) {
        int defaultImage = getSportIconRes(ParamUtils.orEmpty(type));
        loadImage(context, imageUrl, imageView, defaultImage, DiskCacheStrategy.NONE, false);
    }

    public static void loadAvatarForSportRounded(Context context, String imageUrl, ImageView imageView, String type) {
        int defaultImage = getSportIconRes(ParamUtils.orEmpty(type));
        loadImage(context, imageUrl, imageView, defaultImage, DiskCacheStrategy.NONE, true);
    }

    public static void loadWatermark(Context context, String imageUrl, ImageView imageView) {
        loadImage(context, imageUrl, imageView, R.drawable.ic_logo_watermark, DiskCacheStrategy.NONE, false);
    }
}
