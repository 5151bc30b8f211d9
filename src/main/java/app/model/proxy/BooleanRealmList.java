/*
 * Adapts a native list of booleans to the list-operator interface. b checks whether a value may be
 * stored, and c reads the element at an index as a Boolean. a, g and e append, replace and insert
 * a value by passing it, unboxed, with the handle this.b.a to the matching static OsList native
 * call.
 */
package app.model.proxy;

import app.model.proxy.BaseRealm;
import io.realm.ManagedListOperator;
import io.realm.internal.OsList;

import java.util.Locale;

public final class BooleanRealmList extends ManagedListOperator {
    // Accepts null or Boolean values only
    @Override
    public void b(Object value) {
        // Null passes the check with no error.
        if (value == null) {
            return;
        }
        if (!(value instanceof Boolean)) {
            throw new IllegalArgumentException(
                    String.format(
                            Locale.ENGLISH,
                            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            Boolean.class.getName(),
                            value.getClass().getName()));
        }

    }

    public BooleanRealmList(BaseRealm realm, OsList osList, Class aClass) {
        super(realm, osList, aClass);
    }

    @Override
    public Object c(int location) {
        return (Boolean) this.b.a(location);
    }

    @Override
    public void a(Object value) {
        // The (boolean) cast unboxes, so callers must pass a non-null Boolean; null throws
        // NullPointerException here.
        OsList.nativeAddBoolean(this.b.a, (boolean) value);
    }

    @Override
    public void g(int location, Object value) {
        OsList.nativeSetBoolean(this.b.a, location, (boolean) value);
    }

    @Override
    public void e(int location, Object value) {
        OsList.nativeInsertBoolean(this.b.a, location, (boolean) value);
    }
}
