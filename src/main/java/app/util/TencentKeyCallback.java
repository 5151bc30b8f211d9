/*
 * On success, stores the response's "data" string in preferences under TencentKey and then runs
 * the optional action. A missing data field only prints the stack trace and skips the action, and
 * failures are ignored.
 */
package app.util;

import org.json.JSONException;
import org.json.JSONObject;

public final class TencentKeyCallback implements ResultCallback {
    public final Action callback;

    @Override
    public void onSuccess(JSONObject resoult) {
        try {
            Prefs.putStringPref("TencentKey", resoult.getString("data"));
            if (this.callback != null) {
                this.callback.run();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(String resoult) {
    }

    public TencentKeyCallback(Action callback) {
        this.callback = callback;
    }
}
