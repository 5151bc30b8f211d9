package app.listeners;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import com.solrivex.beststar.activities.WebViewV2Activity;

/**
 * The activity argument is not kept.
 */
public class WebConsoleClient extends WebChromeClient {

    public WebConsoleClient(WebViewV2Activity activity) {
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Log.d("ONRECEIVECHECK WebView", consoleMessage.message());
        // Returning true marks the message handled after writing it to the debug log.
        return true;
    }
}
