package app.model.proxy;

import v.b.z_2;

/**
 * The Realm instance type MyApp.getRealm() returns; x_2 makes them.
 */
public class v_2 extends v.b.v_2 {
    v_2(z_2 configuration) {
        super(configuration);
    }
}
