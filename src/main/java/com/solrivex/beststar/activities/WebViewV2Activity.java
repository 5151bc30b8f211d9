/*
 * Hosts a WebView that loads a URL passed in the intent and gives the page the current user's id
 * and session. onCreate reads the URL and user id, then sets up the WebView and its JSBridge.
 * onResume either loads the page or, when no user id is known, fetches the account through
 * WebViewAccountObserver first. When a page from the same origin as the starting URL finishes,
 * PageWebViewClient calls the page's receive_AppID function with a JSON object, and the page can
 * call JSBridge.checkLoginState to open LoginActivity. Main-frame load errors or a missing network
 * show the retry layout, and back presses move through web history before a two-press exit.
 */
package com.solrivex.beststar.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bocatsports.beta.R;
import com.google.gson.JsonObject;

import app.listeners.WebConsoleClient;
import app.listeners.WebReloadClickListener;
import app.listeners.WebViewAccountObserver;
import app.listeners.WebViewCloseListener;
import app.net.RequestHelper;
import app.util.AppConstants;
import app.util.ParamUtils;
import app.util.ImageHelper;
import app.util.Prefs;
import app.util.SessionManager;
import app.util.ThemeConfig;

public class WebViewV2Activity extends Activity {

    /**
     * Set by the first back press that has no web history to go back to, and cleared by a delayed
     * task 2000 ms later, so only a second press inside that window finishes the activity.
     */
    public Boolean backPressedOnce = false;
    public WebView webView;
    public LinearLayout retryLayout;
    /**
     * Taken from the intent extra under AppConstants.ldEventUrlKey and used as the reference
     * origin for sending the user data.
     */
    public String url = "";
    /**
     * An empty value means the user is not yet known, which makes onResume fetch the account
     * instead of loading the page.
     */
    public String userId = "";

