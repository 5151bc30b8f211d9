/*
 * A one-argument function bound to a ProductActivity. It passes its Boolean to updateNoNetwork as
 * it is, unlike ProductLoadingObserver, which negates it.
 */
package app.shop;

import com.solrivex.beststar.activities.shop.ProductActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ProductNoNetworkFunction
    extends FunctionReferenceImpl
    implements Function1 {

    @Override
    // FUNCTION FOR KOTLIN COMPATIBILITY
    public Object invoke(Object bool) {
        // A null argument throws when unboxed, and a non-Boolean throws ClassCastException.
        boolean isException = (Boolean) bool;
        ((ProductActivity) this.receiver).updateNoNetwork(isException);

        return Unit.INSTANCE;
    }

    public ProductNoNetworkFunction(ProductActivity obj) {
        // Arity 1 and the bound screen. The name and signature only describe the reference; invoke
        // calls updateNoNetwork.
        super(1, obj, ProductActivity.class,
              "noNetwork",
              "noNetwork(Z)V",
              0);
    }
}
