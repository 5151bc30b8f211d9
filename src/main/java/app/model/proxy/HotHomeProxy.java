/*
 * Backs a HotHome with a row of the "HotHome" table, which has a string column "code" and a column
 * "result" holding links to "HotResult" rows. copyOrUpdate turns a given HotHome into one bound to
 * a realm: it returns the object itself if it already belongs there, reuses a copy from cache,
 * rewrites an existing row found by code, or creates a new row, and it copies each linked
 * HotResult through HotResultProxy.copyOrUpdate. b() binds a proxy from the thread-local context,
 * which copyOrUpdate fills just before each new HotHomeProxy(). The accessors then read and write
 * through proxyState.
 */
package app.model.proxy;

import com.solrivex.beststar.model.hot_home.HotHome;
import com.solrivex.beststar.model.hot_home.HotResult;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import util.LiveDataUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HotHomeProxy extends HotHome implements v.b.j3.n, HotHomeRealm {

    /**
     * Maps the "HotHome" property names to column indexes. The constructor looks up "code" and
     * "result" in that object schema and takes maxColumnIndex from objectSchemaInfo.a().
     * copyOrUpdate uses maxColumnIndex to size its builders.
     */
    public static final class HotHomeColumnInfo extends v.b.j3.c {
        public long codeIndex;
        public long resultIndex;
        public long maxColumnIndex;

        public HotHomeColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 passed up equals the number of properties looked up below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("HotHome");
            this.codeIndex = a("code", "code", objectSchemaInfo);
            this.resultIndex = a("result", "result", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.a();
        }

        @Override
        public final void b(v.b.j3.c rawSrc, v.b.j3.c rawDst) {
            HotHomeColumnInfo src = (HotHomeColumnInfo) rawSrc;
            HotHomeColumnInfo dst = (HotHomeColumnInfo) rawDst;
            dst.codeIndex = src.codeIndex;
            dst.resultIndex = src.resultIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Builds the expected schema: "code" as a STRING property and "result" as a LIST linked to
        // the "HotResult" class. The computed-property array is empty.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("code", Property.a(RealmFieldType.STRING, false), true, true);
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("result", Property.a(RealmFieldType.LIST, false),
                "HotResult");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("HotHome", null);
        OsObjectSchemaInfo.nativeAddProperties(info.a, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    public HotHomeColumnInfo columnInfo;
    public u_2<HotHome> proxyState;
    /**
     * Caches the list wrapper built on the first realmGet$result call, so later calls return that
     * same instance.
     */
    public a0<HotResult> resultRealmList;

    public HotHomeProxy() {
        proxyState.c();
    }

    /**
     * Checks run in this order. First, a proxy bound to some realm throws IllegalArgumentException
     * if its a_4 differs from realm.a_4, and it is returned unchanged if its b_4.c_3 path equals
     * realm's. Next, an entry already in cache is returned. With update true, the row is looked up
     * by code: a hit gets a proxy whose columns are then rewritten, while a miss, or update false,
     * creates a new row. cache maps each source object to its copy, so a HotResult seen twice is
     * copied once.
     */
    public static HotHome copyOrUpdate(v_2 realm, HotHomeColumnInfo columnInfo, HotHome object, boolean update,
            Map<c0, v.b.j3.n> cache, Set<m> flags) {
        if (object instanceof v.b.j3.n) {
            v.b.j3.n proxy = (v.b.j3.n) object;
            if (proxy.a().e != null) {
                v.b.a otherRealm = proxy.a().e;
                // Differing a_4 values reject the object even when the paths would match.
                if (otherRealm.a_4 != realm.a_4) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.b_4.c_3.equals(realm.b_4.c_3)) {
                    return object;
                }
            }
        }
        // b() reads its realm, row and column info from this per-thread context, so the fields
        // must be set before new HotHomeProxy(). The finally block makes a() run on it even if
        // construction throws.
        ThreadLocal realmContext = v.b.a.h;
        v.b.a.c objectContext = (v.b.a.c) realmContext.get();
        v.b.j3.n cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HotHome) cachedRealmObject;
        }
        HotHomeProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.i.c(HotHome.class);
            long codeColumn = columnInfo.codeIndex;
            String code = object.realmGet$code();
            long rowIndex;
            // A null code is searched with table.c and a non-null one with table.d. A result of -1
            // is treated as no matching row, which falls through to creating a new row.
            if (code == null) {
                rowIndex = table.c(codeColumn);
            } else {
                rowIndex = table.d(codeColumn, code);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.l(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.a = realm;
                    objectContext.b = row;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = excludeFields;
                    realmObject = new HotHomeProxy();
                    // The proxy is registered for object before any column is rewritten.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        // result is still null here unless a row was found; the create path fills it in below.
        HotHome result = realmObject;
        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            Table table = realm.i.c(HotHome.class);
            // code is written again even though the row was found by that same value.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.v(columnInfo.codeIndex, object.realmGet$code());
            a0 resultList = object.realmGet$result();
            // Each item is taken from cache or copied with update forced to true, since this
            // branch only runs when updating. A null list goes through LiveDataUtils.addNullList
            // instead.
            if (resultList != null) {
                a0 managedResultList = new a0<>();
                for (int i = 0; i < resultList.size(); i++) {
                    HotResult resultItem = (HotResult) resultList.get(i);
                    HotResult cacheResult = (HotResult) cache.get(resultItem);
                    if (cacheResult == null) {
                        i0 schema = realm.i;
                        schema.a();
                        cacheResult = HotResultProxy.copyOrUpdate(realm,
                                (HotResultProxy.HotResultColumnInfo) schema.f.a(HotResult.class), resultItem, true, cache, flags);
                    }
                    managedResultList.add(cacheResult);
                }
                builder.r(columnInfo.resultIndex, managedResultList);
            } else {
                LiveDataUtils.addNullList(builder, columnInfo.resultIndex);
            }
            builder.C();
        } else {
            v.b.j3.n cachedObject = cache.get(object);
            if (cachedObject != null) {
                result = (HotHome) cachedObject;
            } else {
                // Create a new managed row and copy the given object into it
                Table table = realm.i.c(HotHome.class);
                long maxColumnIndex = columnInfo.maxColumnIndex;
                OsSharedRealm sharedRealm = table.c;
                long sharedRealmPtr = sharedRealm.getNativePtr();
                long tablePtr = table.a_4;
                // The native builder is sized one larger than maxColumnIndex.
                long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
                v.b.j3.h context = sharedRealm.context;
                flags.contains(m.CHECK_SAME_VALUES_BEFORE_SET);
                long codeColumn = columnInfo.codeIndex;
                String code = object.realmGet$code();
                // A null code is stored with nativeAddNull rather than nativeAddString.
                if (code == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, codeColumn);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, codeColumn, code);
                }
                UncheckedRow row;
                try {
                    // nativeDestroyBuilder sits in finally, so the builder is destroyed whether or
                    // not nativeCreateOrUpdate throws.
                    long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr,
                            builderPtr, false, false);
                    row = new UncheckedRow(context, table, rowPtr);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                // The new proxy's column info is fetched from realm.i, not taken from the
                // columnInfo argument.
                v.b.a.c newObjectContext = (v.b.a.c) realmContext.get();
                i0 schema = realm.i;
                schema.a();
                v.b.j3.c newColumnInfo = schema.f.a(HotHome.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.a = realm;
                newObjectContext.b = row;
                newObjectContext.c = newColumnInfo;
                newObjectContext.d = false;
                newObjectContext.e = excludeFields;
                HotHomeProxy newObject = new HotHomeProxy();
                result = newObject;
                newObjectContext.a();
                ((Map) cache).put(object, result);
                // The new row's list is cleared and then filled in source order. Each item comes
                // from cache or is copied with the caller's update flag. A null source list leaves
                // the row's list as created.
                a0 resultList = object.realmGet$result();
                if (resultList != null) {
                    a0<HotResult> newResultList = newObject.realmGet$result();
                    newResultList.clear();
                    for (int i = 0; i < resultList.size(); i++) {
                        HotResult resultItem = (HotResult) resultList.get(i);
                        HotResult cacheResult = (HotResult) cache.get(resultItem);
                        if (cacheResult == null) {
                            i0 resultSchema = realm.i;
                            resultSchema.a();
                            cacheResult = HotResultProxy.copyOrUpdate(realm,
                                    (HotResultProxy.HotResultColumnInfo) resultSchema.f.a(HotResult.class), resultItem, update, cache, flags);
                        }
                        newResultList.add(cacheResult);
                    }
                }
            }
        }
        return result;
    }

    @Override
    public void b() {
      if (proxyState != null) {
        return;
      }
      final v.b.a.c context = (v.b.a.c) v.b.a.h.get();
      this.columnInfo = (HotHomeColumnInfo) context.c;
      this.proxyState = new u_2<HotHome>(this);
      proxyState.e = context.a;
      proxyState.c = context.b;
      proxyState.f = context.d;
      proxyState.g = context.e;
    }

    @Override
    public String realmGet$code() {
        // f() is called on the realm in proxyState.e before the row's code column is read.
        proxyState.e.f();
        return proxyState.c.z(columnInfo.codeIndex);
    }

    @Override
    public void realmSet$code(String value) {
        // While proxyState.b is true the call is silently ignored. Otherwise it always ends in
        // RealmException, whatever value is passed.
        if (proxyState.b) {
            // Primary key fields are not allowed to change.
            return;
        }
        proxyState.e.f();
        throw new io.realm.exceptions.RealmException("Primary key field 'code' cannot be changed after object was created.");

    }

    @Override
    public a0<HotResult> realmGet$result() {
        // The first call wraps the row's list column (proxyState.c.C) in a new a0. The wrapper is
        // then stored and returned on every later call.
        proxyState.e.f();
        // use the cached value if available
        if (resultRealmList != null) {
            return resultRealmList;
        } else {
            OsList osList = proxyState.c.C(columnInfo.resultIndex);
            resultRealmList = new a0<HotResult>(HotResult.class, osList, proxyState.e);
            return resultRealmList;
        }
    }

    @Override
    public void realmSet$result(a0<HotResult> value) {
        // With proxyState.b true, the value is written only if proxyState.f is true and "result"
        // is not in proxyState.g. In that case a list whose m() is false is rebuilt: null and
        // managed items are kept, and the rest are passed through realm.T.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("result")) {
                return;
            }
            if (value != null && !value.m()) {
                final v_2 realm = (v_2) proxyState.e;
                final a0<HotResult> original = value;
                value = new a0<HotResult>();
                for (HotResult item : original) {
                    if (item == null || e0.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add((HotResult) realm.T(item));
                    }
                }
            }
        }

        proxyState.e.f();
        OsList osList = proxyState.c.C(columnInfo.resultIndex);

        // Lists of equal length are updated element by element instead of being cleared.
        if (value != null && value.size() == osList.c()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                HotResult linkedObject = value.get(i);
                // Each item goes through proxyState.a before its row index is read from its own
                // proxyState.
                proxyState.a(linkedObject);
                osList.b(i, ((v.b.j3.n) linkedObject).a().c.i());
            }
        } else {
            OsList.nativeRemoveAll(osList.a);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                HotResult linkedObject = value.get(i);
                proxyState.a(linkedObject);
                OsList.nativeAddRow(osList.a, ((v.b.j3.n) linkedObject).a().c.i());
            }
        }
    }

    @Override
    public u_2<?> a() {
        return proxyState;
    }

    @Override
    public String toString() {
        // For a valid object, prints code (or "null") and only the size of result. For example, 2
        // linked items end the text with "RealmList<HotResult>[2]}]". Otherwise it returns
        // "Invalid object".
        if (e0.isValid(this)) {
            StringBuilder stringBuilder = LiveDataUtils.startBuilder("HotHome = proxy[", "{code:");
            LiveDataUtils.appendField(stringBuilder, realmGet$code() != null ? realmGet$code() : "null", "}", ",", "{result:");
            return stringBuilder.append("RealmList<HotResult>[").append(realmGet$result().size()).append("]").append("}")
                    .append("]").toString();
        }
        return "Invalid object";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || HotHomeProxy.class != o.getClass()) {
            return false;
        }
        HotHomeProxy aHotHome = (HotHomeProxy)o;

        String path = proxyState.e.b_4.c_3;
        String otherPath = aHotHome.proxyState.e.b_4.c_3;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.o().j();
        String otherTableName = aHotHome.proxyState.c.o().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.i() != aHotHome.proxyState.c.i()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String path = proxyState.e.b_4.c_3;
        String tableName = proxyState.c.o().j();
        long rowIndex = proxyState.c.i();

        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
