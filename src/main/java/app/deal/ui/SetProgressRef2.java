/*
 * Wraps BaseProductFragment.setProgress as a one-argument Kotlin function for the offline view;
 * invoke unboxes the Boolean, so null throws NullPointerException, and returns Unit.
 */
package app.deal.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SetProgressRef2 extends FunctionReferenceImpl implements Function1 {
    public SetProgressRef2(BaseProductFragment baseProductFragment) {
        super(1, baseProductFragment, BaseProductFragment.class, "setProgress", "setProgress(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        ((BaseProductFragment) this.receiver).setProgress(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
