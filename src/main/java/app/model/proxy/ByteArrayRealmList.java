/*
 * Adapts ManagedList to byte[] elements. c reads an element through b.a. g, e and a cast the
 * argument to byte[] and pass it with the list's native pointer to the OsList set, insert and add
 * binary calls.
 */
package app.model.proxy;

import io.realm.internal.OsList;

import java.util.Locale;

/**
 * List operator that stores {@code byte[]} values in an {@link OsList}.
 */
public final class ByteArrayRealmList extends ManagedList<byte[]> {

    public ByteArrayRealmList(BaseRealm realm, OsList osList, Class<byte[]> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public Object c(int location) {
        byte[] byteArray = (byte[]) b.a(location);
        return byteArray;
    }

    @Override
    public void g(int location, Object object) {
        OsList osList = this.b;
        byte[] bytes = (byte[]) object;
        OsList.nativeSetBinary(osList.a, location, bytes);
    }

    @Override
    public void e(int location, Object object) {
        OsList osList = this.b;
        byte[] bytes = (byte[]) object;
        OsList.nativeInsertBinary(osList.a, location, bytes);
    }

    @Override
    public void a(Object object) {
        OsList osList = this.b;
        byte[] bytes = (byte[]) object;
        OsList.nativeAddBinary(osList.a, bytes);
    }

    /**
     * null passes and any byte[] passes. Any other type throws IllegalArgumentException naming its
     * class, e.g. a String reports actual: java.lang.String.
     */
    @Override
    public void b(Object object) {
        // null values are accepted
        if (object == null) {
            return;
        }
        if (!(object instanceof byte[])) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "byte[]", object.getClass().getName()));
        }
    }
}
