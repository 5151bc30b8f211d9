/*
 * Binds the Data model to a Realm row that holds an integer liveRoomCount, which may be null, and
 * a list of links to VideoRoom rows. A static block builds the native schema for the class named
 * "Data", and DataColumnInfo resolves both column indices from a schema. Each proxy takes its
 * realm, row, column info and flags from the context object returned by BaseRealm.h.get(), which
 * copyOrUpdate fills just before it constructs one; the accessors then read and write through that
 * row. createDetachedCopy works the other way, building unmanaged Data and VideoRoom copies down
 * to a depth limit, and each static method keeps an identity cache so every source object maps to
 * one result.
 */
package app.model.proxy;

import com.solrivex.beststar.model.video_list.Data;
import com.solrivex.beststar.model.video_list.VideoRoom;

import app.model.proxy.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import app.model.proxy.ColumnInfo;
import io.realm.internal.NativeContext;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import app.model.proxy.RealmObjectProxy;
import app.model.proxy.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DataRealmProxy extends Data implements RealmObjectProxy, LiveRoomsRealmInterface {

    /**
     * Holds the column indices for the Data table; the names looked up must match the property
     * names registered in the static schema block.
     */
    public static final class DataColumnInfo extends ColumnInfo {
        public long liveRoomCountIndex;
        public long videoRoomsIndex;
        public long maxColumnIndex;

        public DataColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Data");
            this.liveRoomCountIndex = this.a("liveRoomCount", "liveRoomCount", objectSchemaInfo);
            this.videoRoomsIndex = this.a("videoRooms", "videoRooms", objectSchemaInfo);
            // maxColumnIndex is not a column of its own; copyOrUpdate passes it, plus one, to the
            // object builder.
            this.maxColumnIndex = objectSchemaInfo.a();
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            // Copies all three indices; both arguments must be DataColumnInfo instances or the
            // casts throw ClassCastException.
            final DataColumnInfo src2 = (DataColumnInfo) src;
            final DataColumnInfo dst2 = (DataColumnInfo) dst;
            dst2.liveRoomCountIndex = src2.liveRoomCountIndex;
            dst2.videoRoomsIndex = src2.videoRoomsIndex;
            dst2.maxColumnIndex = src2.maxColumnIndex;
        }
    }

    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // Two persisted properties and no computed ones; the link property names "VideoRoom" as
        // its target class.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("liveRoomCount",
                Property.a(RealmFieldType.INTEGER, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("videoRooms",
                Property.a(RealmFieldType.LIST, false), "VideoRoom");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("Data", null);
        OsObjectSchemaInfo.nativeAddProperties(info.a, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    public DataColumnInfo columnInfo;
    public ProxyState<Data> proxyState;
    /**
     * Filled on the first realmGet$videoRooms call and returned by later ones, so all callers
     * share one RealmList over the same native list.
     */
    public RealmList<VideoRoom> videoRoomsCache;

    public DataRealmProxy() {
        this.proxyState.c();
    }

    @Override
    public void b() {
        // Initialisation happens once; a second call keeps the existing proxyState.
        if (this.proxyState != null) {
            return;
        }
        // The context fields map as copyOrUpdate sets them: a is the realm, b the row, c the
        // column info, d the flag copied into proxyState.f and e the list of excluded fields.
        final BaseRealm.RealmObjectContext ctx = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        this.columnInfo = (DataColumnInfo) ctx.c;
        this.proxyState = new ProxyState<Data>(this);

        this.proxyState.e = ctx.a;
        this.proxyState.c = ctx.b;
        this.proxyState.f = ctx.d;
        this.proxyState.g = ctx.e;
    }

    @Override
    public ProxyState<?> a() {
        return this.proxyState;
    }

    @Override
    public Integer realmGet$liveRoomCount() {
        // Each accessor calls f() on the proxy's realm before it touches the row.
        this.proxyState.e.f();
        // A null cell yields null; otherwise the long from y is narrowed by the int cast, which
        // keeps only the low 32 bits, e.g. 4294967301 becomes 5.
        if (this.proxyState.c.H(this.columnInfo.liveRoomCountIndex)) {
            return null;
        }
        return (int) this.proxyState.c.y(this.columnInfo.liveRoomCountIndex);
    }

    @Override
    public void realmSet$liveRoomCount(Integer value) {
        // When proxyState.b is false the value goes straight to the row. When it is true the write
        // goes through the row's table at the row's index, and only if proxyState.f is set;
        // otherwise the value is dropped without error.
        if (!this.proxyState.b) {
            this.proxyState.e.f();
            if (value == null) {
                this.proxyState.c.r(this.columnInfo.liveRoomCountIndex);
            } else {
                this.proxyState.c.D(this.columnInfo.liveRoomCountIndex, (long) value);
            }
        } else if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (value == null) {
                row.o().q(this.columnInfo.liveRoomCountIndex, row.i(), true);
            } else {
                row.o().p(this.columnInfo.liveRoomCountIndex, row.i(), (long) value, true);
            }
        }
    }

    @Override
    public RealmList<VideoRoom> realmGet$videoRooms() {
        this.proxyState.e.f();
        // f() runs even on a cache hit; the RealmList wrapper is built only once per proxy.
        if (this.videoRoomsCache != null) {
            return this.videoRoomsCache;
        }

        OsList osList = this.proxyState.c.C(this.columnInfo.videoRoomsIndex);
        this.videoRoomsCache = new RealmList<VideoRoom>(VideoRoom.class, osList, this.proxyState.e);

        return this.videoRoomsCache;
    }

    @Override
    public void realmSet$videoRooms(RealmList<VideoRoom> value) {
        // The same b and f gate as the integer setter applies, and a "videoRooms" entry in the
        // excluded-field list g also makes the call a no-op.
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            if (this.proxyState.g.contains("videoRooms")) {
                return;
            }

            // Unmanaged items are copied into the Realm before being linked
            if (value != null && !value.m()) {
                final Realm realm = (Realm) this.proxyState.e;
                RealmList<VideoRoom> newVideoRoomsBackup = new RealmList<VideoRoom>();
                for (final VideoRoom element : value) {
                    if (element != null && !RealmObject.isManaged(element)) {
                        newVideoRoomsBackup.add((VideoRoom) realm.T(element));
                    } else {
                        newVideoRoomsBackup.add(element);
                    }
                }
                // The new list replaces value, so the caller's list is left untouched.
                value = newVideoRoomsBackup;
            }
        }

        this.proxyState.e.f();
        OsList videoRoomOsList = this.proxyState.c.C(this.columnInfo.videoRoomsIndex);
        // When the new list has as many items as the stored one, each link is overwritten in
        // place; otherwise the stored list is emptied and refilled. For example, 3 items over 3
        // links gives three in-place sets, while 3 items over 2 links clears the list and appends
        // 3. A null value takes the second path and leaves the list empty.
        if (value != null && value.size() == videoRoomOsList.c()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element must be a RealmObjectProxy, since its row index is read through
                // that cast after the element is passed to proxyState.a.
                this.proxyState.a(linkedObject);
                videoRoomOsList.b(i, ((RealmObjectProxy) linkedObject).a().c.i());
            }
        } else {
            OsList.nativeRemoveAll(videoRoomOsList.a);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                OsList.nativeAddRow(videoRoomOsList.a, ((RealmObjectProxy) linkedObject).a().c.i());
            }
        }
    }

    public static Data createDetachedCopy(Data realmSource, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null once past maxDepth or for a null source.
        if (currentDepth > maxDepth || realmSource == null) {
            return null;
        }
        // The cache maps each managed source to its copy and to the shallowest depth it was copied
        // at.
        CacheData<RealmModel> cachedObject = cache.get(realmSource);
        Data unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Data();
            cache.put(realmSource, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at this depth or a shallower one is reused as it is. A copy made deeper
            // is refilled in place and its depth lowered, so it gains the children the deeper
            // visit cut off. With maxDepth 2, an object first met at depth 2 has null videoRooms;
            // meeting it again at depth 1 refills it with rooms copied at depth 2.
            if (currentDepth >= cachedObject.a) {
                return (Data) cachedObject.b;
            }
            unmanagedObject = (Data) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$liveRoomCount(realmSource.realmGet$liveRoomCount());
        // At the depth limit videoRooms is null rather than an empty list. Below it, each room is
        // copied one level deeper into a fresh list, which is attached to the copy before it is
        // filled.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$videoRooms(null);
        } else {
            RealmList<VideoRoom> managedvideoRoomsList = realmSource.realmGet$videoRooms();
            RealmList<VideoRoom> unmanagedvideoRoomsList = new RealmList<VideoRoom>();
            unmanagedObject.realmSet$videoRooms(unmanagedvideoRoomsList);
            int nextDepth = currentDepth + 1;
            int size = managedvideoRoomsList.size();
            for (int i = 0; i < size; i++) {
                VideoRoom item = VideoRoomRealmProxy.createDetachedCopy(managedvideoRoomsList.get(i), nextDepth, maxDepth, cache);
                unmanagedvideoRoomsList.add(item);
            }
        }
        return unmanagedObject;
    }

    public static Data copyOrUpdate(Realm realm, DataColumnInfo columnInfo, Data object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already bound to a realm is checked first: a different a_4 throws, and a
        // matching b_4.c_3 value, which equals and hashCode also compare, returns the object
        // unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().e != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().e;
            if (otherRealm.a_4 != realm.a_4) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.b_4.c_3.equals(realm.b_4.c_3)) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        // A source seen earlier under the same cache returns the proxy made for it, so repeated or
        // cyclic references share one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Data) cachedRealmObject;
        }

        Data realmObject = null;
        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (Data) cachedRealmObject;
        } else {
            Table table = realm.i.c(Data.class);
            long maxColumnIndex = columnInfo.maxColumnIndex;
            OsSharedRealm sharedRealm = table.c;
            long sharedRealmPtr = sharedRealm.getNativePtr();
            long tablePtr = table.a_4;
            // The builder is given maxColumnIndex + 1, e.g. 2 when maxColumnIndex is 1, and the
            // finally below destroys it even if row creation throws.
            long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
            NativeContext context = sharedRealm.context;
            flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

            Integer liveRoomCount = object.realmGet$liveRoomCount();
            // A null liveRoomCount is stored as a null cell, not as zero.
            if (liveRoomCount == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.liveRoomCountIndex);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, columnInfo.liveRoomCountIndex, liveRoomCount.intValue());
            }

            // Create the underlying object and cache it before setting any object/objectlist properties
            // This is necessary in case objects have relations with cycles.
            UncheckedRow row;
            try {
                long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr, false, false);
                row = new UncheckedRow(context, table, rowPtr);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }

            // The context is filled with the new row before the proxy is constructed, using the
            // same fields that b() copies into proxyState; excludeFields is empty, so no property
            // is skipped.
            final BaseRealm.RealmObjectContext ctx = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
            final RealmSchema schema = realm.i;
            schema.a();
            final ColumnInfo schemaColumnInfo = schema.f.a(Data.class);
            final List<String> excludeFields = Collections.emptyList();
            ctx.a = realm;
            ctx.b = row;
            ctx.c = schemaColumnInfo;
            ctx.d = false;
            ctx.e = excludeFields;
            realmObject = new DataRealmProxy();
            ctx.a();
            cache.put(object, (RealmObjectProxy) realmObject);

            // A null source list leaves the new row's list untouched; otherwise the list is
            // cleared and rebuilt in source order.
            RealmList<VideoRoom> videoRoomsList = object.realmGet$videoRooms();
            if (videoRoomsList != null) {
                RealmList<VideoRoom> videoRoomsRealmList = realmObject.realmGet$videoRooms();
                videoRoomsRealmList.clear();
                for (int i = 0; i < videoRoomsList.size(); i++) {
                    VideoRoom videoRoomsItem = videoRoomsList.get(i);
                    // Items copied earlier come from the cache. Other items are copied recursively
                    // with the same cache and flags, after realm.i.a() is called, as it is before
                    // the column info lookup above.
                    VideoRoom cacheVideoRoom = (VideoRoom) cache.get(videoRoomsItem);
                    if (cacheVideoRoom != null) {
                        videoRoomsRealmList.add(cacheVideoRoom);
                    } else {
                        realm.i.a();
                        VideoRoomRealmProxy.VideoRoomColumnInfo videoRoomColumnInfo = (VideoRoomRealmProxy.VideoRoomColumnInfo) realm.i.f.a(VideoRoom.class);
                        videoRoomsRealmList.add(VideoRoomRealmProxy.copyOrUpdate(realm, videoRoomColumnInfo, videoRoomsItem, update, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed string. A valid one prints, e.g., Data =
        // proxy[{liveRoomCount:3},{videoRooms:RealmList<VideoRoom>[2]}], showing only the size of
        // the list.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Data = proxy[");
        stringBuilder.append("{liveRoomCount:");
        stringBuilder.append(realmGet$liveRoomCount() != null ? realmGet$liveRoomCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoRooms:");
        stringBuilder.append("RealmList<VideoRoom>[").append(realmGet$videoRooms().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.e.b_4.c_3;
        String tableName = this.proxyState.c.o().j();
        long rowIndex = this.proxyState.c.i();

        // Hashes the realm's c_3 value, the table name and the row index, the same three values
        // equals compares, so equal proxies hash alike. The row index is folded as high ^ low 32
        // bits, e.g. index 5 adds 5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the exact-class test, a plain Data or any subclass is never equal to a proxy.
        if (o == null || DataRealmProxy.class != o.getClass()) return false;

        DataRealmProxy aData = (DataRealmProxy)o;

        final String path = this.proxyState.e.b_4.c_3;
        final String otherPath = aData.proxyState.e.b_4.c_3;
        // The comparison is null-safe: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        final String tableName = this.proxyState.c.o().j();
        final String otherTableName = aData.proxyState.c.o().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return this.proxyState.c.i() == aData.proxyState.c.i();
    }
}
