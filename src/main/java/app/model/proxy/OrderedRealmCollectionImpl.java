package app.model.proxy;

import io.realm.internal.OsResults;

/**
 * Realm's OrderedRealmCollectionImpl under its own name.
 */
public class OrderedRealmCollectionImpl<E> extends t_2<E> {
    public OrderedRealmCollectionImpl(Realm realm, OsResults osResults, Class<E> clazz) {
        super(realm, osResults, clazz);
    }
}
