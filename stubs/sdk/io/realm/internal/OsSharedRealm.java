/*
 * Stand-in for OsSharedRealm of Realm Java's internal layer. Realm's native core (librealm-jni)
 * loads on no JVM here, so io.realm.internal is replaced by an in-memory object store:
 * - rows are the model objects themselves, kept per model class in a Table;
 * - one store per Realm file path, shared by the instances of every thread; nothing is written
 *   to disk, so the data lasts as long as the process;
 * - a write transaction holds the store's lock (one writer at a time, as in Realm) and a snapshot
 *   of every row and of its field values, which cancelTransaction() puts back.
 * Only the members the app's Realm classes use.
 */
package io.realm.internal;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class OsSharedRealm implements Closeable {
    private static final Map<String, Store> STORES = new HashMap<>();

    /** The data of one Realm path. Tables and their rows are guarded by the store's monitor. */
    static final class Store {
        final ReentrantLock writeLock = new ReentrantLock();
        final Map<Class<?>, Table> tables = new HashMap<>();
        /** Bumped on every change, so that results know when to evaluate their query again. */
        long version;
    }

    private final Store store;
    private final long nativePtr;
    private boolean inTransaction;
    private boolean closed;
    private final Map<Table, List<Object>> savedRows = new HashMap<>();
    private final Map<Object, Object[]> savedValues = new IdentityHashMap<>();
    private final Map<List<Object>, Object[]> savedLists = new IdentityHashMap<>();

    private OsSharedRealm(Store store) {
        this.store = store;
        this.nativePtr = Handles.create(this);
        Handles.adopt(nativePtr);
    }

    public static OsSharedRealm getInstance(String path) {
        synchronized (STORES) {
            return new OsSharedRealm(STORES.computeIfAbsent(path, p -> new Store()));
        }
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public Table getTable(Class<?> clazz) {
        synchronized (store) {
            return store.tables.computeIfAbsent(clazz, c -> new Table(store, c));
        }
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void beginTransaction() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writeLock.lock();
        inTransaction = true;
        save();
    }

    public void commitTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Can't commit a non-existing write transaction");
        }
        endTransaction();
    }

    public void cancelTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Can't cancel a non-existing write transaction");
        }
        restore();
        endTransaction();
    }

    /** Closing cancels a transaction still open, as Realm does. */
    @Override
    public void close() {
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    private void endTransaction() {
        synchronized (store) {
            store.version++;
        }
        savedRows.clear();
        savedValues.clear();
        savedLists.clear();
        inTransaction = false;
        store.writeLock.unlock();
    }

    @SuppressWarnings("unchecked")
    private void save() {
        synchronized (store) {
            for (Table table : store.tables.values()) {
                savedRows.put(table, new ArrayList<>(table.rows));
                for (Object row : table.rows) {
                    List<Field> fields = Table.getFields(row.getClass());
                    Object[] values = new Object[fields.size()];
                    for (int i = 0; i < values.length; i++) {
                        values[i] = Table.read(fields.get(i), row);
                        if (values[i] instanceof List) {
                            savedLists.put((List<Object>) values[i], ((List<Object>) values[i]).toArray());
                        }
                    }
                    savedValues.put(row, values);
                }
            }
        }
    }

    private void restore() {
        synchronized (store) {
            for (Table table : store.tables.values()) {
                table.rows.clear();
                List<Object> rows = savedRows.get(table);
                if (rows != null) {
                    table.rows.addAll(rows);
                }
            }
            for (Map.Entry<Object, Object[]> entry : savedValues.entrySet()) {
                List<Field> fields = Table.getFields(entry.getKey().getClass());
                for (int i = 0; i < fields.size(); i++) {
                    Table.write(fields.get(i), entry.getKey(), entry.getValue()[i]);
                }
            }
            for (Map.Entry<List<Object>, Object[]> entry : savedLists.entrySet()) {
                entry.getKey().clear();
                entry.getKey().addAll(Arrays.asList(entry.getValue()));
            }
        }
    }
}
