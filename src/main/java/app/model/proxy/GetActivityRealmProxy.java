/*
 * Backs a GetActivity object with a stored row. b() fills columnInfo and proxyState once from the
 * context in v.b.a.h, so it must run before any accessor. Each getter calls proxyState.e.f() first
 * and then reads the column whose index columnInfo holds. The message, result and paginate setters
 * write through the row, or, when proxyState.b is set, through the row's table with a final true.
 * equals and hashCode compare the string at proxyState.e.b_4.c_3, the table name and the row
 * index, never field values.
 */
package app.model.proxy;

import com.solrivex.beststar.model.get_activity.Datum;
import com.solrivex.beststar.model.get_activity.GetActivity;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import app.model.proxy.a0;
import app.model.proxy.e0;
import app.model.proxy.u_2;
import app.model.proxy.v_2;

public class GetActivityRealmProxy extends GetActivity
        implements v.b.j3.n, ActivityResponseInterface {
    /**
     * Built once at class load by createExpectedObjectSchemaInfo and describes the GetActivity
     * table as this class expects it.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by b() from the context, so it stays null until b() has run.
     */
    public GetActivityColumnInfo columnInfo;
    public u_2<GetActivity> proxyState;

    /**
     * Filled on the first realmGet$data call and returned by later calls, so repeated reads share
     * one wrapper.
     */
    public a0<Datum> dataList;

    /**
     * Maps each field name to its column index in the GetActivity table; the five indexes plus
     * objectSchemaValue are all the state b copies.
     */
    public static final class GetActivityColumnInfo extends v.b.j3.c {
        public long codeIndex;
        public long messageIndex;
        public long dataIndex;
        public long resultIndex;
        public long paginateIndex;
        public long objectSchemaValue;

        public GetActivityColumnInfo(OsSchemaInfo schemaInfo) {
            // 5 equals the number of columns looked up below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("GetActivity");
            this.codeIndex = a("code", "code", objectSchemaInfo);
            this.messageIndex = a("message", "message", objectSchemaInfo);
            this.dataIndex = a("data", "data", objectSchemaInfo);
            this.resultIndex = a("result", "result", objectSchemaInfo);
            this.paginateIndex = a("paginate", "paginate", objectSchemaInfo);
            this.objectSchemaValue = objectSchemaInfo.a();
        }

        /**
         * Copies every index from src to dst; both must be GetActivityColumnInfo or the casts
         * throw ClassCastException.
         */
        @Override
        public final void b(v.b.j3.c src, v.b.j3.c dst) {
            final GetActivityColumnInfo src_ = (GetActivityColumnInfo) src;
            final GetActivityColumnInfo dst_ = (GetActivityColumnInfo) dst;
            dst_.codeIndex = src_.codeIndex;
            dst_.messageIndex = src_.messageIndex;
            dst_.dataIndex = src_.dataIndex;
            dst_.resultIndex = src_.resultIndex;
            dst_.paginateIndex = src_.paginateIndex;
            dst_.objectSchemaValue = src_.objectSchemaValue;
        }
    }

    @SuppressWarnings("unused")
    public GetActivityRealmProxy() {
        proxyState.c();
    }

    @Override
    public void b() {
        // Makes b() run once: after proxyState exists, later calls keep the first context.
        if (this.proxyState != null) {
            return;
        }
        // Copies the context's a, b, d and e into proxyState's e, c, f and g; later accessors read
        // only these copies, and the context's c must be a GetActivityColumnInfo.
        final v.b.a.c context = (v.b.a.c) v.b.a.h.get();
        this.columnInfo = (GetActivityColumnInfo) context.c;

        this.proxyState = new u_2<GetActivity>(this);
        proxyState.e =  context.a;
        proxyState.c =  context.b;
        proxyState.f =  context.d;
        proxyState.g =  context.e;
    }

    @Override
    public String realmGet$code() {
        proxyState.e.f();
        return proxyState.c.z(columnInfo.codeIndex);
    }

    @Override
    public void realmSet$code(String value) {
        // With proxyState.b set the write is ignored; otherwise the call always throws, so code
        // can never be changed through this setter.
        if (proxyState.b) {
            // Primary Key
            return;
        }

        // f() runs before the throw, so any exception f() raises is seen instead of the
        // primary-key error.
        proxyState.e.f();
        throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$message() {
        proxyState.e.f();
        return proxyState.c.z(columnInfo.messageIndex);
    }

    @Override
    public void realmSet$message(String value) {
        // With proxyState.b set, the write goes to the table at this row's index, or is skipped
        // entirely when proxyState.f is false.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final v.b.j3.p row = proxyState.c;
            // A null message is written with q instead of a string.
            if (value == null) {
                row.o().q(columnInfo.messageIndex, row.i(), true);
            } else {
                row.o().r(columnInfo.messageIndex, row.i(), value, true);
            }
            return;
        }

        // Otherwise f() runs first, then null goes to r and any other value to l on the row
        // itself.
        proxyState.e.f();
        if (value == null) {
            proxyState.c.r(columnInfo.messageIndex);
            return;
        }
        proxyState.c.l(columnInfo.messageIndex, value);
    }

    @Override
    public a0<Datum> realmGet$data() {
        // f() runs even when the cached list is returned.
        proxyState.e.f();
        // use the cached value if available
        if (dataList != null) {
            return dataList;
        } else {
            // The data column's OsList is fetched only on the first call; the wrapper keeps it
            // afterwards.
            OsList osList = proxyState.c.C(columnInfo.dataIndex);
            dataList = new a0<Datum>(Datum.class, osList, proxyState.e);
            return dataList;
        }
    }

    @Override
    public void realmSet$data(a0<Datum> value) {
        // With proxyState.b set, the write is skipped when proxyState.f is false or when g
        // contains "data"; otherwise items are converted before the shared code below.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("data")) {
                return;
            }
            //if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.m()) {
                a0<Datum> original = value;
                final a0<Datum> managedList = new a0<Datum>();
                v_2 realm = (v_2) proxyState.e;
                for (Datum item : original) {
                    // Null items and items e0.isManaged accepts are kept as they are; each other
                    // item is replaced by realm.T(item).
                    if (item == null || e0.isManaged(item)) {
                        managedList.add(item);
                    } else {
                        managedList.add(realm.T(item));
                    }
                }
                value = managedList;
            }
        }

        proxyState.e.f();
        OsList osList = proxyState.c.C(columnInfo.dataIndex);
        // A null value counts as zero items and always takes the clearing branch, e.g. 3 new items
        // over 2 stored rows clear the list and add all 3.
        int objects = (value != null) ? value.size() : 0;
        if (value == null || objects != osList.c()) {
            // sizes differ: clear the stored list and add every row again
            OsList.nativeRemoveAll(osList.a);
            // Clearing happens before the null check, so setting null empties the stored list.
            if (value == null) {
                return;
            }
            for (int i=0; i<objects; i++) {
                Datum linkedObject = value.get(i);
                // Each item goes through proxyState.a before its row index is read; the else
                // branch does the same.
                proxyState.a(linkedObject);
                OsList.nativeAddRow(osList.a, ((v.b.j3.n)linkedObject).a().c.i());
            }
        } else {
            // Equal sizes: slot i is overwritten in place, e.g. 3 items over 3 stored rows set
            // slots 0, 1 and 2 with no clearing.
            int i = 0;
            for (Datum linkedObject : value) {
                proxyState.a(linkedObject);
                osList.b(i++, ((v.b.j3.n)linkedObject).a().c.i());
            }
        }
    }

    @Override
    public Boolean realmGet$result() {
        proxyState.e.f();
        // When H(resultIndex) is true the getter returns null instead of calling v, so a missing
        // value is not reported as false.
        if (proxyState.c.H(columnInfo.resultIndex)) {
            return null;
        }
        return proxyState.c.v(columnInfo.resultIndex);
    }

    @Override
    public void realmSet$result(Boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final v.b.j3.p row = proxyState.c;
            if (value == null) {
                row.o().q(columnInfo.resultIndex, row.i(), true);
            } else {
                // Same flow as realmSet$message, but a non-null Boolean is written with n here and
                // with t on the row below.
                row.o().n(columnInfo.resultIndex, row.i(), value, true);
            }
            return;
        }

        proxyState.e.f();
        if (value == null) {
            proxyState.c.r(columnInfo.resultIndex);
            return;
        }
        proxyState.c.t(columnInfo.resultIndex, value);
    }

    @Override
    public String realmGet$paginate() {
        proxyState.e.f();
        return proxyState.c.z(columnInfo.paginateIndex);
    }

    @Override
    public void realmSet$paginate(String value) {
        // Same flow as realmSet$message, applied to the paginate column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final v.b.j3.p row = proxyState.c;
            if (value == null) {
                row.o().q(columnInfo.paginateIndex, row.i(), true);
            } else {
                row.o().r(columnInfo.paginateIndex, row.i(), value, true);
            }
            return;
        }

        proxyState.e.f();
        if (value == null) {
            proxyState.c.r(columnInfo.paginateIndex);
            return;
        }
        proxyState.c.l(columnInfo.paginateIndex, value);
    }

    @Override
    public u_2<?> a() {
        // Returns the state b() created; it is null until b() has run.
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Five persisted properties and no computed ones, matching the five column lookups in
        // GetActivityColumnInfo.
        long[] persistedProperties = new long[5];
        long[] computedProperties = new long[0];
        // Only code passes true for both trailing flags; data is a link list to Datum rather than
        // a plain column.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("code", Property.a(RealmFieldType.STRING, false), true, true);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("message", Property.a(RealmFieldType.STRING, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("data", Property.a(RealmFieldType.LIST, false), "Datum");
        persistedProperties[3] = Property.nativeCreatePersistedProperty("result", Property.a(RealmFieldType.BOOLEAN, false), false, false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("paginate", Property.a(RealmFieldType.STRING, false), false, false);
        // The schema name GetActivity is the same name GetActivityColumnInfo looks up.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("GetActivity", null);
        OsObjectSchemaInfo.nativeAddProperties(info.a, persistedProperties, computedProperties);
        return info;
    }

    @Override
    public String toString() {
        // An object that e0.isValid rejects yields this fixed string without reading any column.
        if (!e0.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GetActivity = proxy[");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data:");
        // The list prints only its size, e.g. RealmList<Datum>[3], not its items.
        stringBuilder.append("RealmList<Datum>[").append(realmGet$data().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{result:");
        stringBuilder.append(realmGet$result() != null ? realmGet$result() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paginate:");
        stringBuilder.append(realmGet$paginate() != null ? realmGet$paginate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same three values equals compares, so proxies that are equal also hash alike.
        String realmName = proxyState.e.b_4.c_3;
        String tableName = proxyState.c.o().j();
        long rowIndex = proxyState.c.i();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its halves, e.g. 4294967297 (high 1,
        // low 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires the exact class, so a subclass or a plain GetActivity is never equal to a
        // proxy.
        if (GetActivityRealmProxy.class != o.getClass()) return false;

        GetActivityRealmProxy aGetActivity = (GetActivityRealmProxy)o;

        String path = proxyState.e.b_4.c_3;
        String otherPath = aGetActivity.proxyState.e.b_4.c_3;
        // Two null paths match; otherwise the strings must be equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.o().j();
        String otherTableName = aGetActivity.proxyState.c.o().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Matching path, table name and row index make two proxies equal even if they are
        // different instances.
        if (proxyState.c.i() != aGetActivity.proxyState.c.i()) return false;

        return true;
    }
}
