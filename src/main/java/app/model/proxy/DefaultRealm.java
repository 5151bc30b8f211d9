/*
 * Builds a RealmSchema from a BaseRealm, passing null as the second constructor argument.
 */
package app.model.proxy;

import app.model.proxy.BaseRealm;
import io.realm.RealmSchema;

public class DefaultRealm extends RealmSchema {

    public DefaultRealm(BaseRealm sharedRealm) {
        super(sharedRealm, null);
    }

}
