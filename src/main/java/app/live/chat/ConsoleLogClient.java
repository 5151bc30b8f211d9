/*
 * Watches the page's console output to detect failures. A message about a missing script entry
 * point or a lost connection stops loading and shows the panel's retry view. A message mentioning
 * login resets the panel's retry counter.
 */
package app.live.chat;

import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public class ConsoleLogClient extends WebChromeClient {

    public final LiveChatView panel;

    public ConsoleLogClient(LiveChatView v) {
        panel = v;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage msg) {

        String text = msg.message();

        // Every message is logged before it is matched, including messages that trigger neither
        // branch.
        Log.d("ONRECEIVECHECK WebView", text);

        // Script or network failures stop the page and show the retry view
        if (text.contains("androidEntry is not defined") ||
                text.contains("ERR_INTERNET_DISCONNECTED")) {

            panel.webView.stopLoading();
            panel.retryLayout.showRetryAfterDelay();
            panel.retryContainer.setVisibility(View.VISIBLE);

        } else if (text.contains("login")) {

            // This is checked after the failure branch, so a failure message that also contains
            // "login" still shows the retry view and leaves the count unchanged.
            panel.retryCount = 0;
        }

        // Returning true marks the message as handled by this client.
        return true;
    }
}
