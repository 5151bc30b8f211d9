/*
 * Stand-in for TableQuery of Realm Java's internal layer; part of the in-memory object store
 * described in OsSharedRealm. A query is a list of conditions on columns of its table, all of
 * which a row must meet. Conditions on a field of a linked object are not supported.
 * Only the members the app uses.
 */
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public final class TableQuery {
    public final Table a;
    public final long b;
    /** Whether the query has been validated since its last condition. */
    public boolean c = true;

    /** The conditions a handle from Table.nativeWhere stands for. */
    static final class Conditions {
        final Table table;
        final List<Long> columns = new ArrayList<>();
        final List<Predicate<Object>> tests = new ArrayList<>();

        Conditions(Table table) {
            this.table = table;
        }

        Conditions copy() {
            Conditions copy = new Conditions(table);
            copy.columns.addAll(columns);
            copy.tests.addAll(tests);
            return copy;
        }

        boolean matches(Object row) {
            for (int i = 0; i < tests.size(); i++) {
                if (!tests.get(i).test(table.getValue(row, columns.get(i)))) {
                    return false;
                }
            }
            return true;
        }
    }

    private final Conditions conditions;

    public TableQuery(NativeContext context, Table table, long nativeQueryPtr) {
        this.a = table;
        this.b = nativeQueryPtr;
        this.conditions = (Conditions) Handles.adopt(nativeQueryPtr);
    }

    /** Validates the query; conditions are checked as they are added, so this only records it. */
    public void a() {
        c = true;
    }

    public void nativeEqual(long nativeQueryPtr, long[] columnKeys, long[] tablePtrs, String value, boolean caseSensitive) {
        add(nativeQueryPtr, columnKeys, v -> value == null ? v == null
                : v instanceof String && (caseSensitive ? value.equals(v) : value.equalsIgnoreCase((String) v)));
    }

    public void nativeEqual(long nativeQueryPtr, long[] columnKeys, long[] tablePtrs, long value) {
        add(nativeQueryPtr, columnKeys, v -> v instanceof Number && ((Number) v).longValue() == value);
    }

    public void nativeIsNull(long nativeQueryPtr, long[] columnKeys, long[] tablePtrs) {
        add(nativeQueryPtr, columnKeys, v -> v == null);
    }

    private static void add(long nativeQueryPtr, long[] columnKeys, Predicate<Object> test) {
        if (columnKeys.length != 1) {
            throw new UnsupportedOperationException("Queries on fields of linked objects are not supported.");
        }
        Conditions conditions = (Conditions) Handles.get(nativeQueryPtr);
        conditions.columns.add(columnKeys[0]);
        conditions.tests.add(test);
    }
}
