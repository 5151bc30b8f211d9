/*
 * Wraps ExchangeShopFragment.noNetwork as a one-argument Kotlin function for the offline view;
 * invoke unboxes the Boolean, so null throws NullPointerException, and returns Unit.
 */
package app.deal.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NoNetworkRef extends FunctionReferenceImpl implements Function1 {
    public NoNetworkRef(ExchangeShopFragment exchangeShopFragment) {
        super(1, exchangeShopFragment, ExchangeShopFragment.class, "noNetwork", "noNetwork(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        ((ExchangeShopFragment) this.receiver).noNetwork(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
