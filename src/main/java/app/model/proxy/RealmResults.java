/*
 * Gives RealmQuery.findAll() results their Realm name; the constructor passes its arguments
 * straight to the superclass.
 */
package app.model.proxy;

import io.realm.internal.OsResults;

/**
 * Realm's RealmResults, which RealmQuery.findAll() returns.
 */
public class RealmResults<E> extends OrderedRealmCollectionImpl<E> {
    public RealmResults(Realm realm, OsResults osResults, Class<E> clazz) {
        super(realm, osResults, clazz);
    }
}
