package v.b;

import app.model.proxy.Realm;
import io.realm.internal.OsResults;

/**
 * Realm's OrderedRealmCollectionImpl, under the name MyInfoRepository uses.
 */
public class t_2<E> extends app.model.proxy.t_2<E> {
    public t_2(Realm realm, OsResults osResults, Class<E> clazz) {
        super(realm, osResults, clazz);
    }
}
