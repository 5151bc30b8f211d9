package app.deal.ui;

import o.p;
import o.v.b.l;
import o.v.c.i;

/**
 * Forwards its Boolean to the base fragment's setProgress; the offline view's second callback.
 */
public final class SetProgressRef2 extends i implements l<Boolean, p> {
    public SetProgressRef2(BaseProductFragment baseProductFragment) {
        super(1, baseProductFragment, BaseProductFragment.class, "setProgress", "setProgress(Z)V", 0);
    }

    @Override
    public Object f(Object obj) {
        ((BaseProductFragment) this.b_4).setProgress(((Boolean) obj).booleanValue());
        return p.a;
    }
}
