/*
 * Receives the gift list stream for a GiftPanel. Each emitted GiftList rebuilds the panel's gift
 * board, and the subscription is added to the panel's disposables. Errors become a toast unless
 * they are network errors.
 */
package live.gift;

import com.solrivex.beststar.model.gift_list.GiftList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.util.AppUtils;

public class GiftListSubscriber implements Observer {
    public final GiftPanel panel;

    public GiftListSubscriber(GiftPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        panel.disposables.add(d);
    }

    @Override
    public void onNext(Object o) {
        try {
            GiftList r = (GiftList) o;
            GiftPanel.setupGiftBoard(panel, r);
        } catch (IllegalArgumentException e) {
            // ignore
        }
    }

    @Override
    public void onError(Throwable e) {
        AppUtils.showToastUnlessNetworkError(panel.activity2, e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
