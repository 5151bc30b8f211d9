/*
 * A one-argument function bound to an ExchangeRecord. It passes its Boolean argument to
 * showNoNetwork and returns Unit.
 */
package app.shop;

import com.solrivex.beststar.activities.shop.ExchangeRecord;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// FUNCTION FOR KOTLIN COMPATIBILITY
public final class ExchangeNoNetworkFunction
    extends FunctionReferenceImpl
    implements Function1 {

    @Override
    public Object invoke(Object bool) {
        // A null argument throws when unboxed, and a non-Boolean throws ClassCastException.
        boolean value = (Boolean) bool;
        ((ExchangeRecord) this.receiver).showNoNetwork(value);

        return Unit.INSTANCE;
    }

    public ExchangeNoNetworkFunction(ExchangeRecord obj) {
        // Arity 1, the bound screen, the owner class and a name and signature describing this
        // reference. invoke does not use them.
        super(1, obj, ExchangeRecord.class,
              "noNetwork",
              "noNetwork(Z)V",
              0);
    }

}
