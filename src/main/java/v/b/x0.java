/*
 * Maps the three string columns _480, _720 and _1080 of the StreamUrlFlv table onto a StreamUrlFlv
 * subclass whose accessors read and write a stored row instead of plain fields. The static block
 * builds the table schema, and the nested column-info class turns each column name into a key that
 * the accessors then use. A proxy takes its realm, row and column keys from a thread-local context
 * that must be filled before b() runs. c fills that context when copying an object into a realm,
 * and d goes the other way, copying row values into new plain StreamUrlFlv objects.
 */
package v.b;

import com.solrivex.beststar.model.common.StreamUrlFlv;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class x0 extends StreamUrlFlv implements v.b.j3.n, y0 {
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys taken from context.c in b(), and null until b() has run.
     */
    public x0.a a_4;
    /**
     * Links this proxy to its realm (e), its row (c) and two flags (b, f). Set once by b() and
     * returned by a().
     */
    public u_2<StreamUrlFlv> b;

    // Schema of the "StreamUrlFlv" table: three nullable string columns
    static {
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        RealmFieldType type = RealmFieldType.STRING;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("_480", Property.a(type, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("_720", Property.a(type, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("_1080", Property.a(type, false), false, false);
        // The name given here is the one the column-info constructor looks up with
        // getObjectSchemaInfo, so the two must stay identical.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("StreamUrlFlv", null);
        OsObjectSchemaInfo.nativeAddProperties(info.a, persistedProperties, computedProperties);
        c = info;
    }

    /**
     * Holds one key per column (f, g and h for _480, _720 and _1080) plus e. The 3 passed to super
     * matches that column count.
     */
    public static final class a extends v.b.j3.c {
        public long f;
        public long g;
        public long h;
        public long e;

        public a(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StreamUrlFlv");
            this.f = a("_480", "_480", objectSchemaInfo);
            this.g = a("_720", "_720", objectSchemaInfo);
            this.h = a("_1080", "_1080", objectSchemaInfo);
            // c reads e as the highest column index and sizes its object builder as e + 1.
            this.e = objectSchemaInfo.a();
        }

        @Override
        public final void b(v.b.j3.c rawSrc, v.b.j3.c rawDst) {
            final x0.a src = (x0.a) rawSrc;
            final x0.a dst = (x0.a) rawDst;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.e = src.e;
        }
    }

    public x0() {
        b.c();
    }

    @Override
    @SuppressWarnings("cast")
    public void b() {
        // Makes b() run only once, so a second call keeps the existing state and column keys.
        if (b != null) {
            return;
        }

        // The context is thread-local, so it must have been filled on this thread just before, as
        // c does right before new x0().
        final v.b.a.c context = (v.b.a.c) v.b.a.h.get();
        a_4 = (x0.a) context.c;
        u_2<StreamUrlFlv> state = new u_2<StreamUrlFlv>(this);
        b = state;
        state.e = context.a;
        state.c = context.b;
        state.f = context.d;
        state.g = context.e;
    }

    @Override
    public String realmGet$_480() {
        // Calls e.f() on the realm before each read. z can return null, because the column allows
        // null.
        b.e.f();
        return b.c.z(a_4.f);
    }

    @Override
    public void realmSet$_480(String value) {
        // There are two write paths. While flag b is set, the value goes through the row's table
        // by row index with a trailing true, and it is dropped if flag f is clear. Otherwise it
        // goes straight to the row, using r for null and l for a string.
        if (b.b) {
            if (!b.f) {
                return;
            }
            final v.b.j3.p row = b.c;
            if (value == null) {
                row.o().q(a_4.f, row.i(), true);
                return;
            }
            row.o().r(a_4.f, row.i(), value, true);
            return;
        }
        b.e.f();
        if (value == null) {
            b.c.r(a_4.f);
            return;
        }
        b.c.l(a_4.f, value);
    }

    @Override
    public String realmGet$_720() {
        b.e.f();
        return b.c.z(a_4.g);
    }

    @Override
    public void realmSet$_720(String value) {
        // Same two write paths as realmSet$_480, here for column key g.
        if (b.b) {
            if (!b.f) {
                return;
            }
            final v.b.j3.p row = b.c;
            if (value == null) {
                row.o().q(a_4.g, row.i(), true);
                return;
            }
            row.o().r(a_4.g, row.i(), value, true);
            return;
        }
        b.e.f();
        if (value == null) {
            b.c.r(a_4.g);
            return;
        }
        b.c.l(a_4.g, value);
    }

    @Override
    public String realmGet$_1080() {
        b.e.f();
        return b.c.z(a_4.h);
    }

    @Override
    public void realmSet$_1080(String value) {
        // Same two write paths as realmSet$_480, here for column key h.
        if (b.b) {
            if (!b.f) {
                return;
            }
            final v.b.j3.p row = b.c;
            if (value == null) {
                row.o().q(a_4.h, row.i(), true);
                return;
            }
            row.o().r(a_4.h, row.i(), value, true);
            return;
        }
        b.e.f();
        if (value == null) {
            b.c.r(a_4.h);
            return;
        }
        b.c.l(a_4.h, value);
    }

    public static StreamUrlFlv c(v_2 realm, x0.a columnInfo, StreamUrlFlv object, boolean update, Map<c0, v.b.j3.n> cache, Set<m> flags) {
        if (object instanceof v.b.j3.n) {
            v.b.j3.n objectProxy = (v.b.j3.n) object;
            if (objectProxy.a().e != null) {
                v.b.a otherRealm = objectProxy.a().e;
                // Compares the two a_4 references by identity. A proxy whose realm differs from
                // the target realm cannot be copied.
                if (otherRealm.a_4 != realm.a_4) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When both realms have the same path string, the object is already stored there
                // and is returned without being copied.
                if (otherRealm.b_4.c_3.equals(realm.b_4.c_3)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContextHolder = v.b.a.h;
        v.b.a.c objectContext = (v.b.a.c) objectContextHolder.get();
        // The cache maps each source object to its copy, so copying the same object twice within
        // one call returns the first copy.
        v.b.j3.n cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StreamUrlFlv) cachedRealmObject;
        }

        v.b.j3.n cachedCopy = cache.get(object);
        StreamUrlFlv realmObjectCopy;
        if (cachedCopy != null) {
            realmObjectCopy = (StreamUrlFlv) cachedCopy;
        } else {
            Table table = realm.i.c(StreamUrlFlv.class);
            long maxColumnIndex = columnInfo.e;
            OsSharedRealm sharedRealm = table.c;
            long sharedRealmPtr = sharedRealm.getNativePtr();
            long tablePtr = table.a_4;
            // Sized as columnInfo.e + 1 so that the highest column key fits.
            long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
            v.b.j3.h context = sharedRealm.context;
            flags.contains(m.CHECK_SAME_VALUES_BEFORE_SET);

            // Add all non-"object reference" fields
            long col480 = columnInfo.f;
            // A null field is written as an explicit null, not skipped, so every column gets a
            // value.
            String value480 = object.realmGet$_480();
            if (value480 == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, col480);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, col480, value480);
            }
            long col720 = columnInfo.g;
            String value720 = object.realmGet$_720();
            if (value720 == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, col720);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, col720, value720);
            }
            long col1080 = columnInfo.h;
            String value1080 = object.realmGet$_1080();
            if (value1080 == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, col1080);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, col1080, value1080);
            }

            // Create the underlying row, then wrap it in a new proxy
            UncheckedRow row;
            try {
                // Writes the buffered values into a new row, then wraps the returned native
                // pointer as an UncheckedRow.
                long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr,
                        false, false);
                row = new UncheckedRow(context, table, rowPtr);
            } finally {
                // The finally block frees the native builder even if row creation throws.
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
            v.b.a.c copyContext = (v.b.a.c) objectContextHolder.get();
            i0 schema = realm.i;
            schema.a();
            v.b.j3.c rowColumnInfo = schema.f.a(StreamUrlFlv.class);
            List<String> excludeFields = Collections.emptyList();
            // The context is filled before new x0() because b() reads a, b, c, d and e from it to
            // set up the proxy's state and column keys.
            copyContext.a = realm;
            copyContext.b = row;
            copyContext.c = rowColumnInfo;
            copyContext.d = false;
            copyContext.e = excludeFields;
            // The new proxy is stored under the source object so that later lookups in the same
            // cache return it.
            realmObjectCopy = new x0();
            copyContext.a();
            ((Map) cache).put(object, realmObjectCopy);
        }
        return realmObjectCopy;
    }

    public static StreamUrlFlv d(StreamUrlFlv realmObject, int currentDepth, int maxDepth, Map<c0, v.b.j3.n.a<c0>> cache) {
        // Stops at the depth limit. For example, with maxDepth 0 a call at depth 0 copies the
        // fields, while a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        v.b.j3.n.a<c0> cachedObject = cache.get(realmObject);
        StreamUrlFlv unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StreamUrlFlv();
            cache.put(realmObject, new v.b.j3.n.a<>(currentDepth, unmanagedObject));
        } else {
            // A copy that is already cached is reused as is when the current depth is the same or
            // deeper. When it is shallower, for example 1 against a cached 3, the fields are
            // copied again and the recorded depth drops to 1.
            if (currentDepth >= cachedObject.a) {
                return (StreamUrlFlv) cachedObject.b;
            }
            unmanagedObject = (StreamUrlFlv) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Each value goes through the plain object's own setters, so the copy holds its values
        // apart from the row.
        unmanagedObject.realmSet$_480(realmObject.realmGet$_480());
        unmanagedObject.realmSet$_720(realmObject.realmGet$_720());
        unmanagedObject.realmSet$_1080(realmObject.realmGet$_1080());
        return unmanagedObject;
    }

    @Override
    public u_2<?> a() {
        return b;
    }

    @Override
    public String toString() {
        // An invalid proxy prints a fixed text and reads no columns.
        if (!e0.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StreamUrlFlv = proxy[");
        stringBuilder.append("{_480:");
        stringBuilder.append(realmGet$_480() != null ? realmGet$_480() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_720:");
        stringBuilder.append(realmGet$_720() != null ? realmGet$_720() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_1080:");
        stringBuilder.append(realmGet$_1080() != null ? realmGet$_1080() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = b.e.b_4.c_3;
        String tableName = b.c.o().j();
        long rowIndex = b.c.i();

        // Combines the realm path, table name and row index with the usual 17/31 scheme. The index
        // is folded into an int, so row 5 adds 5, and a row whose upper 32 bits are set mixes
        // those bits in.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Needs the exact class, so a plain StreamUrlFlv never equals a proxy, even when their
        // values match.
        if (o == null || x0.class != o.getClass()) return false;

        x0 aStreamUrlFlv = (x0) o;

        String path = b.e.b_4.c_3;
        String otherPath = aStreamUrlFlv.b.e.b_4.c_3;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.c.o().j();
        String otherTableName = aStreamUrlFlv.b.c.o().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal only when realm path, table name and row index all match. The
        // column values are never compared.
        if (b.c.i() != aStreamUrlFlv.b.c.i()) return false;

        return true;
    }
}
