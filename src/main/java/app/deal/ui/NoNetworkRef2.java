/*
 * Wraps BaseProductFragment.noNetwork as a one-argument Kotlin function for the offline view;
 * invoke unboxes the Boolean, so null throws NullPointerException, and returns Unit.
 */
package app.deal.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NoNetworkRef2 extends FunctionReferenceImpl implements Function1 {
    public NoNetworkRef2(BaseProductFragment baseProductFragment) {
        super(1, baseProductFragment, BaseProductFragment.class, "noNetwork", "noNetwork(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        ((BaseProductFragment) this.receiver).noNetwork(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
