/*
 * Stand-in for OsResults of Realm Java's internal layer; part of the in-memory object store
 * described in OsSharedRealm. Results hold the rows that met their query when it was last
 * evaluated, in table order, and evaluate it again after the store has changed, so they stay up
 * to date as Realm's results do.
 * Only the members the app and its Realm classes use.
 */
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public final class OsResults {
    /** Read by callers before they create results; holds nothing here. */
    public static int i;

    public final long a_4;
    /** Whether the results have been loaded. */
    public boolean e;
    private final Rows rows;

    /** What a results handle stands for: a query and the rows it last found. */
    static final class Rows {
        final TableQuery.Conditions conditions;
        List<Object> found;
        long version;

        Rows(TableQuery.Conditions conditions) {
            this.conditions = conditions;
        }

        List<Object> current() {
            OsSharedRealm.Store store = conditions.table.store;
            synchronized (store) {
                if (found == null || version != store.version) {
                    List<Object> matching = new ArrayList<>();
                    for (Object row : conditions.table.rows) {
                        if (conditions.matches(row)) {
                            matching.add(row);
                        }
                    }
                    found = matching;
                    version = store.version;
                }
                return found;
            }
        }
    }

    public OsResults(OsSharedRealm sharedRealm, Table table, long nativePtr) {
        this.a_4 = nativePtr;
        this.rows = (Rows) Handles.adopt(nativePtr);
    }

    /** Results of the query's present conditions; the ordering is empty (see DescriptorOrdering). */
    public static long nativeCreateResults(long sharedRealmPtr, long nativeQueryPtr, long orderingPtr) {
        return Handles.create(new Rows(((TableQuery.Conditions) Handles.get(nativeQueryPtr)).copy()));
    }

    public static void nativeEvaluateQueryIfNeeded(long nativePtr, boolean wantsNotifications) {
        ((Rows) Handles.get(nativePtr)).current();
    }

    /** There are no change listeners; the results count as loaded from now on. */
    public void notifyChangeListeners(long nativeChangeSetPtr) {
        e = true;
    }

    public int size() {
        return rows.current().size();
    }

    public Object get(int index) {
        return rows.current().get(index);
    }
}
