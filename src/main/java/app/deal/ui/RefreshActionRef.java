package app.deal.ui;

import o.p;
import o.v.b.a;
import o.v.c.i;

/**
 * The offline view's retry; calls the subclass's refreshAction each time.
 */
public final class RefreshActionRef extends i implements a<p> {
    public RefreshActionRef(BaseProductFragment baseProductFragment) {
        super(0, baseProductFragment, BaseProductFragment.class, "refreshAction", "refreshAction()V", 0);
    }

    @Override
    public Object c() {
        ((BaseProductFragment) this.b_4).refreshAction();
        return p.a;
    }
}
