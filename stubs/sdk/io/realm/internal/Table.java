/*
 * Stand-in for Table of Realm Java's internal layer; part of the in-memory object store described
 * in OsSharedRealm. A table holds the rows of one model class, and the rows are the model objects
 * themselves, in insertion order. Column i is the i-th stored property of the class in name
 * order: the names of its realmGet$ accessors where the class declares them (their values may
 * live in differently named fields), otherwise its instance fields.
 * Only the members the app and its Realm classes use.
 */
package io.realm.internal;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public final class Table {
    public static final long NO_MATCH = -1;
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    public final long a_4;
    public final NativeContext b = NativeContext.INSTANCE;
    final OsSharedRealm.Store store;
    final List<Object> rows = new ArrayList<>();
    private final String[] columnNames;
    private final AccessibleObject[] columns;

    Table(OsSharedRealm.Store store, Class<?> clazz) {
        this.store = store;
        TreeMap<String, AccessibleObject> byName = new TreeMap<>();
        for (Method method : clazz.getMethods()) {
            if (method.getName().startsWith("realmGet$") && method.getParameterCount() == 0) {
                byName.put(method.getName().substring("realmGet$".length()), method);
            }
        }
        if (byName.isEmpty()) {
            for (Field field : getFields(clazz)) {
                byName.put(field.getName(), field);
            }
        }
        columnNames = byName.keySet().toArray(new String[0]);
        columns = byName.values().toArray(new AccessibleObject[0]);
        a_4 = Handles.create(this);
        Handles.adopt(a_4);
    }

    /** A new, empty query on the table whose handle is given; its handle is adopted by a TableQuery. */
    public long nativeWhere(long tablePtr) {
        return Handles.create(new TableQuery.Conditions((Table) Handles.get(tablePtr)));
    }

    public long getColumnIndex(String columnName) {
        for (int i = 0; i < columnNames.length; i++) {
            if (columnNames[i].equals(columnName)) {
                return i;
            }
        }
        return NO_MATCH;
    }

    public Object getValue(Object row, long columnIndex) {
        AccessibleObject column = columns[(int) columnIndex];
        if (column instanceof Field) {
            return read((Field) column, row);
        }
        try {
            return ((Method) column).invoke(row);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean contains(Object row) {
        synchronized (store) {
            for (Object stored : rows) {
                if (stored == row) {
                    return true;
                }
            }
            return false;
        }
    }

    /** The first row whose column holds a value equal to the given one, or null. */
    public Object findFirst(long columnIndex, Object value) {
        synchronized (store) {
            for (Object row : rows) {
                if (Objects.equals(getValue(row, columnIndex), value)) {
                    return row;
                }
            }
            return null;
        }
    }

    public void addRow(Object row) {
        synchronized (store) {
            rows.add(row);
            store.version++;
        }
    }

    public void clear() {
        synchronized (store) {
            rows.clear();
            store.version++;
        }
    }

    /** The instance fields of a model class and its superclasses, which hold a row's values. */
    public static List<Field> getFields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return Collections.unmodifiableList(fields);
        });
    }

    public static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
