/*
 * Wraps ProductActivity.buyProduct as a no-argument Kotlin function object. invoke reads the
 * selected item index from the activity's view model and the cost from its deal binding. It then
 * sends the buy request for that index and lets BuyCallback handle the response using the view
 * model and the cost.
 */
package app.shop;

import com.solrivex.beststar.activities.shop.ProductActivity;

import app.databinding.DealBinding;
import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.product.viewmodel.BuyCallback;
import app.product.viewmodel.ProductDetailViewModel;

public final class BuyProductFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public BuyProductFunction(ProductActivity productActivity) {
        super(0, productActivity, ProductActivity.class, "buyProduct", "buyProduct()V", 0);
    }

    @Override
    public Object invoke() {
        ProductActivity productActivity = (ProductActivity) this.receiver;
        ProductDetailViewModel dealVM = productActivity.dealVM;
        // These checks throw the same error Kotlin raises for an unset lateinit property, so a
        // call made before the activity sets dealVM or dealBind fails before any request is sent.
        if (dealVM == null) {
            throw new kotlin.UninitializedPropertyAccessException("lateinit property dealVM has not been initialized");
        }
        int index = dealVM.index;
        DealBinding dealBind = productActivity.dealBind;
        if (dealBind == null) {
            throw new kotlin.UninitializedPropertyAccessException("lateinit property dealBind has not been initialized");
        }
        int cost = dealBind.deal.getCost();
        BuyCallback buyCallback = new BuyCallback(dealVM, cost);
        RequestHelper.execute(RetrofitClient.getApi(true).buyExchangeItem(index), buyCallback);
        return kotlin.Unit.INSTANCE;
    }
}
