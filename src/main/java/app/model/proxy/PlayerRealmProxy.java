/*
 * Maps the Player model onto a native Realm table: a static block registers five columns,
 * PlayerColumnInfo resolves their keys, and each realmGet$/realmSet$ pair reads or writes the
 * bound row through proxyState. A proxy takes its realm, row and column info from the thread-local
 * RealmThreadContext, which copyOrUpdate fills before constructing one and clears afterwards.
 * copyOrUpdate makes a managed Player by creating a row or updating the one with the same code
 * primary key, copying the linked Playerinfo recursively. A cache map keyed by source object keeps
 * one object from being copied twice. Equality and hashing use realm path, table name and row
 * index.
 */
package app.model.proxy;

import com.solrivex.beststar.model.player.Player;
import com.solrivex.beststar.model.player.Playerinfo;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.common.util.text.LiveDataUtils;
import app.model.proxy.ColumnInfo;
import app.model.proxy.internal.NativeContext;
import app.model.proxy.RealmObjectProxy;
import app.model.proxy.internal.Row;

public class PlayerRealmProxy extends Player
        implements RealmObjectProxy, PlayerRealmProxyInterface {

    /**
     * Native schema for the Player table, built once in the static initializer before any proxy
     * exists.
     */
    public static final OsObjectSchemaInfo OBJECT_SCHEMA_INFO;

    /**
     * Column keys for this proxy's table, taken from the thread context in bindRealmContext; every
     * getter and setter indexes the row through it, so it must be set before any field access.
     */
    public PlayerColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for the bound object; null until bindRealmContext runs,
     * which is how that method detects a second call.
     */
    public ProxyState<Player> proxyState;

    static {
        // The array length must equal the number of properties added below (five), and no computed
        // properties are declared.
        long[] persistedProperties = new long[5];
        long[] computedProperties = new long[0];
        // The primary-key column: both boolean flags are set only here, matching realmSet$code,
        // which refuses changes once the object exists.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("code", Property.a(RealmFieldType.INTEGER, false), true, true);
        RealmFieldType stringType = RealmFieldType.STRING;
        persistedProperties[1] = Property.nativeCreatePersistedProperty("message", Property.a(stringType, false), false, false);
        // Link column pointing at rows of the Playerinfo table, which is why copyOrUpdate turns a
        // Playerinfo into a managed row before linking it.
        persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("data", Property.a(RealmFieldType.OBJECT, false),
                "Playerinfo");
        persistedProperties[3] = Property.nativeCreatePersistedProperty("result", Property.a(RealmFieldType.BOOLEAN, false), false,
                false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("paginate", Property.a(stringType, false), false, false);
        // The property arrays are attached to this native object in the next call.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("Player", null);
        OsObjectSchemaInfo.nativeAddProperties(info.a, persistedProperties, computedProperties);
        OBJECT_SCHEMA_INFO = info;
    }

    public PlayerRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info and flags that the caller placed in the
     * thread-local context before construction. The early return keeps an already-bound proxy from
     * being rebound to whatever the context holds later, for instance after clear() has run.
     */
    @Override
    public void bindRealmContext() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmThreadContext threadLoacalContext = (BaseRealm.RealmThreadContext) BaseRealm.LOCAL_REALM_CONTEXT.get();
        columnInfo = (PlayerColumnInfo) threadLoacalContext.columnInfo;
        ProxyState<Player> state = new ProxyState<>(this);
        proxyState = state;
        state.realm = threadLoacalContext.realm;
        state.row = threadLoacalContext.row;
        state.acceptDefaultValue = threadLoacalContext.acceptDefaultValue;
        state.excludeFields = threadLoacalContext.excludeFields;
    }

    /**
     * Holds the native column keys of the five Player columns so accessors avoid name lookups;
     * each key is resolved by column name from the schema, not by field order.
     */
    public static final class PlayerColumnInfo extends ColumnInfo {

        public long codeIndex;
        public long messageIndex;
        public long dataIndex;
        public long resultIndex;
        public long paginateIndex;
        public long maxColumnIndex;

        public PlayerColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity for the five column entries registered below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Player");
            codeIndex = addColumnDetails("code", "code", objectSchemaInfo);
            messageIndex = addColumnDetails("message", "message", objectSchemaInfo);
            dataIndex = addColumnDetails("data", "data", objectSchemaInfo);
            resultIndex = addColumnDetails("result", "result", objectSchemaInfo);
            paginateIndex = addColumnDetails("paginate", "paginate", objectSchemaInfo);
            // Read from the object schema and used by copyOrUpdate to size the native builder at
            // maxColumnIndex + 1 slots.
            maxColumnIndex = objectSchemaInfo.a();
        }

        /**
         * Overwrites every key in dst with the one in src, so a column info instance can be
         * refreshed in place; both arguments must be PlayerColumnInfo or the casts throw
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PlayerColumnInfo src = (PlayerColumnInfo) rawSrc;
            final PlayerColumnInfo dst = (PlayerColumnInfo) rawDst;
            dst.codeIndex = src.codeIndex;
            dst.messageIndex = src.messageIndex;
            dst.dataIndex = src.dataIndex;
            dst.resultIndex = src.resultIndex;
            dst.paginateIndex = src.paginateIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Gives generic realm code access to this object's row and realm without knowing the concrete
     * model type.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Checks the realm before reading so a closed or wrong-thread realm fails here. The null test
     * comes first because getLong has no null value; the stored long is then narrowed to int, e.g.
     * 7L becomes 7.
     */
    @Override
    public Integer realmGet$code() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.codeIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.codeIndex);
    }

    /**
     * The primary key is written by the object builder when the row is created, so during
     * construction this does nothing; afterwards any call throws, whatever the value, after
     * confirming the realm is still usable.
     */
    @Override
    public void realmSet$code(Integer value) {
        ProxyState<Player> state = proxyState;
        if (!state.underConstruction) {
            state.realm.checkIfValid();
            throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$message() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.messageIndex);
    }

    /**
     * During construction the value is applied only when acceptDefaultValue is set, and is written
     * through the row's table; after construction null clears the column and any other value
     * replaces it. Proxies built by copyOrUpdate have acceptDefaultValue false, so
     * construction-time writes are skipped for them.
     */
    @Override
    public void realmSet$message(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().q(columnInfo.messageIndex, row.getIndex(), true);
                return;
            }
            row.getTable().r(columnInfo.messageIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.messageIndex);
            return;
        }
        proxyState.row.setString(columnInfo.messageIndex, value);
    }

    /**
     * Returns null for an empty link; otherwise asks the realm for a managed Playerinfo bound to
     * the linked row, with no excluded fields.
     */
    @Override
    public Playerinfo realmGet$data() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.dataIndex)) {
            return null;
        }
        return proxyState.realm.get(Playerinfo.class, proxyState.row.getLink(columnInfo.dataIndex), false, Collections.<String>emptyList());
    }

    /**
     * While under construction, the write is skipped when acceptDefaultValue is false or "data" is
     * in excludeFields, and an unmanaged Playerinfo is first copied into the realm, updating on a
     * matching key, so there is a row to link to. After construction the value is linked as given:
     * checkValidObject runs before its row index is read, and null clears the link.
     */
    @Override
    public void realmSet$data(Playerinfo value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("data")) {
                return;
            }
            if (value != null && !RealmObjectUtils.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.dataIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().o(columnInfo.dataIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.dataIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.row.setLink(columnInfo.dataIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
            }
        }
    }

    /**
     * Nullable Boolean: an empty column reads as null rather than false.
     */
    @Override
    public Boolean realmGet$result() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.resultIndex)) {
            return null;
        }
        return proxyState.row.getBoolean(columnInfo.resultIndex);
    }

    /**
     * Follows the same construction and null rules as realmSet$message, writing a boolean column.
     */
    @Override
    public void realmSet$result(Boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().q(columnInfo.resultIndex, row.getIndex(), true);
                return;
            }
            row.getTable().n(columnInfo.resultIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.resultIndex);
            return;
        }
        proxyState.row.setBoolean(columnInfo.resultIndex, value);
    }

    /**
     * Same validity check as the other getters; the value is returned straight from the row.
     */
    @Override
    public String realmGet$paginate() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.paginateIndex);
    }

    /**
     * Same rules as realmSet$message, applied to the paginate column.
     */
    @Override
    public void realmSet$paginate(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().q(columnInfo.paginateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().r(columnInfo.paginateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.paginateIndex);
            return;
        }
        proxyState.row.setString(columnInfo.paginateIndex, value);
    }

    /**
     * Returns a managed Player for object, reusing, updating or creating a row. An object already
     * bound to a realm with the same path is returned unchanged; one from another thread is
     * rejected. With update true, an existing row with the same code is rewritten from all five
     * fields; otherwise, or when no row matches, a new row is inserted. The cache maps source
     * objects to their managed copies and is passed into the recursive Playerinfo copy.
     */
    public static Player copyOrUpdate(Realm realm, PlayerColumnInfo columnInfo, Player object, boolean update, Map<ManagedObject, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag checkSameValues = ImportFlag.CHECK_SAME_VALUES_BEFORE_SET;
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // Only a proxy bound to some realm takes this shortcut; an unbound proxy is copied
            // like a plain object.
            if (cachedRealmObject.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        ThreadLocal localRealmContext = BaseRealm.LOCAL_REALM_CONTEXT;
        BaseRealm.RealmThreadContext threadContext = (BaseRealm.RealmThreadContext) localRealmContext.get();
        // A source already copied in this operation returns its earlier copy, so a Player reached
        // twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Player) cachedRealmObject;
        }

        Player realmObject;
        boolean canUpdate;
        if (update) {
            // Look for an existing row with the same primary key
            Table table = realm.schemaCache.getTable(Player.class);
            long pkColumnIndex = columnInfo.codeIndex;
            Number code = object.realmGet$code();
            long rowIndex;
            // A null primary key is looked up with a separate table call; either lookup gives -1
            // when no row has that key, which sends the object down the insert path.
            if (code == null) {
                rowIndex = table.c(pkColumnIndex);
            } else {
                rowIndex = table.b(pkColumnIndex, code.longValue());
            }
            if (rowIndex == -1L) {
                realmObject = null;
                canUpdate = false;
            } else {
                PlayerRealmProxy existingProxy;
                try {
                    // The context is filled just before construction because the new proxy reads
                    // it in bindRealmContext; the finally block clears it even if construction
                    // throws, so no stale row passes to the next proxy built on this thread.
                    UncheckedRow row = table.l(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    threadContext.realm = realm;
                    threadContext.row = row;
                    threadContext.columnInfo = columnInfo;
                    threadContext.acceptDefaultValue = false;
                    threadContext.excludeFields = excludeFields;
                    existingProxy = new PlayerRealmProxy();
                    // Caching before the fields are copied lets a linked object that refers back
                    // to this Player find the existing proxy.
                    cache.put(object, existingProxy);
                } finally {
                    threadContext.clear();
                }
                realmObject = existingProxy;
                canUpdate = update;
            }
        } else {
            canUpdate = update;
            realmObject = null;
        }

        if (canUpdate) {
            // Write all fields into the existing row
            Table table = realm.schemaCache.getTable(Player.class);
            // The builder needs one slot per column index up to maxColumnIndex; e.g. a maximum
            // index of 4 gives 5 slots.
            long maxColumnIndex = columnInfo.maxColumnIndex;
            long sharedRealmPtr = table.c.getNativePtr();
            long tablePtr = table.a_4;
            long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
            // When CHECK_SAME_VALUES_BEFORE_SET is in flags, the native update is asked to compare
            // values before writing them.
            boolean checkValues = flags.contains(checkSameValues);
            long codeIndex = columnInfo.codeIndex;
            Integer code = object.realmGet$code();
            if (code == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, codeIndex);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, codeIndex, code.intValue());
            }
            long messageIndex = columnInfo.messageIndex;
            String message = object.realmGet$message();
            if (message == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, messageIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, messageIndex, message);
            }
            Playerinfo data = object.realmGet$data();
            if (data == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.dataIndex);
            } else {
                // The link column must hold a row of the Playerinfo table, so a Playerinfo already
                // copied in this call is reused, and any other one is copied with update true
                // before its row is added.
                Playerinfo cacheData = (Playerinfo) cache.get(data);
                long dataIndex = columnInfo.dataIndex;
                ProxyState<?> dataState;
                if (cacheData != null) {
                    dataState = ((RealmObjectProxy) cacheData).realmGet$proxyState();
                    OsObjectBuilder.nativeAddObject(builderPtr, dataIndex, ((UncheckedRow) dataState.row).c);
                } else {
                    RealmSchemaCache schemaCache = realm.schemaCache;
                    schemaCache.checkColumnIndexSet();
                    Playerinfo managedData = PlayerinfoRealmProxy.copyOrUpdate(realm, (PlayerinfoRealmProxy.PlayerinfoColumnInfo) schemaCache.schemaFactory.getColumnInfo(Playerinfo.class), data, true, cache, flags);
                    if (managedData == null) {
                        OsObjectBuilder.nativeAddNull(builderPtr, dataIndex);
                    } else {
                        dataState = ((RealmObjectProxy) managedData).realmGet$proxyState();
                        OsObjectBuilder.nativeAddObject(builderPtr, dataIndex, ((UncheckedRow) dataState.row).c);
                    }
                }
            }
            long resultIndex = columnInfo.resultIndex;
            Boolean result = object.realmGet$result();
            if (result == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, resultIndex);
            } else {
                OsObjectBuilder.nativeAddBoolean(builderPtr, resultIndex, result);
            }
            long paginateIndex = columnInfo.paginateIndex;
            String paginate = object.realmGet$paginate();
            if (paginate == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, paginateIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, paginateIndex, paginate);
            }
            try {
                // The true argument requests an update of the row matched by primary key; the
                // builder is native memory, so it is destroyed in finally whether or not the write
                // succeeds.
                OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr, true, checkValues);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (Player) cachedCopy;
            } else {
                // Create a new row and bind a proxy to it
                Table table = realm.schemaCache.getTable(Player.class);
                long maxColumnIndex = columnInfo.maxColumnIndex;
                OsSharedRealm sharedRealm = table.c;
                long sharedRealmPtr = sharedRealm.getNativePtr();
                long tablePtr = table.a_4;
                long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
                NativeContext context = sharedRealm.context;
                flags.contains(checkSameValues);
                // Only the scalar columns go into the builder here; the data link is set after the
                // proxy exists, through realmSet$data.
                long codeIndex = columnInfo.codeIndex;
                Integer code = object.realmGet$code();
                if (code == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, codeIndex);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, codeIndex, code.intValue());
                }
                long messageIndex = columnInfo.messageIndex;
                String message = object.realmGet$message();
                if (message == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, messageIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, messageIndex, message);
                }
                long resultIndex = columnInfo.resultIndex;
                Boolean result = object.realmGet$result();
                if (result == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, resultIndex);
                } else {
                    OsObjectBuilder.nativeAddBoolean(builderPtr, resultIndex, result);
                }
                long paginateIndex = columnInfo.paginateIndex;
                String paginate = object.realmGet$paginate();
                if (paginate == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, paginateIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, paginateIndex, paginate);
                }
                UncheckedRow row;
                try {
                    // false requests a plain insert; the returned native row pointer is wrapped so
                    // the new proxy can read and write it.
                    long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr,
                            builderPtr, false, false);
                    row = new UncheckedRow(context, table, rowPtr);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                BaseRealm.RealmThreadContext newContext = (BaseRealm.RealmThreadContext) localRealmContext.get();
                RealmSchemaCache schemaCache = realm.schemaCache;
                schemaCache.checkColumnIndexSet();
                // Column info is looked up from the schema cache here instead of using the
                // columnInfo argument.
                ColumnInfo playerColumnInfo = schemaCache.schemaFactory.getColumnInfo(Player.class);
                List<String> excludeFields = Collections.emptyList();
                newContext.realm = realm;
                newContext.row = row;
                newContext.columnInfo = playerColumnInfo;
                newContext.acceptDefaultValue = false;
                newContext.excludeFields = excludeFields;
                PlayerRealmProxy realmObjectCopy = new PlayerRealmProxy();
                realmObject = realmObjectCopy;
                // The context is cleared once the proxy has bound to it, so later constructions on
                // this thread do not reuse this row.
                newContext.clear();
                // Cached before copying data so a Playerinfo that links back to this Player
                // resolves to this new proxy.
                cache.put(object, realmObjectCopy);
                Playerinfo data = object.realmGet$data();
                Playerinfo managedData;
                if (data == null) {
                    managedData = null;
                } else {
                    Playerinfo cacheData = (Playerinfo) cache.get(data);
                    // An already-managed copy is linked and the method returns at once, skipping
                    // the final realmSet$data call.
                    if (cacheData != null) {
                        realmObjectCopy.realmSet$data(cacheData);
                        return realmObject;
                    }
                    RealmSchemaCache dataSchemaCache = realm.schemaCache;
                    dataSchemaCache.checkColumnIndexSet();
                    // The linked object inherits the caller's update flag: when update was true
                    // but no Player row matched, the Playerinfo copy may still update its own
                    // existing row.
                    managedData = PlayerinfoRealmProxy.copyOrUpdate(realm, (PlayerinfoRealmProxy.PlayerinfoColumnInfo) dataSchemaCache.schemaFactory.getColumnInfo(Playerinfo.class), data, update, cache, flags);
                }
                // A null managedData clears the link.
                realmObjectCopy.realmSet$data(managedData);
            }
        }
        return realmObject;
    }

    /**
     * Gives "Invalid object" for an invalid proxy instead of reading its fields. Each helper call
     * passes the current field's value plus the label that opens the next field; data shows only
     * the type name, so the linked object's contents are not read.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = LiveDataUtils.startBuilder("Player = proxy[", "{code:");
        LiveDataUtils.appendValue(stringBuilder, realmGet$code() != null ? realmGet$code() : "null", "}", ",", "{message:");
        LiveDataUtils.appendString(stringBuilder, realmGet$message() != null ? realmGet$message() : "null", "}", ",", "{data:");
        LiveDataUtils.appendString(stringBuilder, realmGet$data() != null ? "Playerinfo" : "null", "}", ",", "{result:");
        LiveDataUtils.appendValue(stringBuilder, realmGet$result() != null ? realmGet$result() : "null", "}", ",", "{paginate:");
        return LiveDataUtils.finishBuilder(stringBuilder, realmGet$paginate() != null ? realmGet$paginate() : "null", "}", "]");
    }


    /**
     * Two proxies are equal when they point at the same row index in the same table of realms with
     * the same path; field values are not compared, and the exact-class test rejects subclasses
     * and plain Player objects.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PlayerRealmProxy.class != obj.getClass()) {
            return false;
        }

        PlayerRealmProxy realmProxy = ((PlayerRealmProxy) obj);
        final String path = proxyState.realm.configuration.path;
        final String otherPath = realmProxy.proxyState.realm.configuration.path;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        final String tableNamea = proxyState.row.getTable().j();
        final String tableNameb = realmProxy.proxyState.row.getTable().j();
        if (tableNamea != null ? !tableNamea.equals(tableNameb) : tableNameb != null) return false;
        return proxyState.row.getIndex() == realmProxy.proxyState.row.getIndex();

    }

    /**
     * Combines the same three values as equals with the usual 17/31 scheme, so equal proxies hash
     * alike. The long row index is folded into an int by XOR-ing its high and low halves; e.g.
     * index 5 gives 5 ^ 0 = 5.
     */
    @Override
    public int hashCode() {
        final String path = proxyState.realm.configuration.path;
        final String tableName = proxyState.row.getTable().j();
        final long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }


}
