/*
 * Holds one v.b.i0 target, fixed at construction.
 */
package app.model.proxy;

public class ProxyTargetHolder  implements v.b.j3.t.c.a {

    public final v.b.i0 target;

    public ProxyTargetHolder(v.b.i0 target) {

        this.target = target;
    }

}
