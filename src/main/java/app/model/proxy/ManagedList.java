/*
 * Abstract base that ties a Realm, an element class and a native OsList together. Subclasses
 * supply typed get, set, add, insert and addInternal. setNull and insertNull go straight to native
 * calls on list.a.
 */
package app.model.proxy;

import app.model.proxy.BaseRealm;
import io.realm.internal.OsList;

/**
 * Base for list operations on a native {@link OsList}.
 */
public abstract class ManagedList<T> {
    public final Class<T> clazz;
    public final BaseRealm realm;
    public final OsList list;

    public abstract T get(int index);

    public abstract void set(int index, Object object);

    /**
     * Passes the index through unchecked, so any bounds handling happens on the native side.
     */
    public void setNull(int index) {
        OsList.nativeSetNull(list.a, index);
    }

    public abstract void add(Object object);

    public abstract void insert(int index, Object object);

    public void insertNull(int index) {
        OsList.nativeInsertNull(list.a, index);
    }

    public abstract void addInternal(Object object);

    public ManagedList(BaseRealm realm, OsList osList, Class<T> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.list = osList;

    }
}
