/*
 * Fetches user activity data and passes its first reward entry to the gift board. Every callback
 * casts the gift board to LiveRoomGift, so the BaseCallback given to the constructor must be one.
 * HTTP failures are reported with their status code and message. Any other failure ends in
 * showRewards(null). Subscriptions are collected in disposables so the holder of this loader can
 * dispose of them.
 */
package app.data;

import com.solrivex.beststar.modelnew.user_activity.RewardDatum;
import com.solrivex.beststar.modelnew.user_activity.User_activity;
import com.solrivex.beststar.view.tabhost.LiveRoomGift;

import app.callback.BaseCallback;
import app.callback.rx.SubscriberCallback;
import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.util.AppUtils;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

public class GiftBoardLoader {
    /**
     * Declared as BaseCallback, but the callbacks cast it to LiveRoomGift.
     */
    public BaseCallback giftBoard;
    public CompositeDisposable disposables = new CompositeDisposable();

    public void loadGiftBoard() {
        SubscriberCallback subscriberCallback = new SubscriberCallback() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(Object o) {
                User_activity modelNew = (User_activity)o;
                // Only the first entry is shown, so an empty list shows nothing.
                if (modelNew != null && modelNew.getData() != null && !modelNew.getData().isEmpty()) {
                    ((LiveRoomGift)giftBoard).showRewards((RewardDatum) modelNew.getData().get(0));
                }
            }

            @Override
            public void onError(Throwable e) {
                // The error is logged under the getGiftBoard label before the view is updated,
                // whichever branch follows.
                AppUtils.logError("getGiftBoard", String.valueOf(e));
                // An error that is not a retrofit2 HttpException fails the cast, and the catch then
                // shows null rewards instead of an error.
                try {
                    HttpException apiException = (HttpException) e;
                    ((LiveRoomGift)giftBoard).showError(apiException.code(), apiException.message());
                } catch (Exception e2) {
                    ((LiveRoomGift)giftBoard).showRewards(null);
                }
            }

            @Override
            public void onComplete() {

            }
        };

        // The request starts at once, and the callbacks above are registered with RequestHelper
        // for its result.
        RequestHelper.execute(RetrofitClient.getApi(true).getUserActivity(), subscriberCallback);
    }

    public GiftBoardLoader(BaseCallback giftBoard) {
        this.giftBoard = giftBoard;
    }
}
