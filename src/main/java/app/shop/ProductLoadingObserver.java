package app.shop;

import com.solrivex.beststar.activities.shop.ProductActivity;

import s.o.p;

public final class ProductLoadingObserver<T> implements p<Boolean> {

    public final ProductActivity activity;

    public ProductLoadingObserver(ProductActivity activity) {
        this.activity = activity;
    }

    /**
     * The flag is inverted, so false marks no network. A null value fails when unboxed.
     */
    @Override
    public void a(Boolean isException) {
        activity.updateNoNetwork(!isException);
    }

}
