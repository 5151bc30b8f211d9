/*
 * Maps MyInfo onto one row of the MyInfo table: an integer primary key code, three nullable
 * strings (message, data and paginate) and a single link, result, to an InfoResult row. Getters
 * read the row through the column indices in a_4. Setters take one of two paths depending on proxy
 * flag b: they either write through the table by row index or write straight on the row. The
 * static c copies an object into a realm, either updating the row with the same primary key or
 * inserting a new one, and calls d2.c for the linked InfoResult.
 */
package v.b;

import com.solrivex.beststar.model.my_info.InfoResult;
import com.solrivex.beststar.model.my_info.MyInfo;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

// Realm proxy backing managed MyInfo objects.
@SuppressWarnings("unchecked")
public class f2 extends MyInfo implements v.b.j3.n, g2 {
    /**
     * Column indices, set from the thread-local context in b().
     */
    public f2.a a_4;
    /**
     * Proxy state holding realm e, row c and flags b, f and g; it stays null until b() runs.
     */
    public u_2<MyInfo> b;
    /**
     * Expected MyInfo schema, built once when the class loads.
     */
    public static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

    @Override
    public Integer realmGet$code() {
        // Every accessor first calls f() on the owning realm. A null cell gives null; otherwise
        // the long value is cast to int, so a stored 200 reads as 200 and larger values keep only
        // their low 32 bits.
        this.b.e.f();
        return !this.b.c.H(this.a_4.f) ? (int) this.b.c.y(this.a_4.f) : null;
    }

    @Override
    public String realmGet$data() {
        this.b.e.f();
        return this.b.c.z(this.a_4.h);
    }

    @Override
    public String realmGet$message() {
        this.b.e.f();
        return this.b.c.z(this.a_4.g);
    }

    @Override
    public String realmGet$paginate() {
        this.b.e.f();
        return this.b.c.z(this.a_4.j);
    }

    @Override
    public InfoResult realmGet$result() {
        this.b.e.f();
        // An empty link gives null; otherwise the realm's v builds an InfoResult for the linked
        // row index.
        return this.b.c.q(this.a_4.i) ? null : this.b.e.v(InfoResult.class, this.b.c.w(this.a_4.i), false, Collections.emptyList());
    }

    @Override
    public void realmSet$code(Integer value) {
        if (this.b.b) {
            return;
        }
        this.b.e.f();
        throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$data(String value) {
        u_2<MyInfo> proxyState = this.b;
        // Flag b selects the path. With b set, the write proceeds only if f is set, and it goes
        // through the row's table by row index with true as the last argument. With b clear, it
        // calls f() on the realm and writes on the row, clearing the cell on null.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            v.b.j3.p row = this.b.c;
            if (value == null) {
                row.o().q(this.a_4.h, row.i(), true);
            } else {
                row.o().r(this.a_4.h, row.i(), value, true);
            }

        } else {
            proxyState.e.f();
            if (value == null) {
                this.b.c.r(this.a_4.h);
            } else {
                this.b.c.l(this.a_4.h, value);
            }
        }
    }

