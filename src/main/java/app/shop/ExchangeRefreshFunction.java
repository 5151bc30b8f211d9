package app.shop;

import com.solrivex.beststar.activities.shop.ExchangeRecord;

import o.p;
import o.v.b.a;
import o.v.c.i;

// FUNCTION FOR KOTLIN COMPATIBILITY
public final class ExchangeRefreshFunction
    extends i
    implements a<p> {

    /**
     * Takes no argument; each call reloads the exchange deals through loadDeals.
     */
    @Override
    public Object c() {
        ((ExchangeRecord) this.b_4).loadDeals();

        return p.a;
    }

    public ExchangeRefreshFunction(ExchangeRecord obj) {
        super(0, obj, ExchangeRecord.class,
              "refreshAction",
              "refreshAction()V",
              0);
    }

}
