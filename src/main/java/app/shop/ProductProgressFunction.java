/*
 * A one-argument function bound to a ProductActivity. It passes its Boolean to the static
 * ProductActivity.setProgress2 along with that screen, and returns Unit.
 */
package app.shop;

import com.solrivex.beststar.activities.shop.ProductActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ProductProgressFunction
    extends FunctionReferenceImpl
    implements Function1 {

    @Override
     // FUNCTION FOR KOTLIN COMPATIBILITY
    public Object invoke(Object bool) {
        // A null argument throws when unboxed, and a non-Boolean throws ClassCastException.
        boolean value = (Boolean) bool;
        ProductActivity.setProgress2((ProductActivity) this.receiver, value);

        return Unit.INSTANCE;
    }

    public ProductProgressFunction(ProductActivity obj) {
        // Arity 1 and the bound screen. The name and signature only describe the reference; invoke
        // calls setProgress2.
        super(1, obj, ProductActivity.class,
              "setProgress",
              "setProgress(Z)V",
              0);
    }

}
