/*
 * Receives the result of a gift-send request for a LiveRoomGift. On success it reloads the gift
 * board and credits the sent amount to the gift manager's balance. On failure it shows a try-later
 * toast, re-requests the backpack contents for the reward adapter, and records user activity on
 * the app instance.
 */
package app.live.chat;

import com.bocatsports.beta.R;
import com.solrivex.beststar.MyApp;
import com.solrivex.beststar.view.tabhost.LiveRoomGift;

import java.util.LinkedHashMap;
import java.util.Objects;

import org.json.JSONObject;

import app.gift.BackpackCallback;
import app.util.ApiUrls;
import app.util.AppUtils;
import app.util.ApiResponseHelper;
import app.util.ResultCallback;
import live.room.gift.RewardAdapter;

public class GiftSendCallback implements ResultCallback {

    public final LiveRoomGift liveRoomGift;

    public GiftSendCallback(LiveRoomGift p) {
        liveRoomGift = p;
    }

    @Override
    public void onSuccess(JSONObject json) {

        liveRoomGift.presenter.loadGiftBoard();
        // The sent amount is added to the balance only after the server accepts the gift.
        liveRoomGift.giftManager.balance += liveRoomGift.amount;
    }

    @Override
    public void onFailure(String errMsg) {

        AppUtils.showToast(liveRoomGift.context, R.string.get_back_later);

        RewardAdapter adapter = liveRoomGift.adapter;
        // If the adapter is not set yet, this throws NullPointerException before any backpack
        // request is posted.
        Objects.requireNonNull(adapter);
        // The empty map means the backpack request carries no form fields. Its response is handled
        // by a BackpackCallback bound to this adapter.
        ApiResponseHelper.postForm(new LinkedHashMap<>(), ApiUrls.backpack, new BackpackCallback(adapter));

        // A failed send still counts as user activity.
        MyApp.instance.updateLastActiveTime();
    }
}
