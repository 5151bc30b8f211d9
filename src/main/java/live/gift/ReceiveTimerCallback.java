/*
 * Result handler for the periodic watch-log post: it ignores success and logs a failure message
 * under ReceiveTimer's tag.
 */
package live.gift;

import android.util.Log;

import org.json.JSONObject;

import app.util.ResultCallback;

public class ReceiveTimerCallback implements ResultCallback {
    @Override
    public void onSuccess(final JSONObject respObject) {}

    @Override
    public void onFailure(final String message) {
        Log.e(ReceiveTimer.TAG, "onErr: " + message);
    }

    public ReceiveTimerCallback(final ReceiveTimer that) {}

}
