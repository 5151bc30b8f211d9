package v.b;

import app.model.proxy.Realm;
import io.realm.internal.OsResults;

/**
 * Realm's RealmResults, under the name MyInfoRepository uses.
 */
public class h0<E> extends t_2<E> {
    public h0(Realm realm, OsResults osResults, Class<E> clazz) {
        super(realm, osResults, clazz);
    }
}
