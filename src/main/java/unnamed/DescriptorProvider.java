/*
 * A Kotlin Function0 that returns its stored object cast to i0, the same way for modes 0 and 1;
 * other modes throw NullPointerException.
 */
package unnamed;

import o.a.a.a.v0.b.c0;
import o.a.a.a.v0.b.i0;

public final class DescriptorProvider extends kotlin.jvm.internal.Lambda<c0> implements kotlin.jvm.functions.Function0<c0> {
    public final int mode;

    public final java.lang.Object descriptor;

    @Override
    public final c0 invoke() {
      int mode = this.mode;
      if (mode == 0) {
        return (i0) this.descriptor;
      } else if (mode == 1) {
        return (i0) this.descriptor;
      } else {
        throw null;
      }
    }

    public DescriptorProvider(int i, java.lang.Object obj) {
      // The lambda's arity is 0, which matches Function0's no-argument invoke.
      super(0);
      this.mode = i;
      this.descriptor = obj;
    }

}
