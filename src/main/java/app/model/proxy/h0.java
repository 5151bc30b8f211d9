package app.model.proxy;

import io.realm.internal.OsResults;

/**
 * RealmResults, under the name the dialogs and BarrageView use.
 */
public class h0<E> extends RealmResults<E> {
    public h0(Realm realm, OsResults osResults, Class<E> clazz) {
        super(realm, osResults, clazz);
    }
}
