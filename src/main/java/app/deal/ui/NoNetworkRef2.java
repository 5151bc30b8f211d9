package app.deal.ui;

import o.p;
import o.v.b.l;
import o.v.c.i;

/**
 * Forwards its Boolean to the base fragment's noNetwork; the offline view's first callback.
 */
public final class NoNetworkRef2 extends i implements l<Boolean, p> {
    public NoNetworkRef2(BaseProductFragment baseProductFragment) {
        super(1, baseProductFragment, BaseProductFragment.class, "noNetwork", "noNetwork(Z)V", 0);
    }

    @Override
    public Object f(Object obj) {
        ((BaseProductFragment) this.b_4).noNetwork(((Boolean) obj).booleanValue());
        return p.a;
    }
}
