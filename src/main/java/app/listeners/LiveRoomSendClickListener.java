/*
 * Sends the trimmed chat input, either into the chat WebView's script or through DanmakuClient,
 * then clears the input.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import app.barrage.DanmakuClient;
import app.live.chat.LiveChatView;
import app.live.chat.ScriptResultCallback;
import app.util.AppConstants;
import com.solrivex.beststar.activities.LiveRoomActivity;
import com.google.gson.JsonObject;

public class LiveRoomSendClickListener implements View.OnClickListener {
    public final LiveRoomActivity activity;

    public LiveRoomSendClickListener(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String message = activity.chatInput.getText().toString().trim();
        // Blank or whitespace-only input returns early and is left in the field.
        if (message.isEmpty())
            return;
        else if(AppConstants.isDebugBuild) {
            // Hand the message to the chat page's script as a JSON payload
            LiveChatView chatView = (LiveChatView) activity.contentView;
            WebView webView = chatView.webView;
            JsonObject payload = new JsonObject();
            payload.addProperty("idem", "inApp");
            payload.addProperty("roomName", AppConstants.roomUnionId);
            payload.addProperty("message", message);
            // Gson escapes the message, so for "hi" the call is
            // onSendChatMsg({"idem":"inApp","roomName":...,"message":"hi"}), a valid script object
            // literal.
            String json = payload.toString();
            Log.d("ONRECEIVECHECK", "testCheck: " + json);
            webView.evaluateJavascript("onSendChatMsg(" + json + ")", new ScriptResultCallback(chatView));
        } else {
            DanmakuClient.getInstance().send(message);
        }
        // Both branches reach this line, so the field is cleared after either kind of send.
        activity.chatInput.setText("");
    }
}
