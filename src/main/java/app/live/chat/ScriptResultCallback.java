/*
 * Logs, under a debug tag, each value delivered to this WebView ValueCallback, such as the result
 * of a script evaluation.
 */
package app.live.chat;

import android.util.Log;
import android.webkit.ValueCallback;

public class ScriptResultCallback implements ValueCallback {

    public ScriptResultCallback(LiveChatView panel) {
    }

    @Override
    public void onReceiveValue(Object o) {
        Log.d("ONRECEIVECHECK", "CHECKAF2! " + o);
    }
}
