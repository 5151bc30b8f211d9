package app.deal.ui;

import o.p;
import o.v.b.l;
import o.v.c.i;

/**
 * Forwards its Boolean to the static setProgress for the bound fragment; the offline view's second
 * callback.
 */
public final class SetProgressRef extends i implements l<Boolean, p> {
    public SetProgressRef(ExchangeShopFragment exchangeShopFragment) {
        super(1, exchangeShopFragment, ExchangeShopFragment.class, "setProgress", "setProgress(Z)V", 0);
    }

    @Override
    public Object f(Object obj) {
        ExchangeShopFragment.setProgress((ExchangeShopFragment) this.b_4, ((Boolean) obj).booleanValue());
        return p.a;
    }
}
