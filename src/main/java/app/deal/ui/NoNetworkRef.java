package app.deal.ui;

import o.p;
import o.v.b.l;
import o.v.c.i;

/**
 * Forwards its Boolean to the fragment's noNetwork; the offline view's first callback.
 */
public final class NoNetworkRef extends i implements l<Boolean, p> {
    public NoNetworkRef(ExchangeShopFragment exchangeShopFragment) {
        super(1, exchangeShopFragment, ExchangeShopFragment.class, "noNetwork", "noNetwork(Z)V", 0);
    }

    @Override
    public Object f(Object obj) {
        ((ExchangeShopFragment) this.b_4).noNetwork(((Boolean) obj).booleanValue());
        return p.a;
    }
}
