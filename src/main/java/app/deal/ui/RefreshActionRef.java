/*
 * Zero-argument Kotlin function reference that calls BaseProductFragment.refreshAction on its
 * receiver and returns Unit; the subclass's override decides what happens.
 */
package app.deal.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RefreshActionRef extends FunctionReferenceImpl implements Function0 {
    public RefreshActionRef(BaseProductFragment baseProductFragment) {
        super(0, baseProductFragment, BaseProductFragment.class, "refreshAction", "refreshAction()V", 0);
    }

    @Override
    public Object invoke() {
        ((BaseProductFragment) this.receiver).refreshAction();
        return Unit.INSTANCE;
    }
}
