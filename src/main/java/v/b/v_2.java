package v.b;

/**
 * Realm, under the name the data writers use.
 */
public class v_2 extends app.model.proxy.Realm {
    protected v_2(z_2 configuration) {
        super(configuration);
    }
}
