/*
 * Fetches a room's promotion and hands it to the content panel's showPromotion. The room's icon,
 * notice and notice URL, captured at construction, go along with it. The panel is called in every
 * case: with the result when there is one, or with null when the response has no result or the
 * request fails.
 */
package app.data;

import com.solrivex.beststar.activities.LiveRoomActivity;
import com.solrivex.beststar.modelnew.promotion.PromotionBase;
import com.solrivex.beststar.modelnew.promotion.PromotionResult;

import app.callback.rx.SubscriberCallback;
import app.util.AppUtils;

import io.reactivex.disposables.Disposable;

public class PromotionLoader implements SubscriberCallback {
    public final String icon;
    public final String notice;
    public final String noticeUrl;
    public final LiveRoomPresenter owner;

    public PromotionLoader(LiveRoomPresenter owner, String icon, String notice, String noticeUrl) {
        this.owner = owner;
        this.icon = icon;
        this.notice = notice;
        this.noticeUrl = noticeUrl;
    }

    @Override
    public void onNext(Object object) {
        PromotionBase promotionData = (PromotionBase) object;
        PromotionResult result = promotionData.getResult();
        if (result != null) {
	        ((LiveRoomActivity)owner.view2).contentView.showPromotion(icon, notice, noticeUrl, result);
        } else {
	        ((LiveRoomActivity)owner.view2).contentView.showPromotion(icon, notice, noticeUrl, null);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The error is logged, then falls back to the same null-promotion call as an empty result.
        AppUtils.logError("getPromotion", String.valueOf(e));
	    ((LiveRoomActivity)owner.view2).contentView.showPromotion(icon, notice, noticeUrl, null);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }
}
