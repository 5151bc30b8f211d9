package app.model.proxy;

import java.util.Locale;

import io.realm.RealmFieldType;
import io.realm.internal.Table;

/**
 * Realm's RealmObjectSchema: the table c_3 of one stored class and the look-up of its fields for
 * query conditions.
 */
public class g0 {
    public final Table c_3;
    private final Class<?> clazz;

    g0(Table table, Class<?> clazz) {
        this.c_3 = table;
        this.clazz = clazz;
    }

    /**
     * The column of a field, for a query condition. Throws when the class has no such field.
     */
    public v.b.j3.t.c a(String fieldName, RealmFieldType... validColumnTypes) {
        long column = c_3.getColumnIndex(fieldName);
        if (column == Table.NO_MATCH) {
            throw new IllegalArgumentException(String.format(Locale.US,
                    "Invalid query: field '%s' not found in class '%s'.", fieldName, clazz.getSimpleName()));
        }
        return new v.b.j3.t.c(new long[]{column}, new long[]{c_3.a_4});
    }
}
