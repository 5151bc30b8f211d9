/*
 * Shows fullscreen video for a WebView by adding the view that WebView supplies on top of the
 * activity's decor view. onShowCustomView saves the system UI flags, the requested orientation and
 * the callback before covering the screen. onHideCustomView removes the view, restores the saved
 * values and tells WebView the view is gone. A show request while a view is already up hides that
 * view and does not show the new one.
 */
package app.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import com.bocatsports.beta.R;

public class FullscreenVideoClient extends WebChromeClient {
    public Activity activity;
    public View customView;
    public int originalUiVisibility;
    public int originalOrientation;
    public CustomViewCallback customViewCallback;

    public FullscreenVideoClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        // The poster is null while no view is shown; otherwise a bundled drawable is decoded on
        // each call.
        if (customView == null) {
            return null;
        } else {
            return BitmapFactory.decodeResource(this.activity.getApplicationContext().getResources(), R.drawable.over_large);
        }
    }

    @Override
    public void onHideCustomView() {
        ((FrameLayout) this.activity.getWindow().getDecorView()).removeView(this.customView);
        this.customView = null;
        this.activity.getWindow().getDecorView().setSystemUiVisibility(this.originalUiVisibility);
        this.activity.setRequestedOrientation(this.originalOrientation);
        // Requires an earlier onShowCustomView, since the stored callback is dereferenced here.
        this.customViewCallback.onCustomViewHidden();
        this.customViewCallback = null;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
        if (this.customView != null) {
            onHideCustomView();
            return;
        }

        this.customView = view;
        this.originalUiVisibility = this.activity.getWindow().getDecorView().getSystemUiVisibility();
        this.originalOrientation = this.activity.getRequestedOrientation();
        this.customViewCallback = customViewCallback;
        ((FrameLayout) this.activity.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(-1, -1));
        this.activity.getWindow().getDecorView().setSystemUiVisibility(3846);
    }
}
