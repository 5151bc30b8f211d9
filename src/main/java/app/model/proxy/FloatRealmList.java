/*
 * Stores Float values in a native list: b validates an incoming element, a, g and e narrow any
 * Number to float before appending, setting or inserting through OsList's native calls on b.a, and
 * c reads an element back by casting it to Float.
 */
package app.model.proxy;

import io.realm.internal.OsList;

import app.model.proxy.o_2;

import java.util.Locale;

/**
 * List operator for {@link Float} elements.
 */
public final class FloatRealmList extends o_2 {
    public FloatRealmList(v.b.a realm, OsList osList, Class clazz) {
        super(realm, osList, clazz);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void b(Object element) {
        // Null passes validation, and only a non-null value must be a Number, so an Integer or
        // Double is accepted here and narrowed later.
        if (null == element) {
            return;
        }

        if (!(element instanceof Number)) {
            throw new IllegalArgumentException(String.format(
                    Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    Number.class.getName(),
                    element.getClass().getName()));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void a(Object element) {
        // floatValue() narrows, so a Double 0.1 is stored as the nearest float and any extra
        // precision is lost.
        OsList.nativeAddFloat(b.a, ((Number) element).floatValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object c(int index) {
        return (Float) b.a(index);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void g(int index, Object object) {
        OsList.nativeSetFloat(b.a, index, ((Number) object).floatValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void e(int pos, Object object) {
        OsList.nativeInsertFloat(b.a, pos, ((Number) object).floatValue());
    }
}