    @Override
    public void onBackPressed() {
        // go back in the web history first; otherwise a second press within 2 seconds exits
        if ((webView != null) && (webView.canGoBack())) {
            webView.goBack();
        } else {
            if (backPressedOnce) {
                super.onBackPressed();
            } else {
                Toast.makeText(this, R.string.exitAppTitle, Toast.LENGTH_SHORT).show();
                backPressedOnce = true;
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        backPressedOnce = false;
                    }
                }, 2000);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        int currentThemeId = ThemeConfig.getThemeIdOrLoad();
        setTheme(currentThemeId);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_v2);

        Intent i = getIntent();
        url = i.getStringExtra(AppConstants.ldEventUrlKey);

        if (userId.isEmpty()) {
            // The current session user's id goes through ParamUtils.nonZeroToString, and if the
            // result is empty onResume fetches the account.
            userId = ParamUtils.nonZeroToString(SessionManager.getCurrentUser().userId);
        }

        webView = findViewById(R.id.wv_main_base);

        PageWebViewClient webViewClient = new PageWebViewClient();
        webView.setWebViewClient(webViewClient);

        // custom full screen handling
        CustomWebChromeClient client = new CustomWebChromeClient();
        webView.setWebChromeClient(client);
        webView.setVerticalScrollBarEnabled(true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(false);
        // With caching off, every load and reload of the page goes to the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // This call replaces the chrome client set a few lines above, so WebConsoleClient is the
        // one the WebView uses.
        webView.setWebChromeClient(new WebConsoleClient(this));

        JsBridge bridge = new JsBridge(this);
        // Page scripts can reach the @JavascriptInterface methods of the bridge as the global
        // JSBridge object.
        webView.addJavascriptInterface(bridge, "JSBridge");
        // reload on retry, close on close button
        Button retryBtn = findViewById(R.id.btn_retry);
        retryLayout = findViewById(R.id.ll_retry);
        retryBtn.setOnClickListener(new WebReloadClickListener(this));
        findViewById(R.id.wv_main_close).setOnClickListener(new WebViewCloseListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so returning from LoginActivity either reloads the URL or
        // fetches the account again.
        if (userId.isEmpty()) {
            RequestHelper.fetchAccount(new WebViewAccountObserver(this));
        } else {
            if (webView != null) webView.loadUrl(url);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Destroying the WebView releases its resources once the activity is gone.
            webView.destroy();
        }
    }

    private static boolean isSameOrigin(String a, String b) {
        if (a == null || b == null) return false;
        Uri ua = Uri.parse(a);
        Uri ub = Uri.parse(b);
        return ua.getScheme() != null && ua.getScheme().equalsIgnoreCase(ub.getScheme())
                && ua.getHost() != null && ua.getHost().equalsIgnoreCase(ub.getHost())
                && ua.getPort() == ub.getPort();
    }

    //Pagewebviw client
    public class PageWebViewClient extends WebViewClient {
        // show the retry layout when loading fails
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            Log.d("ONRECEIVECHECK", " ERROR ");
            // Failures of sub-resources such as images or scripts are ignored; only a failed
            // main-frame load shows the retry layout.
            if (request.isForMainFrame()) {
                retryLayout.setVisibility(View.VISIBLE);
            }
            super.onReceivedError(view, request, error);
        }

        //error show on retry_layout
        @Override
        public void onPageFinished(WebView view, String url) {
            Log.d("ONRECEIVECHECK", " onPageFinished ");
            Log.d("ONRECEIVECHECK", "USER ID:" + ParamUtils.nonZeroToString(Integer.valueOf(SessionManager.getCurrentUser().userId)));
            // onPageFinished also fires after a failed load, so the network check decides between
            // hiding the retry layout and showing it with a toast.
            if (ImageHelper.isNetworkAvailable(WebViewV2Activity.this)) {
                retryLayout.setVisibility(View.GONE);

                // The user data is sent only to pages on the starting URL's origin, so a page
                // reached by redirect or a link to another host gets nothing.
                if (isSameOrigin(url, WebViewV2Activity.this.url)) {
                    JsonObject json = new JsonObject();
                    json.addProperty("ID", userId);
                    json.addProperty("APP", "APP");
                    json.addProperty("SESSION", Prefs.getSessionId());
                    String testCheck = json.toString();
                    Log.d("ONRECEIVECHECK", "testCheck: " + userId);
                    // For user id 42 the page receives
                    // receive_AppID({"ID":"42","APP":"APP","SESSION":<session id>}), and the
                    // script's return value is ignored.
                    webView.evaluateJavascript("receive_AppID("+testCheck+")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {

                        }
                    });
                }
            } else {
                retryLayout.setVisibility(View.VISIBLE);
                Toast.makeText(WebViewV2Activity.this, R.string.no_network, Toast.LENGTH_SHORT).show();
            }
            super.onPageFinished(view, url);
        }
    }

    //JS bridge
    public static class JsBridge {
        public Context context;

        public JsBridge(Context c) {
            this.context = c;
        }

        @JavascriptInterface
        public void checkLoginState(String id) {
            Log.d("ONRECEIVECHECK", id);
            // The page passes "0" when it finds no logged-in user, and the bridge then opens
            // LoginActivity from the context it was given. Any other id makes no change.
            if (id.equals("0")) {
                String text = AppConstants.followText;
                Intent i = new Intent(context, LoginActivity.class);
                context.startActivity(i);
            } else {
                String text = AppConstants.followText;
            }
        }
    }

    //Custom full screen
    public class CustomWebChromeClient extends WebChromeClient {

        /**
         * Holds the view the WebView asks to show full screen, and stays null while none is shown.
         */
        public View customView;
        public CustomViewCallback customViewCallback;
        /**
         * The decor view flags and orientation are saved when a custom view is shown and restored
         * in onHideCustomView.
         */
        public int originalUiVisibility;
        public int originalOrientation;

        @Override
        public Bitmap getDefaultVideoPoster() {

            // No poster bitmap is given while no custom view is shown.
            if (customView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(getApplicationContext().getResources(), 2130837573);
        }

        @Override
        public void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            getWindow().getDecorView().setSystemUiVisibility(this.originalUiVisibility);
            setRequestedOrientation(this.originalOrientation);
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // A second show request while a view is already displayed hides the current one and
            // returns; the new view and its callback are not kept.
            if (this.customView != null) {
                onHideCustomView();
                return;
            }
            this.customView = view;
            // The current state is saved before the decor view is changed so onHideCustomView can
            // put it back.
            this.originalUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.originalOrientation = getRequestedOrientation();
            this.customViewCallback = callback;
            ((FrameLayout) getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(-1, -1));
            getWindow().getDecorView().setSystemUiVisibility(3846);
        }
    }

}
