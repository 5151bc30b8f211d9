/*
 * Wraps the static ExchangeShopFragment.setProgress as a one-argument Kotlin function for the
 * offline view, passing its receiver fragment; invoke unboxes the Boolean, so null throws
 * NullPointerException, and returns Unit.
 */
package app.deal.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SetProgressRef extends FunctionReferenceImpl implements Function1 {
    public SetProgressRef(ExchangeShopFragment exchangeShopFragment) {
        super(1, exchangeShopFragment, ExchangeShopFragment.class, "setProgress", "setProgress(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        ExchangeShopFragment.setProgress((ExchangeShopFragment) this.receiver, ((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
