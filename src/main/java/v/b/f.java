/*
 * Adapts java.util.Date elements to the native list API of the inherited OsList b. Reads cast the
 * stored element to Date. Set, insert and append pass the date's epoch milliseconds to the
 * matching native call.
 */
package v.b;

import io.realm.internal.OsList;

import java.util.Date;
import java.util.Locale;

// List operator for managed lists holding Date values.
@SuppressWarnings({"WeakerAccess", "unchecked"})
public final class f extends o_2 {
    @Override
    public Object c(int location) {
        Date date = (Date) this.b.a(location);
        return date;
    }

    @Override
    public void b(Object value) {
        if (value == null) {
            return;
        }

        if (!(value instanceof Date)) {
            throw new IllegalArgumentException(
                String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.util.Date", value.getClass().getName()));
        }
    }

    @Override
    public void g(int location, Object value) {
        OsList list = this.b;
        Date date = (Date) value;
        OsList.nativeSetDate(list.a, location, date.getTime());
    }

    @Override
    public void e(int location, Object value) {
        OsList list = this.b;
        Date date = (Date) value;
        OsList.nativeInsertDate(list.a, location, date.getTime());
    }

    @Override
    public void a(Object value) {
        OsList list = this.b;
        Date date = (Date) value;
        OsList.nativeAddDate(list.a, date.getTime());
    }

    public f(a realm, OsList osList, Class clazz) {
        super(realm, osList, clazz);
    }
}
