/*
 * Reloads the activity's url into its WebView on click, and does nothing while the WebView is
 * null.
 */
package app.listeners;

import android.view.View;
import android.webkit.WebView;

import com.solrivex.beststar.activities.WebViewV2Activity;

public class WebReloadClickListener implements View.OnClickListener {
    public final WebViewV2Activity activity;

    public WebReloadClickListener(WebViewV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        WebView webView = this.activity.webView;
        if (webView != null) {
            webView.loadUrl(this.activity.url);
        }
    }
}
