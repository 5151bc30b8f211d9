/*
 * Stores String values in a native list by calling OsList static methods on the wrapped list's
 * native pointer; addInternal validates a value and then delegates to add.
 */
package app.model.proxy;

import io.realm.internal.OsList;

import java.util.Locale;

/**
 * 字符串元素的托管列表
 */
public final class ManagedStringList extends ManagedList {

    public ManagedStringList(BaseRealm realm, OsList stringList, Class clazz) {
        super(realm, stringList, clazz);
    }

    /**
     * Does no check of its own, so a non-String value fails here with a ClassCastException rather
     * than the descriptive message from checkValidValue.
     */
    @Override
    public void add(Object opject) {
        OsList.nativeAddString(list.nativePtr, (String) opject);
    }

    @Override
    public void addInternal(Object object) {
        checkValidValue(object);
        add(object);
    }

    /**
     * Null and any String pass; any other type throws IllegalArgumentException naming both types,
     * for example passing 42 reports java.lang.Integer as the actual type.
     */
    public void checkValidValue(Object object) {
        if (object == null) {
            return;
        }
        if (!(object instanceof String)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.lang.String",
                    object.getClass().getName()));
        }
    }

    @Override
    public Object get(int position) {
        return (String) list.getValue(position);
    }

    @Override
    public void insert(int position, Object object) {
        OsList.nativeInsertString(list.nativePtr, position, (String) object);
    }

    @Override
    public void set(int position, Object object) {
        OsList.nativeSetString(list.nativePtr, position, (String) object);
    }
}
