/*
 * Maps the HotResult model onto one row of the Realm "HotResult" table, whose three columns are
 * liveTypeId, name and a link list of Room rows. The static block declares the expected schema,
 * HotResultColumnInfo resolves column indices by name, and every getter and setter reads or writes
 * proxyState.row through those indices. copy turns a plain HotResult into a managed one: it builds
 * the row natively, wraps it in a proxy through the thread-local object context, then copies the
 * rooms through RoomRealmProxy. createDetachedCopy goes the other way, building plain objects down
 * to a maximum link depth. equals and hashCode identify a proxy by Realm file path, table name and
 * row index.
 */
package app.model.proxy;

import com.solrivex.beststar.model.hot_home.HotResult;
import com.solrivex.beststar.model.hot_home.Room;

import app.model.proxy.ColumnInfo;
import io.realm.internal.NativeContext;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import app.model.proxy.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HotResultRealmProxy extends HotResult implements RealmProxy, LiveTypeRealmInterface {
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    public HotResultColumnInfo columnInfo;
    public ProxyState<HotResult> proxyState;
    public RealmList<Room> roomsRealmList;

    /**
     * Holds the column indices for the HotResult table; accessors use these looked-up indices
     * rather than fixed positions, so the schema's column order does not matter.
     */
    public static final class HotResultColumnInfo extends ColumnInfo {
        public long liveTypeIdIndex;
        public long maxColumnIndex;
        public long nameIndex;
        public long roomsIndex;

        public HotResultColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The argument is sized for the three columns registered below.
            super(3);
            OsObjectSchemaInfo info = osSchemaInfo.getObjectSchemaInfo("HotResult");
            this.liveTypeIdIndex = addColumnDetails("liveTypeId", "liveTypeId", info);
            this.nameIndex = addColumnDetails("name", "name", info);
            this.roomsIndex = addColumnDetails("rooms", "rooms", info);
            // copy sizes its native object builder as maxColumnIndex + 1, so this must cover every
            // column index above.
            this.maxColumnIndex = info.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            HotResultColumnInfo src = (HotResultColumnInfo) columnInfo;
            HotResultColumnInfo dst = (HotResultColumnInfo) columnInfo2;
            dst.liveTypeIdIndex = src.liveTypeIdIndex;
            dst.nameIndex = src.nameIndex;
            dst.roomsIndex = src.roomsIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    // Builds the expected schema of the "HotResult" table: liveTypeId, name and the "rooms" link list.
    static {
        // There are three persisted properties and no computed ones; "rooms" is stored as a list
        // of links to the "Room" table, not as embedded values.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("liveTypeId",
                Property.getNativeType(RealmFieldType.INTEGER, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("name",
                Property.getNativeType(RealmFieldType.STRING, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("rooms",
                Property.getNativeType(RealmFieldType.LIST, false), "Room");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("HotResult", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    /**
     * Marks construction finished, so later setter calls take the checked write path instead of
     * the under-construction path.
     */
    public HotResultRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs its setup only once, copying the realm, row, column info and flags that copy placed
        // in the thread-local object context just before creating this proxy.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (HotResultColumnInfo) realmThreadContext.columnInfo;
            this.proxyState = new ProxyState<>(this);
            this.proxyState.realm = realmThreadContext.realm;
            this.proxyState.row = realmThreadContext.row;
            this.proxyState.acceptDefaultValue = realmThreadContext.acceptDefaultValue;
            this.proxyState.excludeFields = realmThreadContext.excludedFields;
        }
    }

    @Override
    public Integer realmGet$liveTypeId() {
        this.proxyState.realm.checkIfValid();
        // The column is a nullable integer stored as a long, so null is checked first and the
        // value is narrowed to int; a stored 7 comes back as Integer 7.
        return this.proxyState.row.isNull(this.columnInfo.liveTypeIdIndex) ? null : Integer.valueOf((int) this.proxyState.row.getLong(this.columnInfo.liveTypeIdIndex));
    }

    @Override
    public void realmSet$liveTypeId(Integer num) {
        // While the object is being built, a value is written only when acceptDefaultValue is set,
        // and then through the Table with the trailing true flag; otherwise it is silently
        // dropped.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row proxyRow = this.proxyState.row;
                if (num == null) {
                    proxyRow.getTable().setNull(this.columnInfo.liveTypeIdIndex, proxyRow.getIndex(), true);
                } else {
                    proxyRow.getTable().setLong(this.columnInfo.liveTypeIdIndex, proxyRow.getIndex(), (long) num.intValue(), true);
                }
                return;
            } else {
                return;
            }
        }
        // Once construction is finished, the realm is checked before every write, and null is
        // stored as a null cell rather than as 0.
        this.proxyState.realm.checkIfValid();
        if (num == null) {
            this.proxyState.row.setNull(this.columnInfo.liveTypeIdIndex);
        } else {
            this.proxyState.row.setLong(this.columnInfo.liveTypeIdIndex, (long) num.intValue());
        }
    }

    @Override
    public String realmGet$name() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String str) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row proxyRow = this.proxyState.row;
                if (str == null) {
                    proxyRow.getTable().setNull(this.columnInfo.nameIndex, proxyRow.getIndex(), true);
                } else {
                    proxyRow.getTable().setString(this.columnInfo.nameIndex, proxyRow.getIndex(), str, true);
                }
                return;
            } else {
                return;
            }
        }
        this.proxyState.realm.checkIfValid();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.nameIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.nameIndex, str);
        }
    }

    @Override
    public RealmList<Room> realmGet$rooms() {
        this.proxyState.realm.checkIfValid();
        // The wrapper is cached on the proxy, so repeated calls return the same RealmList backed
        // by the same native list.
        if (this.roomsRealmList != null) {
            return this.roomsRealmList;
        }
        this.roomsRealmList = new RealmList<>(Room.class, this.proxyState.row.getModelList(this.columnInfo.roomsIndex), this.proxyState.realm);
        return this.roomsRealmList;
    }

    @Override
    public void realmSet$rooms(RealmList<Room> realmList) {
        int i = 0;
        // Under construction, the list is skipped when defaults are not accepted or when "rooms"
        // is in the excluded fields.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            if (this.proxyState.excludeFields.contains("rooms")) {
                return;
            }
            // Unmanaged rooms are copied into the Realm before being linked.
            if (realmList != null && !realmList.isManaged()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList realmList2 = new RealmList();
                Iterator<Room> it = realmList.iterator();
                while (it.hasNext()) {
                    // Null entries and already managed rooms are kept as they are; only unmanaged
                    // rooms are copied, and the copied list replaces the argument.
                    RealmModel room = (Room) it.next();
                    if (!(room == null || RealmObject.isManaged(room))) {
                        room = realm.copyToRealm(room);
                    }
                    realmList2.add(room);
                }
                realmList = realmList2;
            }
        }
        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getModelList(this.columnInfo.roomsIndex);
        long j;
        // When the sizes match, each link is overwritten in place; otherwise all links are removed
        // and re-added. For example, three stored links and a new list of three give three setRow
        // calls, a new list of two clears the list and appends two rows, and null just clears it.
        if (realmList != null && ((long) realmList.size()) == osList.size()) {
            int size = realmList.size();
            while (i < size) {
                RealmModel realmModel = (Room) realmList.get(i);
                // Each element must be a valid managed object of this Realm before its row index
                // can be linked.
                this.proxyState.checkValidObject(realmModel);
                osList.setRow((long) i, ((RealmObjectProxy) realmModel).realmGet$proxyState().row.getIndex());
                i++;
            }
        } else {
            OsList.nativeRemoveAll(osList.nativePtr);
            if (realmList != null) {
                int size2 = realmList.size();
                while (i < size2) {
                    RealmModel realmModel2 = (Room) realmList.get(i);
                    this.proxyState.checkValidObject(realmModel2);
                    j = ((RealmObjectProxy) realmModel2).realmGet$proxyState().row.getIndex();
                    OsList.nativeAddRow(osList.nativePtr, j);
                    i++;
                }
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Copies a managed HotResult into plain objects; i is the current depth and i2 the maximum.
     * The map remembers each source with the shallowest depth it was copied at, so a copy reached
     * again at the same or greater depth is reused, while one reached at a shallower depth has its
     * fields refilled to use the extra depth.
     */
    public static HotResult createDetachedCopy(HotResult hotResult, int i, int i2, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        // Past the maximum depth, or for a null source, there is nothing to copy.
        if (i > i2 || hotResult == null) {
            return null;
        }
        HotResult hotResult2;
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(hotResult);
        if (cacheData == null) {
            hotResult2 = new HotResult();
            map.put(hotResult, new RealmObjectProxy.CacheData<>(i, hotResult2));
        } else if (i >= cacheData.minDepth) {
            return (HotResult) cacheData.object;
        } else {
            hotResult2 = (HotResult) cacheData.object;
            cacheData.minDepth = i;
        }
        hotResult2.realmSet$liveTypeId(hotResult.realmGet$liveTypeId());
        hotResult2.realmSet$name(hotResult.realmGet$name());
        // At the maximum depth the rooms link is cut to null. With i = 0 and i2 = 1, rooms are
        // copied at depth 1, and their own links are cut there.
        if (i == i2) {
            hotResult2.realmSet$rooms(null);
        } else {
            RealmList realmGet$rooms = hotResult.realmGet$rooms();
            RealmList<Room> realmList = new RealmList<>();
            hotResult2.realmSet$rooms(realmList);
            int i3 = i + 1;
            int size = realmGet$rooms.size();
            for (int i4 = 0; i4 < size; i4++) {
                realmList.add(RoomRealmProxy.createDetachedCopy((Room) realmGet$rooms.get(i4), i3, i2, map));
            }
        }
        return hotResult2;
    }

    /**
     * Copies a HotResult into the given Realm and returns its managed proxy; the map records
     * source-to-proxy pairs so that shared or cyclic references resolve to a single managed
     * object.
     */
    public static HotResult copy(Realm realm, HotResultColumnInfo hotResultColumnInfo, HotResult hotResult, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // An object already managed by a Realm on another thread is rejected, and one already
        // managed by the same Realm file is returned unchanged.
        if (hotResult instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) hotResult;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return hotResult;
                }
            }
        }
        ThreadLocal localContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) localContext.get();
        // A source already copied earlier in this call chain returns its existing proxy instead of
        // creating a second row.
        RealmObjectProxy realmObjectProxy2 = map.get(hotResult);
        if (realmObjectProxy2 != null) {
            return (HotResult) realmObjectProxy2;
        }
        RealmObjectProxy realmObjectProxy3 = map.get(hotResult);
        if (realmObjectProxy3 != null) {
            return (HotResult) realmObjectProxy3;
        }
        Table table = realm.schema.getTable(HotResult.class);
        long j = hotResultColumnInfo.maxColumnIndex;
        OsSharedRealm sharedRealm = table.sharedRealm;
        long j2 = sharedRealm.getNativePtr();
        long j3 = table.nativePtr;
        // The builder gets one slot per column up to maxColumnIndex; it is destroyed in the
        // finally block even if row creation throws.
        long nativeCreateBuilder = OsObjectBuilder.nativeCreateBuilder(j + 1);
        NativeContext realmContext = sharedRealm.context;
        set.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
        long j4 = hotResultColumnInfo.liveTypeIdIndex;
        // Nullable fields are sent as explicit nulls so that the builder sets every column.
        Integer realmGet$liveTypeId = hotResult.realmGet$liveTypeId();
        if (realmGet$liveTypeId == null) {
            OsObjectBuilder.nativeAddNull(nativeCreateBuilder, j4);
        } else {
            OsObjectBuilder.nativeAddInteger(nativeCreateBuilder, j4, (long) realmGet$liveTypeId.intValue());
        }
        j = hotResultColumnInfo.nameIndex;
        String realmGet$name = hotResult.realmGet$name();
        if (realmGet$name == null) {
            OsObjectBuilder.nativeAddNull(nativeCreateBuilder, j);
        } else {
            OsObjectBuilder.nativeAddString(nativeCreateBuilder, j, realmGet$name);
        }
        UncheckedRow newAndCacheUncheckedRow;
        try {
            // The native call creates the row from the builder's values, and the returned row
            // pointer is wrapped as an UncheckedRow.
            newAndCacheUncheckedRow = new UncheckedRow(realmContext, table, OsObjectBuilder.nativeCreateOrUpdate(j2, j3, nativeCreateBuilder, false, false));
        } finally {
            OsObjectBuilder.nativeDestroyBuilder(nativeCreateBuilder);
        }
        // The proxy picks up its realm, row and column info from the thread's object context.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) localContext.get();
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        ColumnInfo columnInfo = schema.columnIndices.getColumnInfo(HotResult.class);
        List<String> excludedFields = Collections.emptyList();
        objectContext.realm = realm;
        objectContext.row = newAndCacheUncheckedRow;
        objectContext.columnInfo = columnInfo;
        // acceptDefaultValue is false, so any setters run during the proxy's construction write
        // nothing.
        objectContext.acceptDefaultValue = false;
        objectContext.excludedFields = excludedFields;
        HotResultRealmProxy hotResultRealmProxy = new HotResultRealmProxy();
        // The context is cleared right after construction so the next proxy created on this thread
        // cannot pick up this row.
        objectContext.clear();
        // The proxy is registered before the rooms are copied, so a room that links back to this
        // same source finds it in the map instead of recursing.
        map.put(hotResult, hotResultRealmProxy);
        RealmList realmGet$rooms = hotResult.realmGet$rooms();
        if (realmGet$rooms != null) {
            RealmList<Room> realmGet$rooms2 = hotResultRealmProxy.realmGet$rooms();
            // The managed list is emptied, then each room is appended as its managed counterpart:
            // an already mapped proxy, or a new copy made by RoomRealmProxy.copy with the same map
            // and flags.
            realmGet$rooms2.clear();
            for (int i = 0; i < realmGet$rooms.size(); i++) {
                Room room = (Room) realmGet$rooms.get(i);
                Room room2 = (Room) map.get(room);
                if (room2 == null) {
                    RealmSchema roomSchema = realm.schema;
                    roomSchema.checkIndices();
                    room2 = RoomRealmProxy.copy(realm, (RoomRealmProxy.RoomColumnInfo) roomSchema.columnIndices.getColumnInfo(Room.class), room, z, map, set);
                }
                realmGet$rooms2.add(room2);
            }
        }
        return hotResultRealmProxy;
    }

    @Override
    public String toString() {
        // An invalid object, for example a deleted one or one whose Realm is closed, is described
        // without touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text like HotResult =
        // proxy[{liveTypeId:5},{name:A},{rooms:RealmList<Room>[2]}]; rooms are shown only by their
        // count.
        StringBuilder stringBuilder = new StringBuilder("HotResult = proxy[");
        stringBuilder.append("{liveTypeId:");
        stringBuilder.append(realmGet$liveTypeId() != null ? realmGet$liveTypeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rooms:");
        stringBuilder.append("RealmList<Room>[");
        stringBuilder.append(realmGet$rooms().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines path, table name and row index with multiplier 31, starting from 17 * 31 = 527;
        // the long row index is folded to an int by XORing its high and low halves.
        String path = this.proxyState.realm.configuration.canonicalPath;
        String j = this.proxyState.row.getTable().getName();
        long i = this.proxyState.row.getIndex();
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (j != null ? j.hashCode() : 0)) * 31) + ((int) ((i >>> 32) ^ i));
    }

    @Override
    public boolean equals(Object obj) {
        // Two proxies are equal only when they are of the same proxy class and share the Realm
        // file path, the table name and the row index, which are the same inputs hashCode uses.
        if (this == obj) {
            return true;
        }
        if (obj == null || HotResultRealmProxy.class != obj.getClass()) {
            return false;
        }
        HotResultRealmProxy hotResultRealmProxy = (HotResultRealmProxy) obj;
        String path = this.proxyState.realm.configuration.canonicalPath;
        String path2 = hotResultRealmProxy.proxyState.realm.configuration.canonicalPath;
        // Paths are compared null-safely: two null paths count as equal, and one null path against
        // a non-null path does not.
        if (path != null) {
            if (!path.equals(path2)) {
                return false;
            }
        } else if (path2 != null) {
            return false;
        }
        path = this.proxyState.row.getTable().getName();
        String j = hotResultRealmProxy.proxyState.row.getTable().getName();
        // Table names are compared null-safely in the same way, and only when they match does the
        // row index decide the result.
        if (!(path == null ? j != null : !path.equals(j))) {
            return this.proxyState.row.getIndex() == hotResultRealmProxy.proxyState.row.getIndex();
        } else {
            return false;
        }
    }
}
