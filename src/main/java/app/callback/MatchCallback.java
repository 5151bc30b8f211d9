/*
 * Declares the calls a match list receives: loading, empty and network-error states, an item
 * count, a visibility query by position, a toast, and social or promotion data keyed by match id,
 * path and url.
 */
package app.callback;

import com.solrivex.beststar.modelnew.live_room.SocialData;
import com.solrivex.beststar.modelnew.promotion.PromotionResult;

public interface MatchCallback {

    void showLoading();
    boolean isVisible(int position);
    void showCount(int count);
    void showEmpty();
    void showNetworkError();
    void hideLoading();
    void showSocialInfo(String matchId, String path, String url, SocialData data);
    void showPromotion(String matchId, String path, String url, PromotionResult promotion);
    void showToast(String title, String message);
}
