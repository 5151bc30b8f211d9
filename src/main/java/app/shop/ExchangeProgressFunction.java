/*
 * A one-argument function bound to an ExchangeRecord. It passes its Boolean argument to
 * setReloadVisible unchanged and returns Unit.
 */
package app.shop;

import com.solrivex.beststar.activities.shop.ExchangeRecord;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// FUNCTION FOR KOTLIN COMPATIBILITY
public final class ExchangeProgressFunction
    extends FunctionReferenceImpl
    implements Function1 {

    @Override
    public Object invoke(Object bool) {
        // A null argument throws when unboxed, and a non-Boolean throws ClassCastException.
        boolean value = (Boolean) bool;
        ((ExchangeRecord) this.receiver).setReloadVisible(value);

        return Unit.INSTANCE;
    }

    public ExchangeProgressFunction(ExchangeRecord obj) {
        // Arity 1 and the bound screen. The name and signature only describe the reference; invoke
        // calls setReloadVisible directly.
        super(1, obj, ExchangeRecord.class,
              "setProgress",
              "setProgress(Z)V",
              0);
    }

}
