package app.gift;

import org.json.JSONObject;

import app.util.AppUtils;
import app.util.ResultCallback;
import live.room.gift.RewardAdapter;

/**
 * Receives the backpack reply that GiftSendCallback asks for after a failed claim.
 */
public class BackpackCallback implements ResultCallback {
    public final RewardAdapter adapter;

    public BackpackCallback(RewardAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The board is loaded again through the adapter's loader, which rebuilds the adapter from the
     * server's current state.
     */
    @Override
    public void onSuccess(JSONObject response) {
        adapter.callback.loadGiftBoard();
    }

    @Override
    public void onFailure(String errorMessage) {
        // The adapter keeps its rewards; only the message is shown.
        AppUtils.showToastUnlessNetworkError(adapter.context, errorMessage);
    }
}
