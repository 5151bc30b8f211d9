package app.deal.ui;

import java.util.Objects;

import o.p;
import o.v.b.a;
import o.v.c.i;

import app.network.ApiClient;
import app.net.RequestHelper;

/**
 * The offline view's retry. Each invocation sends a fresh product-type request with a new
 * ProductTypeObserver.
 */
public final class ProductTypeRef extends i implements a<p> {
    public ProductTypeRef(ExchangeShopFragment exchangeShopFragment) {
        super(0, exchangeShopFragment, ExchangeShopFragment.class, "getProductType", "getProductType()V", 0);
    }

    @Override
    public Object c() {
        ExchangeShopFragment exchangeShopFragment = (ExchangeShopFragment) this.b_4;
        Objects.requireNonNull(exchangeShopFragment);
        RequestHelper.execute(ApiClient.getApi(false).getProductType(), new ProductTypeObserver(exchangeShopFragment));
        return p.a;
    }
}
