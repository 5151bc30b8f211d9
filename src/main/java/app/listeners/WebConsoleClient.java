package app.listeners;

import android.util.Log;
import android.webkit.ConsoleMessage;

import com.solrivex.beststar.activities.WebViewV2Activity;

/**
 * The page's console log on top of the activity's full-screen handling, which it extends, so that
 * setting this client keeps both.
 */
public class WebConsoleClient extends WebViewV2Activity.CustomWebChromeClient {

    public WebConsoleClient(WebViewV2Activity activity) {
        activity.super();
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Log.d("ONRECEIVECHECK WebView", consoleMessage.message());
        // Returning true marks the message handled after writing it to the debug log.
        return true;
    }
}
