package app.model.proxy;

import java.util.AbstractList;

import io.realm.internal.OsResults;

/**
 * Realm's OrderedRealmCollectionImpl: the stored objects that met a query, as a list. a is the Realm
 * and d the results it reads; they follow the store, as Realm's results do.
 */
public class t_2<E> extends AbstractList<E> {
    public final Realm a;
    public final OsResults d;

    public t_2(Realm realm, OsResults osResults, Class<E> clazz) {
        this.a = realm;
        this.d = osResults;
    }

    @Override
    public int size() {
        return d.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int location) {
        return (E) d.get(location);
    }
}
