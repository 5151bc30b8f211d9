package app.shop;

import com.solrivex.beststar.activities.shop.ProductActivity;

import o.p;
import o.v.b.a;
import o.v.c.i;

public final class ProductRefreshFunction
    extends i
    implements a<p> {

    /**
     * Takes no argument; each call reloads the product detail through loadProductDetail.
     */
    @Override
    // FUNCTION FOR KOTLIN COMPATIBILITY
    public Object c() {
        ((ProductActivity) this.b_4).loadProductDetail();

        return p.a;
    }

    public ProductRefreshFunction(ProductActivity obj) {
        super(0, obj, ProductActivity.class, "refreshProduct",
              "refreshProduct()V", 0);
    }
    
}
