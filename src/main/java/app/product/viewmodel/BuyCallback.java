package app.product.viewmodel;

import com.solrivex.beststar.modelnew.product_buy.ProductBuy;
import com.solrivex.beststar.modelnew.product_buy.ProductBuyResult;

import app.util.ParamUtils;
import app.util.SessionManager;
import app.util.UserInfo;

/**
 * Handles the buy response. A purchase with a result takes cost off the current user's pocket
 * cash before buyResult is set, so the observer that opens the result dialog already shows the
 * new balance. Without a result, the server's message goes to message for a toast.
 */
public class BuyCallback implements app.callback.rx.SubscriberCallback<ProductBuy> {
    public final ProductDetailViewModel viewModel;
    public final int cost;

    public BuyCallback(ProductDetailViewModel viewModel, int cost) {
        this.viewModel = viewModel;
        this.cost = cost;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onNext(ProductBuy productBuy) {
        ProductBuyResult result = productBuy.getResult();
        if (result != null) {
            UserInfo user = SessionManager.getCurrentUser();
            user.brokenStarAmount = ParamUtils.toDigitsInt(user.brokenStarAmount) - cost;
            viewModel.getBuyResult().setValue(result);
        } else if (productBuy.getMessage() != null) {
            viewModel.getMessage().setValue(productBuy.getMessage());
        }
    }

    /**
     * The toast observer drops network error texts, so only other failures are shown.
     */
    @Override
    public void onError(Throwable e) {
        if (e.getMessage() != null) {
            viewModel.getMessage().setValue(e.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }
}
