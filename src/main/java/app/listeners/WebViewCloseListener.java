/*
 * Closes the web view screen by finishing its activity when the attached view is clicked.
 */
package app.listeners;

import android.view.View;

import com.solrivex.beststar.activities.WebViewV2Activity;

public class WebViewCloseListener implements View.OnClickListener {
    public final WebViewV2Activity activity;

    public WebViewCloseListener(WebViewV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
