package app.shop;

import com.solrivex.beststar.activities.shop.ProductActivity;

import o.p;
import o.v.b.l;
import o.v.c.i;

public final class ProductNoNetworkFunction
    extends i
    implements l<Boolean, p> {

    /**
     * Passes the flag to updateNoNetwork unchanged, unlike ProductLoadingObserver, which inverts
     * it. A null argument fails when unboxed.
     */
    @Override
    // FUNCTION FOR KOTLIN COMPATIBILITY
    public Object f(Object bool) {
        boolean isException = (Boolean) bool;
        ((ProductActivity) this.b_4).updateNoNetwork(isException);

        return p.a;
    }

    public ProductNoNetworkFunction(ProductActivity obj) {
        super(1, obj, ProductActivity.class,
              "noNetwork",
              "noNetwork(Z)V",
              0);
    }
}
