/*
 * Zero-argument Kotlin function reference that the offline view can call to retry. invoke sends
 * the same product-type request as ExchangeShopFragment.onActivityCreated with a new
 * ProductTypeObserver and returns Unit; the getProductType name given to the superclass is only
 * the reference's label.
 */
package app.deal.ui;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.net.RetrofitClient;
import app.net.RequestHelper;

public final class ProductTypeRef extends FunctionReferenceImpl implements Function0 {
    public ProductTypeRef(ExchangeShopFragment exchangeShopFragment) {
        super(0, exchangeShopFragment, ExchangeShopFragment.class, "getProductType", "getProductType()V", 0);
    }

    @Override
    public Object invoke() {
        ExchangeShopFragment exchangeShopFragment = (ExchangeShopFragment) this.receiver;
        Objects.requireNonNull(exchangeShopFragment);
        RequestHelper.execute(RetrofitClient.getApi(false).getProductType(), new ProductTypeObserver(exchangeShopFragment));
        return Unit.INSTANCE;
    }
}
