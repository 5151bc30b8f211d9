/*
 * A no-argument function bound to a ProductActivity. Each call reloads the product detail and
 * returns Unit.
 */
package app.shop;

import com.solrivex.beststar.activities.shop.ProductActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ProductRefreshFunction
    extends FunctionReferenceImpl
    implements Function0 {

    @Override
    // FUNCTION FOR KOTLIN COMPATIBILITY
    public Object invoke() {
        ((ProductActivity) this.receiver).loadProductDetail();

        return Unit.INSTANCE;
    }

    public ProductRefreshFunction(ProductActivity obj) {
        // Arity 0 matches invoke taking no argument. The name and signature only describe the
        // reference.
        super(0, obj, ProductActivity.class, "refreshProduct",
              "refreshProduct()V", 0);
    }
    
}
