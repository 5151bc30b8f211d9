package app.shop;

import com.solrivex.beststar.activities.shop.ExchangeRecord;

import o.p;
import o.v.b.l;
import o.v.c.i;

// FUNCTION FOR KOTLIN COMPATIBILITY
public final class ExchangeProgressFunction
    extends i
    implements l<Boolean, p> {

    /**
     * Although the constructor names it setProgress, the flag drives setReloadVisible. A null
     * argument fails when unboxed.
     */
    @Override
    public Object f(Object bool) {
        boolean value = (Boolean) bool;
        ((ExchangeRecord) this.b_4).setReloadVisible(value);

        return p.a;
    }

    public ExchangeProgressFunction(ExchangeRecord obj) {
        super(1, obj, ExchangeRecord.class,
              "setProgress",
              "setProgress(Z)V",
              0);
    }

}