    @Override
    public void realmSet$message(String value) {
        // Same two write paths as realmSet$data, applied to the message column g.
        u_2<MyInfo> proxyState = this.b;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            v.b.j3.p row = this.b.c;
            if (value == null) {
                row.o().q(this.a_4.g, row.i(), true);
            } else {
                row.o().r(this.a_4.g, row.i(), value, true);
            }

        } else {
            proxyState.e.f();
            if (value == null) {
                this.b.c.r(this.a_4.g);
            } else {
                this.b.c.l(this.a_4.g, value);
            }
        }
    }

    @Override
    public void realmSet$paginate(String value) {
        // Same two write paths as realmSet$data, applied to the paginate column j.
        u_2<MyInfo> proxyState = this.b;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            v.b.j3.p row = this.b.c;
            if (value == null) {
                row.o().q(this.a_4.j, row.i(), true);
            } else {
                row.o().r(this.a_4.j, row.i(), value, true);
            }

        } else {
            proxyState.e.f();
            if (value == null) {
                this.b.c.r(this.a_4.j);
            } else {
                this.b.c.l(this.a_4.j, value);
            }
        }
    }

    @Override
    public void realmSet$result(InfoResult value) {
        // When flag b is set, nothing happens unless f is set and result is absent from the
        // excluded list g. An unmanaged value is first copied into the realm with T, so the link
        // has a row to point to.
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }

            if (this.b.g.contains("result")) {
                return;
            }

            if (value != null && !e0.isManaged(value)) {
                value = ((v_2) this.b.e).T(value);
            }

            u_2<MyInfo> proxyState2 = this.b;
            v.b.j3.p proxyRow = proxyState2.c;
            // Null clears the link; otherwise the target's row index is stored through the table,
            // with true as the last argument.
            if (value == null) {
                proxyRow.M(this.a_4.i);
            } else {
                proxyState2.a(value);
                proxyRow.o().o(this.a_4.i, proxyRow.i(), ((v.b.j3.n) value).a().c.i(), true);
            }

        } else {
            this.b.e.f();
            // After creation, a null clears the link; any other value must be a proxy, and its row
            // index is written as the link.
            if (value == null) {
                this.b.c.M(this.a_4.i);
            } else {
                this.b.a(value);
                this.b.c.A(this.a_4.i, ((v.b.j3.n) value).a().c.i());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Five persisted properties and no computed ones: code is an integer created with both
        // trailing flags true, and result is an object link to InfoResult.
        long[] persistedProperties = new long[5];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("code", Property.a(RealmFieldType.INTEGER, false), true, true);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("message", Property.a(RealmFieldType.STRING, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("data", Property.a(RealmFieldType.STRING, false), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedLinkProperty("result", Property.a(RealmFieldType.OBJECT, false), "InfoResult");
        persistedProperties[4] = Property.nativeCreatePersistedProperty("paginate", Property.a(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("MyInfo", null);
        OsObjectSchemaInfo.nativeAddProperties(info.a, persistedProperties, computedProperties);
        return info;
    }

    public f2() {
        this.b.c();
    }

    @Override
    public void b() {
        if (this.b != null) {
            return;
        }

        v.b.a.c context = (v.b.a.c) v.b.a.h.get();
        a_4 = (f2.a) context.c;
        this.b = new u_2<>(this);
        this.b.e = context.a;
        this.b.c = context.b;
        this.b.f = context.d;
        this.b.g = context.e;
    }

    @Override
    public u_2<?> a() {
        return this.b;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (f2.class == otherClass) {
                f2 that = (f2) o;
                String myPath = this.b.e.b_4.c_3;
                String otherPath = that.b.e.b_4.c_3;

                if (myPath != null ? !myPath.equals(otherPath) : otherPath != null) {
                    return false;
                }

                String myTable = this.b.c.o().j();
                String otherTable = that.b.c.o().j();

                if (myTable != null ? !myTable.equals(otherTable) : otherTable != null) {
                    return false;
                }

                return this.b.c.i() == that.b.c.i();
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        String realmName = this.b.e.b_4.c_3;
        String tableName = this.b.c.o().j();
        long rowIndex = this.b.c.i();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ rowIndex >>> 32);
        return result;
    }

    @Override
    public String toString() {
        if (!e0.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("MyInfo = proxy[");
            stringBuilder.append("{code:");

            stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
            stringBuilder.append("}").append(",").append("{message:");

            stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
            stringBuilder.append("}").append(",").append("{data:");

            stringBuilder.append(realmGet$data() != null ? realmGet$data() : "null");
            stringBuilder.append("}").append(",").append("{result:");

            stringBuilder.append(realmGet$result() != null ? "InfoResult" : "null");
            stringBuilder.append("}").append(",").append("{paginate:");

            stringBuilder.append(realmGet$paginate() != null ? realmGet$paginate() : "null");
            stringBuilder.append("}").append("]");
            return stringBuilder.toString();
        }
    }

    // Copies an object into the realm; with update set, the row holding the same primary key is overwritten.
    public static MyInfo c(v_2 realm, f2.a columnInfo, MyInfo object, boolean update, Map<c0, v.b.j3.n> cache, Set<m> flags) {
        // An object whose proxy belongs to a realm with a different a_4 is rejected. An object
        // already in a realm with the same path is returned unchanged, so it is never copied
        // again.
        if (object instanceof v.b.j3.n && ((v.b.j3.n) object).a().e != null && ((v.b.j3.n) object).a().e.a_4 != realm.a_4) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }

        if (object instanceof v.b.j3.n && ((v.b.j3.n) object).a().e != null && ((v.b.j3.n) object).a().e.b_4.c_3.equals(realm.b_4.c_3)) {
            return object;
        }

        v.b.a.c realmObjectContext = (v.b.a.c) v.b.a.h.get();
        // The cache maps each source object to its copy; a hit returns the earlier copy, so one
        // source yields one row even when it is reached twice.
        v.b.j3.n cachedRealmObject = cache.get(object);

        if (cachedRealmObject != null) {
            return (MyInfo) cachedRealmObject;
        }

        f2 realmObject = null;
        boolean canUpdate = update;

        // With update, the row is looked up by primary key: b for a non-null code, c for a null
        // one. Example: code 7 matching row 12 gives rowIndex 12 and a proxy over that row. A
        // result of -1 means no match and falls back to insert.
        if (update) {
            Table table = realm.i.c(MyInfo.class);
            long pkColumnIndex = columnInfo.f;
            Integer code = object.realmGet$code();
            long rowIndex = code != null ? table.b(pkColumnIndex, code.longValue()) : table.c(pkColumnIndex);

            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The thread-local context is filled for the new proxy and cleared in the
                    // finally, even if construction throws, so later proxies never see these
                    // values.
                    realmObjectContext.a = realm;
                    realmObjectContext.b = table.l(rowIndex);
                    realmObjectContext.c = columnInfo;
                    realmObjectContext.d = false;
                    realmObjectContext.e = Collections.emptyList();
                    realmObject = new f2();
                    // Cached before any field is written, so nested copies that refer back to this
                    // object get the same proxy.
                    cache.put(object, realmObject);
                } finally {
                    realmObjectContext.a();
                }
            }
        }

        if (canUpdate) {
            Table table = realm.i.c(MyInfo.class);
            long columnCount = columnInfo.e;
            long sharedRealmPtr = table.c.getNativePtr();
            long tablePtr = table.a_4;
            // The builder gets one slot more than the e value and is destroyed in the finally
            // below, whether or not the write succeeds.
            long builderPtr = OsObjectBuilder.nativeCreateBuilder(columnCount + 1L);
            // Passed as the last argument of the native write, so it is true only when the caller
            // asked for CHECK_SAME_VALUES_BEFORE_SET.
            boolean update2 = flags.contains(m.CHECK_SAME_VALUES_BEFORE_SET);

            // Every column is written, with null as an explicit null entry, so an update also sets
            // to null any fields the source leaves null.
            Integer code = object.realmGet$code();
            if (code == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.f);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, columnInfo.f, code.intValue());
            }

            String message = object.realmGet$message();
            if (message == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.g);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, columnInfo.g, message);
            }

            String data = object.realmGet$data();
            if (data == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.h);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, columnInfo.h, data);
            }

            InfoResult inforesultObj = object.realmGet$result();

            if (inforesultObj == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.i);
            } else {
                // A cached InfoResult copy is linked by its native row pointer. Otherwise d2.c
                // copies it with update forced to true, and a null from that call stores a null
                // link.
                InfoResult cached = (InfoResult) cache.get(inforesultObj);

                if (cached != null) {
                    OsObjectBuilder.nativeAddObject(builderPtr, columnInfo.i, ((UncheckedRow) ((v.b.j3.n) cached).a().c).c);
                } else {
                    i0 schemaCache = realm.i;
                    schemaCache.a();
                    InfoResult infoResult = d2.c(realm, (d2.a) schemaCache.f.a(InfoResult.class), inforesultObj, true, cache, flags);
                    if (infoResult == null) {
                        OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.i);
                    } else {
                        OsObjectBuilder.nativeAddObject(builderPtr, columnInfo.i, ((UncheckedRow) ((v.b.j3.n) infoResult).a().c).c);
                    }
                }
            }

            String paginate = object.realmGet$paginate();
            if (paginate == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.j);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, columnInfo.j, paginate);
            }

            try {
                // The fourth argument true selects update of the row with the matching primary
                // key; the proxy built earlier already points at that row and is what the method
                // returns.
                OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr, true, update2);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }

        } else {
            v.b.j3.n cached = cache.get(object);

            if (cached != null) {
                return (MyInfo) cached;
            }

            Table table = realm.i.c(MyInfo.class);
            long columnCount = columnInfo.e;
            OsSharedRealm sharedRealm = table.c;
            long sharedRealmPtr = sharedRealm.getNativePtr();
            long tablePtr = table.a_4;
            // Insert path: only code, message, data and paginate go into the builder; the result
            // link is set after the proxy exists.
            long builderPtr = OsObjectBuilder.nativeCreateBuilder(columnCount + 1L);
            v.b.j3.h rcontext = sharedRealm.context;
            flags.contains(m.CHECK_SAME_VALUES_BEFORE_SET);

            Integer code = object.realmGet$code();
            if (code == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.f);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, columnInfo.f, code.intValue());
            }

            String message = object.realmGet$message();
            if (message == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.g);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, columnInfo.g, message);
            }

            String data = object.realmGet$data();
            if (data == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.h);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, columnInfo.h, data);
            }

            String paginate = object.realmGet$paginate();
            if (paginate == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.j);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, columnInfo.j, paginate);
            }

            UncheckedRow uncheckedRow;
            try {
                // Creates the row with both flags false and wraps the returned native pointer in
                // an UncheckedRow; the builder is freed either way.
                long nativeRowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr, false, false);
                uncheckedRow = new UncheckedRow(rcontext, table, nativeRowPtr);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }

            v.b.a.c realmObjectContext2 = (v.b.a.c) v.b.a.h.get();
            i0 schemaCache = realm.i;
            schemaCache.a();
            v.b.j3.c columnInfo2 = schemaCache.f.a(MyInfo.class);
            // The new proxy is built from the context, which is cleared at once. It is then cached
            // before result is copied, so a cycle back to this object finds it.
            realmObjectContext2.a = realm;
            realmObjectContext2.b = uncheckedRow;
            realmObjectContext2.c = columnInfo2;
            realmObjectContext2.d = false;
            realmObjectContext2.e = Collections.emptyList();
            realmObject = new f2();
            realmObjectContext2.a();
            cache.put(object, realmObject);
            InfoResult inforesult2 = object.realmGet$result();

            // The result is linked through realmSet$result. An uncached InfoResult goes through
            // d2.c with the caller's update flag, whereas the update path forces true.
            if (inforesult2 == null) {
                realmObject.realmSet$result((InfoResult) null);
            } else {
                InfoResult cached2 = (InfoResult) cache.get(inforesult2);

                if (cached2 != null) {
                    realmObject.realmSet$result(cached2);
                } else {
                    i0 schemaCache2 = realm.i;
                    schemaCache2.a();
                    InfoResult copied = d2.c(realm, (d2.a) schemaCache2.f.a(InfoResult.class), inforesult2, update, cache, flags);
                    realmObject.realmSet$result(copied);
                }
            }
        }

        return realmObject;
    }

    // Column indices of the MyInfo table.
    public static final class a extends v.b.j3.c {
        /**
         * e holds the schema's a() value, which c uses as the column count when sizing builders; f
         * to j are the code, message, data, result and paginate columns.
         */
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;

        public a(OsSchemaInfo schemaInfo) {
            // Five columns are tracked, one per persisted property.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MyInfo");
            this.f = this.a("code", "code", objectSchemaInfo);
            this.g = this.a("message", "message", objectSchemaInfo);
            this.h = this.a("data", "data", objectSchemaInfo);
            this.i = this.a("result", "result", objectSchemaInfo);
            this.j = this.a("paginate", "paginate", objectSchemaInfo);
            this.e = objectSchemaInfo.a();
        }

        @Override
        public final void b(v.b.j3.c rawSrc, v.b.j3.c rawDst) {
            f2.a src = (f2.a) rawSrc;
            f2.a dst = (f2.a) rawDst;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.e = src.e;
        }
    }
}
