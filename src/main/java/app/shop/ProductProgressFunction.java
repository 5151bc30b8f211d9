package app.shop;

import com.solrivex.beststar.activities.shop.ProductActivity;

import o.p;
import o.v.b.l;
import o.v.c.i;

public final class ProductProgressFunction
    extends i
    implements l<Boolean, p> {

    /**
     * Forwards the flag through the static setProgress2 helper with this activity. A null argument
     * fails when unboxed.
     */
    @Override
     // FUNCTION FOR KOTLIN COMPATIBILITY
    public Object f(Object bool) {
        boolean value = (Boolean) bool;
        ProductActivity.setProgress2((ProductActivity) this.b_4, value);

        return p.a;
    }

    public ProductProgressFunction(ProductActivity obj) {
        super(1, obj, ProductActivity.class,
              "setProgress",
              "setProgress(Z)V",
              0);
    }

}
