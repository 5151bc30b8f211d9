/*
 * Logs request failures as errors under RewardAdapter's tag; a successful response leads to no
 * action.
 */
package live.room.gift;

import android.util.Log;

import org.json.JSONObject;

import app.util.ResultCallback;

public class RewardCallback  implements ResultCallback {

    @Override
    public void onFailure(String string) {
        Log.e(RewardAdapter.TAG, "onErr: " + string);
    }

    public RewardCallback(RewardAdapter adapter) {}

    @Override
    public void onSuccess(JSONObject jResponse) {}
}
