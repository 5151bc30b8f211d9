/*
 * Uses a first page load to prepare the WebView, then swaps in the real url. The shared counter in
 * pageCounter tells the two apart: the first finished page writes the theme to localStorage and
 * loads url, and later ones only show the WebView. When openExternally is set, web links are sent
 * out of the app.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.WebViewActivity;

import java.util.Objects;

import app.util.AppState;
import app.util.IntentHelper;

public final class WebPageFinishClient extends WebViewClient {
    public final WebViewActivity activity;
    public final boolean openExternally;
    public final kotlin.jvm.internal.Ref.IntRef pageCounter;
    public final String url;

    public WebPageFinishClient(WebViewActivity activity, boolean openExternally, kotlin.jvm.internal.Ref.IntRef pageCounter, String url) {
        this.activity = activity;
        this.openExternally = openExternally;
        this.pageCounter = pageCounter;
        this.url = url;
    }

    @Override
    public void onPageFinished(WebView webView, String currentUrl) {
        // Post-increment: the first call sees 0 and takes the set-up branch, leaving 1; the finish
        // of url then sees 1 and only shows the view.
        if (this.pageCounter.element++ > 0) {

            if (webView != null) {
                webView.setVisibility(View.VISIBLE);
            }

        } else {
            WebViewActivity webViewActivity = this.activity;
            int defaultValue = WebViewActivity.DEFAULT_VALUE;
            Objects.requireNonNull(webViewActivity);
            // The theme is written only when isHqzb is false.
            if (!AppState.isHqzb) {
                ((WebView) webViewActivity.getCachedView(R.id.webView)).evaluateJavascript("window.localStorage.setItem(\'theme\',\'" + webViewActivity.backgroundColor + "\');", null);
            }

            Log.d("URLCHECK", "Url: " + this.url);

            ((WebView) this.activity.getCachedView(R.id.webView)).loadUrl(this.url);
            // super is called only on the set-up path.
            super.onPageFinished(webView, currentUrl);
        }
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");

        // http and https links go outside the WebView and return true so it does not load them;
        // any other scheme returns false and loads in place.
        if (this.openExternally) {
            boolean handled = false;
            if (url.startsWith("http://") || url.startsWith("https://")) {
                IntentHelper.openUrl(this.activity, url);
                handled = true;
            }
            return handled;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
