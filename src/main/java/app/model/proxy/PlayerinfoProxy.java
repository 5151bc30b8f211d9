/*
 * Backs a Playerinfo with a row in a Realm table: the nested column-info class resolves each of
 * seven fields to a column index, the static block declares the expected schema, and the
 * realmGet$/realmSet$ accessors read and write the row through proxyState. A proxy receives its
 * realm, row and column info from the thread-local context in injectProxyState, which copyOrUpdate
 * fills before constructing a proxy and clears afterwards. createDetachedCopy goes the other way,
 * copying field values into a plain Playerinfo and using a depth-keyed cache to reuse copies.
 * equals and hashCode identify a proxy by realm path, table name and row index.
 */
package app.model.proxy;

import com.solrivex.beststar.model.player.Playerinfo;

import app.model.proxy.ColumnInfo;
import database.realm.internal.NativeContext;
import app.model.proxy.RealmObjectProxy;
import database.realm.internal.Row;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PlayerinfoProxy extends Playerinfo implements RealmObjectProxy, PlayerinfoInterface {

    /**
     * Maps each Playerinfo field to the column index found in the "Playerinfo" object schema;
     * super(7) matches the seven addColumnDetails calls.
     */
    public static final class PlayerinfoColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nicknameIndex;
        public long iconIndex;
        public long selfIntroIndex;
        public long isChannelIndex;
        public long channelNumIndex;
        public long banLastTimeIndex;
        public long maxColumnIndex;

        public PlayerinfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Playerinfo");
            // Each call passes the Java field name and the stored column name, which are the same
            // for all seven fields here.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nicknameIndex = addColumnDetails("nickname", "nickname", objectSchemaInfo);
            this.iconIndex = addColumnDetails("icon", "icon", objectSchemaInfo);
            this.selfIntroIndex = addColumnDetails("selfIntro", "selfIntro", objectSchemaInfo);
            this.isChannelIndex = addColumnDetails("isChannel", "isChannel", objectSchemaInfo);
            this.channelNumIndex = addColumnDetails("channel_num", "channel_num", objectSchemaInfo);
            this.banLastTimeIndex = addColumnDetails("ban_last_time", "ban_last_time", objectSchemaInfo);
            // Read straight from the schema info; copyOrUpdate later sizes its native builder as
            // this value plus one.
            this.maxColumnIndex = objectSchemaInfo.a();
        }

        /**
         * Both arguments must be PlayerinfoColumnInfo or the casts throw; all seven indices and
         * maxColumnIndex are copied so dst resolves columns exactly as src does.
         */
        @Override
        public final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PlayerinfoColumnInfo src = (PlayerinfoColumnInfo) rawSrc;
            final PlayerinfoColumnInfo dst = (PlayerinfoColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nicknameIndex = src.nicknameIndex;
            dst.iconIndex = src.iconIndex;
            dst.selfIntroIndex = src.selfIntroIndex;
            dst.isChannelIndex = src.isChannelIndex;
            dst.channelNumIndex = src.channelNumIndex;
            dst.banLastTimeIndex = src.banLastTimeIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and describes the table layout this proxy expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The 7 matches the seven addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Playerinfo", 7, 0);
        // The three false flags leave this column, like every other one here, without primary key,
        // index or required constraint, which is why every setter accepts null.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("nickname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("icon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("selfIntro", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isChannel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("channel_num", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("ban_last_time", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Set only by injectProxyState; every getter and setter reads column indices from it.
     */
    public PlayerinfoColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags; the accessors, equals and hashCode all
     * dereference it, so it must be injected before any of them runs.
     */
    public ProxyState<Playerinfo> proxyState;

    public PlayerinfoProxy() {
        // Ends the under-construction phase, after which setters take their checked path that
        // writes through the row.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, acceptDefaultValue and excludeFields from the thread-local
     * context, so that context must be filled before the proxy is constructed, as copyOrUpdate
     * does; the early return keeps a second call from replacing state already injected.
     */
    @Override
    public void injectProxyState() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmThreadContext realmThreadContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
        this.columnInfo = (PlayerinfoColumnInfo) realmThreadContext.columnInfo;
        this.proxyState = new ProxyState<>(this);
        proxyState.realm = realmThreadContext.realm;
        proxyState.row = realmThreadContext.row;
        proxyState.acceptDefaultValue = realmThreadContext.acceptDefaultValue;
        proxyState.excludeFields = realmThreadContext.excludeFields;
    }

    /**
     * The isNull check comes first because getLong returns a primitive and cannot express null;
     * the int cast keeps the low 32 bits, so a stored 4294967297 (2^32 + 1) would read back as 1.
     */
    @Override
    public Integer realmGet$id() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.idIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.idIndex);
    }

    /**
     * While under construction the value is written through the table at the row's index only when
     * acceptDefaultValue is set; proxies built by copyOrUpdate set it to false, so such calls are
     * ignored and the builder's values stay. Otherwise the realm is checked for validity and null
     * goes to setNull, because setLong takes a primitive.
     */
    @Override
    public void realmSet$id(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.idIndex);
            } else {
                proxyState.row.setLong(columnInfo.idIndex, (long) value);
            }
        }
    }

    /**
     * Unlike the Integer getters, no isNull check precedes the read; the string comes straight
     * from the row after the validity check.
     */
    @Override
    public String realmGet$nickname() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nicknameIndex);
    }

    /**
     * Same two-path pattern as realmSet$id, with setString for non-null values and setNull for
     * null.
     */
    @Override
    public void realmSet$nickname(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.nicknameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nicknameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.nicknameIndex);
            } else {
                proxyState.row.setString(columnInfo.nicknameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$icon() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.iconIndex);
    }

    /**
     * Same construction-time and checked paths as the other setters, applied to the icon column.
     */
    @Override
    public void realmSet$icon(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.iconIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.iconIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.iconIndex);
            } else {
                proxyState.row.setString(columnInfo.iconIndex, value);
            }
        }
    }

    @Override
    public String realmGet$selfIntro() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.selfIntroIndex);
    }

    /**
     * Same pattern as the other setters, applied to the selfIntro column.
     */
    @Override
    public void realmSet$selfIntro(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.selfIntroIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.selfIntroIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.selfIntroIndex);
            } else {
                proxyState.row.setString(columnInfo.selfIntroIndex, value);
            }
        }
    }

    @Override
    public String realmGet$isChannel() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.isChannelIndex);
    }

    /**
     * Same pattern as the other setters; the value is stored as a string, not a boolean.
     */
    @Override
    public void realmSet$isChannel(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.isChannelIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isChannelIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.isChannelIndex);
            } else {
                proxyState.row.setString(columnInfo.isChannelIndex, value);
            }
        }
    }

    /**
     * Mirrors realmGet$id: null is reported explicitly and the long is narrowed to int.
     */
    @Override
    public Integer realmGet$channel_num() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.channelNumIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.channelNumIndex);
    }

    /**
     * Same two-path pattern as realmSet$id, writing a long or null to the channel_num column.
     */
    @Override
    public void realmSet$channel_num(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.channelNumIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.channelNumIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.channelNumIndex);
            } else {
                proxyState.row.setLong(columnInfo.channelNumIndex, (long) value);
            }
        }
    }

    @Override
    public String realmGet$ban_last_time() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.banLastTimeIndex);
    }

    /**
     * Same pattern as the other string setters, applied to the ban_last_time column.
     */
    @Override
    public void realmSet$ban_last_time(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.banLastTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.banLastTimeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.banLastTimeIndex);
            } else {
                proxyState.row.setString(columnInfo.banLastTimeIndex, value);
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null source. The cache maps each source to its copy and
     * the shallowest depth seen. Example: first reached at depth 2, a new copy is cached with
     * minDepth 2; reached again at depth 1, the same copy is refilled and minDepth becomes 1;
     * reached at depth 3, the cached copy is returned unchanged.
     */
    public static Playerinfo createDetachedCopy(Playerinfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        RealmObjectProxy.CacheData<RealmModel> cachedObject;
        Playerinfo unmanagedObject;

        if (currentDepth > maxDepth
                || realmObject == null) {
            return null;
        }
        cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new Playerinfo();
            // Cached before the fields are filled, so a later lookup of the same source finds this
            // copy instead of creating another.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at this depth or shallower is already complete, so it is returned
            // without copying the fields again.
            if (currentDepth >= cachedObject.minDepth) {
                return (Playerinfo) cachedObject.object;
            }
            unmanagedObject = (Playerinfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Every field is copied through the source's getters, so each read runs the source's realm
        // validity check when the source is a proxy.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$nickname(realmObject.realmGet$nickname());
        unmanagedObject.realmSet$icon(realmObject.realmGet$icon());
        unmanagedObject.realmSet$selfIntro(realmObject.realmGet$selfIntro());
        unmanagedObject.realmSet$isChannel(realmObject.realmGet$isChannel());
        unmanagedObject.realmSet$channel_num(realmObject.realmGet$channel_num());
        unmanagedObject.realmSet$ban_last_time(realmObject.realmGet$ban_last_time());
        return unmanagedObject;
    }

    /**
     * A proxy from a realm on another thread is rejected, and one from a realm with the same path
     * is returned unchanged. Otherwise, unless the cache already holds a proxy for this object,
     * all seven values go into a native builder, a row is created from it, and a new proxy bound
     * to that row is cached and returned.
     */
    public static Playerinfo copyOrUpdate(Realm realm, PlayerinfoColumnInfo columnInfo, Playerinfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy existingProxy = (RealmObjectProxy) object;
            if (existingProxy.getProxyState().realm != null) {
                BaseRealm existingRealm = existingProxy.getProxyState().realm;
                // Compared before the path so that a proxy from another thread always throws, even
                // when the paths match.
                if (existingRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (existingRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmThreadContext threadContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
        // Keyed by the source object, so repeated calls with the same cache return the proxy
        // created the first time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Playerinfo) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        Playerinfo realmObject;
        if (cachedCopy != null) {
            realmObject = (Playerinfo) cachedCopy;
        } else {
            Table table = realm.schema.getTable(Playerinfo.class);
            long maxColumnIndex = columnInfo.maxColumnIndex;
            OsSharedRealm sharedRealm = table.c;
            long sharedRealmPtr = sharedRealm.getNativePtr();
            long tablePtr = table.a_4;
            // Sized to hold every index from 0 to maxColumnIndex; for example a maxColumnIndex of
            // 6 gives 7 slots.
            long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
            NativeContext context = sharedRealm.context;
            flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

            // Add all field values to the native builder
            long idIndex = columnInfo.idIndex;
            // Null must go through nativeAddNull because nativeAddInteger takes a primitive; every
            // field below follows the same null-or-value split under its own column index.
            Integer id = object.realmGet$id();
            if (id == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, idIndex);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, idIndex, id.intValue());
            }
            long nicknameIndex = columnInfo.nicknameIndex;
            String nickname = object.realmGet$nickname();
            if (nickname == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, nicknameIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, nicknameIndex, nickname);
            }
            long iconIndex = columnInfo.iconIndex;
            String icon = object.realmGet$icon();
            if (icon == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, iconIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, iconIndex, icon);
            }
            long selfIntroIndex = columnInfo.selfIntroIndex;
            String selfIntro = object.realmGet$selfIntro();
            if (selfIntro == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, selfIntroIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, selfIntroIndex, selfIntro);
            }
            long isChannelIndex = columnInfo.isChannelIndex;
            String isChannel = object.realmGet$isChannel();
            if (isChannel == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, isChannelIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, isChannelIndex, isChannel);
            }
            long channelNumIndex = columnInfo.channelNumIndex;
            Integer channelNum = object.realmGet$channel_num();
            if (channelNum == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, channelNumIndex);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, channelNumIndex, channelNum.intValue());
            }
            long banLastTimeIndex = columnInfo.banLastTimeIndex;
            String banLastTime = object.realmGet$ban_last_time();
            if (banLastTime == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, banLastTimeIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, banLastTimeIndex, banLastTime);
            }

            // Create the underlying object and cache it
            UncheckedRow row;
            // The finally block destroys the native builder even when row creation throws; the row
            // pointer is wrapped into an UncheckedRow before that happens.
            try {
                long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr,
                        false, false);
                row = new UncheckedRow(context, table, rowPtr);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
            BaseRealm.RealmThreadContext objectContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
            RealmSchemaCache schemaCache = realm.schema;
            // Runs before getColumnInfo, so the column info handed to the proxy comes from the
            // realm's schema cache rather than from the columnInfo parameter.
            schemaCache.checkColumnIndices();
            ColumnInfo realmObjColumnInfo = schemaCache.columnIndices.getColumnInfo(Playerinfo.class);
            List<String> excludeFields = Collections.emptyList();
            // These five assignments are what injectProxyState reads while the proxy below is
            // constructed; acceptDefaultValue set to false keeps setter calls made during
            // construction from overwriting the new row.
            objectContext.realm = realm;
            objectContext.row = row;
            objectContext.columnInfo = realmObjColumnInfo;
            objectContext.acceptDefaultValue = false;
            objectContext.excludeFields = excludeFields;
            realmObject = new PlayerinfoProxy();
            // Cleared right after construction so the row and realm do not carry over into the
            // next proxy built on this thread.
            objectContext.clear();
            cache.put(object, (RealmObjectProxy) realmObject);
        }
        return realmObject;
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * The validity check runs first because every getter calls checkIfValid. Each field is fetched
     * twice and printed as {name:value} or {name:null}, giving for example Playerinfo =
     * proxy[{id:5},{nickname:null},...].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Playerinfo = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nickname:");
        stringBuilder.append(realmGet$nickname() != null ? realmGet$nickname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon:");
        stringBuilder.append(realmGet$icon() != null ? realmGet$icon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selfIntro:");
        stringBuilder.append(realmGet$selfIntro() != null ? realmGet$selfIntro() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isChannel:");
        stringBuilder.append(realmGet$isChannel() != null ? realmGet$isChannel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{channel_num:");
        stringBuilder.append(realmGet$channel_num() != null ? realmGet$channel_num() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ban_last_time:");
        stringBuilder.append(realmGet$ban_last_time() != null ? realmGet$ban_last_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Uses the same three inputs as equals, so equal proxies hash alike; a null path or table name
     * contributes 0. The row index is folded by XOR of its high and low halves, so 2^32 + 3
     * becomes 3 XOR 1 = 2 after the int cast.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Requires the exact PlayerinfoProxy class, so a plain Playerinfo never equals a proxy; two
     * distinct proxy instances are equal when realm path, table name and row index all match, with
     * null paths and names compared null-safely.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (PlayerinfoProxy.class != o.getClass()) return false;

        PlayerinfoProxy aPlayerinfo = (PlayerinfoProxy) o;

        String path = proxyState.realm.configuration.path;
        String otherPath = aPlayerinfo.proxyState.realm.configuration.path;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aPlayerinfo.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.row.getIndex() == aPlayerinfo.proxyState.row.getIndex();
    }
}
