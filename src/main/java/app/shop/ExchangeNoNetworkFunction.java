package app.shop;

import com.solrivex.beststar.activities.shop.ExchangeRecord;

import o.p;
import o.v.b.l;
import o.v.c.i;

// FUNCTION FOR KOTLIN COMPATIBILITY
public final class ExchangeNoNetworkFunction
    extends i
    implements l<Boolean, p> {

    /**
     * Passes the flag to showNoNetwork unchanged. A null argument fails when it is unboxed to
     * boolean.
     */
    @Override
    public Object f(Object bool) {
        boolean value = (Boolean) bool;
        ((ExchangeRecord) this.b_4).showNoNetwork(value);

        return p.a;
    }

    public ExchangeNoNetworkFunction(ExchangeRecord obj) {
        super(1, obj, ExchangeRecord.class,
              "noNetwork",
              "noNetwork(Z)V",
              0);
    }

}
