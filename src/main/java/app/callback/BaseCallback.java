package app.callback;

import com.solrivex.beststar.modelnew.user_activity.RewardDatum;

/**
 * Declares the gift board results that LiveRoomGift shows.
 */
public interface BaseCallback {
    void showError(int httpStatus, String errorMessage);

    void showRewards(RewardDatum reward);
}
