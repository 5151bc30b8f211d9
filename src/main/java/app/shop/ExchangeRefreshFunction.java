/*
 * A no-argument function bound to an ExchangeRecord. Each call asks the screen to load its deals
 * again and returns Unit.
 */
package app.shop;

import com.solrivex.beststar.activities.shop.ExchangeRecord;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// FUNCTION FOR KOTLIN COMPATIBILITY
public final class ExchangeRefreshFunction
    extends FunctionReferenceImpl
    implements Function0 {

    @Override
    public Object invoke() {
        ((ExchangeRecord) this.receiver).loadDeals();

        return Unit.INSTANCE;
    }

    public ExchangeRefreshFunction(ExchangeRecord obj) {
        // Arity 0 matches invoke taking no argument. The name and signature only describe the
        // reference.
        super(0, obj, ExchangeRecord.class,
              "refreshAction",
              "refreshAction()V",
              0);
    }

}
