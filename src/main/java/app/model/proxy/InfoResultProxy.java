/*
 * Maps the InfoResult model onto a Realm table row, so that reading or writing a field of a
 * managed object goes straight to the stored column instead of a Java field. A static schema
 * description lists the fifteen persisted columns, and the nested column-info class turns those
 * names into the column indices that every accessor uses. A managed instance takes its realm, row
 * and column info from the shared object context, which copyOrUpdate fills just before it
 * constructs a proxy and clears right after. createDetachedCopy goes the other way, reading each
 * column into a plain InfoResult. Each accessor checks that the realm is still valid before it
 * touches the row.
 */
package app.model.proxy;

import com.solrivex.beststar.model.my_info.InfoResult;

import app.model.proxy.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import app.model.proxy.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import app.model.proxy.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Realm proxy for {@link InfoResult}; reads and writes each field through the backing table row.
 */
public class InfoResultProxy extends InfoResult
        implements RealmObjectProxy, InfoResultProxyInterface {
    /**
     * Built once when the class loads and describes the table this proxy expects; it is the same
     * list of fifteen columns that the column-info class resolves by name.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column indices for this row's table. They are set in realm$injectObjectContext, so they stay
     * null until then, and every getter and setter dereferences them.
     */
    public InfoResultColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags behind this object. It is null until
     * realm$injectObjectContext runs, and any accessor called before that throws
     * NullPointerException.
     */
    public ProxyState<InfoResult> proxyState;

    /**
     * Resolves each persisted field name to its column index in the live schema, so that accessors
     * index the row by number and never look up names on each call.
     */
    @SuppressWarnings("all")
    public static final class InfoResultColumnInfo extends ColumnInfo {

        /**
         * Each index below is found by name in the constructor and is only correct for the schema
         * it was read from; copy moves the whole set at once.
         */
        public long idIndex;
        public long nicknameIndex;
        public long phoneIndex;
        public long iconIndex;
        public long selfIntroIndex;
        public long mCountIndex;
        public long isStreamerIndex;
        public long phoneUpdatedAtIndex;
        public long focusIndex;
        public long brokenStarAmountIndex;
        public long isChannelIndex;
        public long channelNumIndex;
        public long tokenIndex;
        public long unionidIndex;
        public long uuidIndex;
        /**
         * Not found by a field name: the constructor fills it from the schema's maximum column
         * index, and copyOrUpdate passes it to OsObjectBuilder.
         */
        public long primaryKeyIndex;

        public InfoResultColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 15 matches the fifteen addColumnDetails calls below, so adding a
            // persisted field means raising this number as well.
            super(15);
            // Uses the same class name, "InfoResult", as createExpectedObjectSchemaInfo, so the
            // lookup finds the table whose layout that method describes.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InfoResult");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nicknameIndex = addColumnDetails("nickname", "nickname", objectSchemaInfo);
            this.phoneIndex = addColumnDetails("phone", "phone", objectSchemaInfo);
            this.iconIndex = addColumnDetails("icon", "icon", objectSchemaInfo);
            this.selfIntroIndex = addColumnDetails("selfIntro", "selfIntro", objectSchemaInfo);
            this.mCountIndex = addColumnDetails("mCount", "mCount", objectSchemaInfo);
            this.isStreamerIndex = addColumnDetails("isStreamer", "isStreamer", objectSchemaInfo);
            this.phoneUpdatedAtIndex = addColumnDetails("phoneUpdatedAt", "phoneUpdatedAt", objectSchemaInfo);
            this.focusIndex = addColumnDetails("focus", "focus", objectSchemaInfo);
            this.brokenStarAmountIndex = addColumnDetails("brokenStarAmount", "brokenStarAmount", objectSchemaInfo);
            this.isChannelIndex = addColumnDetails("isChannel", "isChannel", objectSchemaInfo);
            this.channelNumIndex = addColumnDetails("channelNum", "channelNum", objectSchemaInfo);
            this.tokenIndex = addColumnDetails("token", "token", objectSchemaInfo);
            this.unionidIndex = addColumnDetails("unionid", "unionid", objectSchemaInfo);
            this.uuidIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            // Read after all columns are registered, from the schema object, not from any single
            // property.
            this.primaryKeyIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites every index in dst with the one in src, primaryKeyIndex included. A new
         * column needs its own line here too, or dst keeps a stale index for it.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is a different ColumnInfo
            // subclass.
            final InfoResultColumnInfo src = (InfoResultColumnInfo) rawSrc;
            final InfoResultColumnInfo dst = (InfoResultColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nicknameIndex = src.nicknameIndex;
            dst.phoneIndex = src.phoneIndex;
            dst.iconIndex = src.iconIndex;
            dst.selfIntroIndex = src.selfIntroIndex;
            dst.mCountIndex = src.mCountIndex;
            dst.isStreamerIndex = src.isStreamerIndex;
            dst.phoneUpdatedAtIndex = src.phoneUpdatedAtIndex;
            dst.focusIndex = src.focusIndex;
            dst.brokenStarAmountIndex = src.brokenStarAmountIndex;
            dst.isChannelIndex = src.isChannelIndex;
            dst.channelNumIndex = src.channelNumIndex;
            dst.tokenIndex = src.tokenIndex;
            dst.unionidIndex = src.unionidIndex;
            dst.uuidIndex = src.uuidIndex;
            dst.primaryKeyIndex = src.primaryKeyIndex;
        }
    }

    /**
     * The body relies on proxyState already being set, which realm$injectObjectContext does from
     * the shared object context. copyOrUpdate fills that context just before it calls this
     * constructor. After this call, setters write to the row directly and no longer take the
     * default-value path.
     */
    public InfoResultProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info and the default-value flags out of the shared object context
     * into a fresh ProxyState, binding this instance to one row.
     */
    @Override
    public void realm$injectObjectContext() {
        // An existing proxyState means the object is already bound, so a second call leaves the
        // first binding in place.
        if (proxyState != null) {
            return;
        }
        // The cast assumes the holder contains a RealmObjectContext whose columnInfo is an
        // InfoResultColumnInfo; copyOrUpdate sets it that way.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (InfoResultColumnInfo) context.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // These two flags decide how setters behave while the object is still under construction;
        // after that they are no longer read by this class.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * A null column reads back as null, not 0, so callers must handle a missing id.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.idIndex)) {
            return null;
        }
        // The column stores a long and the cast keeps only its low 32 bits, so a stored value of
        // 4294967297 comes back as 1.
        return (int) proxyState.row.getLong(columnInfo.idIndex);
    }

    /**
     * While the object is under construction, a write reaches the row only if acceptDefaultValue
     * is set, and then goes through the table with the default flag true. Otherwise the value is
     * dropped. Once construction is finished, the write checks the realm and sets the row
     * directly, and null clears the column.
     */
    @Override
    public void realmSet$id(Integer value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
                } else {
                    // The Integer is unboxed and widened to long; null was already sent to setNull
                    // above, so unboxing cannot fail here.
                    row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        // Throws if the realm is closed or used from the wrong context, before any column is
        // changed.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.idIndex);
        } else {
            proxyState.row.setLong(columnInfo.idIndex,  value);
        }
    }

    /**
     * Returns the column value exactly as stored, with no default put in place of an empty column.
     */
    @Override
    public String realmGet$nickname() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nicknameIndex);
    }

    /**
     * Same three paths as realmSet$id: a default write under construction, nothing at all when
     * defaults are refused, or a validated row write, with null clearing the column.
     */
    @Override
    public void realmSet$nickname(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.nicknameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.nicknameIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.nicknameIndex);
        } else {
            proxyState.row.setString(columnInfo.nicknameIndex,  value);
        }
    }

    /**
     * Reads the phone column the same way as nickname; the value is returned exactly as stored.
     */
    @Override
    public String realmGet$phone() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.phoneIndex);
    }

    /**
     * Follows the same construction and null rules as the other string setters.
     */
    @Override
    public void realmSet$phone(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.phoneIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.phoneIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.phoneIndex);
        } else {
            proxyState.row.setString(columnInfo.phoneIndex,  value);
        }
    }

    /**
     * Reads the icon column with the same validity check as the other string getters.
     */
    @Override
    public String realmGet$icon() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.iconIndex);
    }

    /**
     * Writes through the table with the default flag only while under construction and only if
     * defaults are accepted.
     */
    @Override
    public void realmSet$icon(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.iconIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.iconIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.iconIndex);
        } else {
            proxyState.row.setString(columnInfo.iconIndex,  value);
        }
    }

    /**
     * Reads the selfIntro column with the same validity check as the other string getters.
     */
    @Override
    public String realmGet$selfIntro() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.selfIntroIndex);
    }

    /**
     * Follows the same construction and null rules as the other string setters.
     */
    @Override
    public void realmSet$selfIntro(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.selfIntroIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.selfIntroIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.selfIntroIndex);
        } else {
            proxyState.row.setString(columnInfo.selfIntroIndex,  value);
        }
    }

    /**
     * Like realmGet$id: an empty column gives null, and any other value is cut to an int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$mCount() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.mCountIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.mCountIndex);
    }

    /**
     * Uses the same construction and null rules as realmSet$id; a non-null Integer is widened to
     * long before storing.
     */
    @Override
    public void realmSet$mCount(Integer value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.mCountIndex, row.getIndex(), true);
                } else {
                    row.getTable().setLong(columnInfo.mCountIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.mCountIndex);
        } else {
            proxyState.row.setLong(columnInfo.mCountIndex,  value);
        }
    }

    /**
     * Returns null for an empty column, so callers must not unbox the result without checking it.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isStreamer() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.isStreamerIndex)) {
            return null;
        }
        // The cast only boxes the primitive boolean into the declared Boolean return type.
        return (boolean) proxyState.row.getBoolean(columnInfo.isStreamerIndex);
    }

    /**
     * A null argument clears the column rather than storing false, and under construction it is
     * applied only when defaults are accepted.
     */
    @Override
    public void realmSet$isStreamer(Boolean value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.isStreamerIndex, row.getIndex(), true);
                } else {
                    row.getTable().setBoolean(columnInfo.isStreamerIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.isStreamerIndex);
        } else {
            proxyState.row.setBoolean(columnInfo.isStreamerIndex,  value);
        }
    }

    /**
     * Returns whatever text is stored; no parsing or format check happens here.
     */
    @Override
    public String realmGet$phoneUpdatedAt() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.phoneUpdatedAtIndex);
    }

    /**
     * Stores the text unchanged, following the same construction and null rules as the other
     * string setters.
     */
    @Override
    public void realmSet$phoneUpdatedAt(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.phoneUpdatedAtIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.phoneUpdatedAtIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.phoneUpdatedAtIndex);
        } else {
            proxyState.row.setString(columnInfo.phoneUpdatedAtIndex,  value);
        }
    }

    /**
     * Reads an optional integer: an empty column gives null, and any other value is cut to an int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$focus() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.focusIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.focusIndex);
    }

    /**
     * Uses the same construction and null rules as realmSet$id.
     */
    @Override
    public void realmSet$focus(Integer value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.focusIndex, row.getIndex(), true);
                } else {
                    row.getTable().setLong(columnInfo.focusIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.focusIndex);
        } else {
            proxyState.row.setLong(columnInfo.focusIndex,  value);
        }
    }

    /**
     * Like the other Integer getters, it keeps only the low 32 bits of the stored long.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$brokenStarAmount() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.brokenStarAmountIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.brokenStarAmountIndex);
    }

    /**
     * Uses the same construction and null rules as realmSet$id.
     */
    @Override
    public void realmSet$brokenStarAmount(Integer value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.brokenStarAmountIndex, row.getIndex(), true);
                } else {
                    row.getTable().setLong(columnInfo.brokenStarAmountIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.brokenStarAmountIndex);
        } else {
            proxyState.row.setLong(columnInfo.brokenStarAmountIndex,  value);
        }
    }

    /**
     * The column is declared as STRING in the schema, so this returns text and not a Boolean.
     */
    @Override
    public String realmGet$isChannel() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.isChannelIndex);
    }

    /**
     * Stores text, following the same construction and null rules as the other string setters.
     */
    @Override
    public void realmSet$isChannel(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.isChannelIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.isChannelIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.isChannelIndex);
        } else {
            proxyState.row.setString(columnInfo.isChannelIndex,  value);
        }
    }

    /**
     * Declared as a STRING column, so the value comes back as text.
     */
    @Override
    public String realmGet$channelNum() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.channelNumIndex);
    }

    /**
     * Follows the same construction and null rules as the other string setters.
     */
    @Override
    public void realmSet$channelNum(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.channelNumIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.channelNumIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.channelNumIndex);
        } else {
            proxyState.row.setString(columnInfo.channelNumIndex,  value);
        }
    }

    /**
     * Reads the token column with the same validity check as the other string getters.
     */
    @Override
    public String realmGet$token() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.tokenIndex);
    }

    /**
     * Follows the same construction and null rules as the other string setters.
     */
    @Override
    public void realmSet$token(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.tokenIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.tokenIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.tokenIndex);
        } else {
            proxyState.row.setString(columnInfo.tokenIndex,  value);
        }
    }

    /**
     * Reads the unionid column with the same validity check as the other string getters.
     */
    @Override
    public String realmGet$unionid() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.unionidIndex);
    }

    /**
     * Follows the same construction and null rules as the other string setters.
     */
    @Override
    public void realmSet$unionid(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.unionidIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.unionidIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.unionidIndex);
        } else {
            proxyState.row.setString(columnInfo.unionidIndex,  value);
        }
    }

    /**
     * Reads the uuid column with the same validity check as the other string getters.
     */
    @Override
    public String realmGet$uuid() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.uuidIndex);
    }

    /**
     * Follows the same construction and null rules as the other string setters.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.uuidIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.uuidIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.uuidIndex);
        } else {
            proxyState.row.setString(columnInfo.uuidIndex,  value);
        }
    }

    /**
     * Describes the expected table: fifteen persisted properties and no computed ones. Names and
     * types must match the column-info constructor and the accessors, or a getter can read a
     * column with the wrong type.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InfoResult", 15, 0);
        // The three false flags leave every property out of the primary key, unindexed and not
        // required, so each column can hold null, and every setter accepts null.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("nickname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("phone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("icon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("selfIntro", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("isStreamer", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("phoneUpdatedAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("focus", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("brokenStarAmount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("isChannel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("channelNum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("token", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("unionid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Copies a managed object into a plain InfoResult. The cache is keyed by source object, so an
     * object reached more than once gets one copy, and minDepth records the shallowest depth it
     * was copied at.
     */
    public static InfoResult createDetachedCopy(InfoResult realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth past maxDepth and a null source both give null; for example, with maxDepth 0, a
        // call at depth 1 returns null without reading anything.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InfoResult unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new InfoResult();
            // The copy is cached before its fields are filled, so a later lookup of the same
            // source during this copy finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy; refill it only when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (InfoResult) cachedObject.object;
            } else {
                unmanagedObject = (InfoResult) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // Each field is read from the source's row-backed getter and written into the plain copy,
        // so the copy no longer depends on the realm once this returns.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$nickname(realmObject.realmGet$nickname());
        unmanagedObject.realmSet$phone(realmObject.realmGet$phone());
        unmanagedObject.realmSet$icon(realmObject.realmGet$icon());
        unmanagedObject.realmSet$selfIntro(realmObject.realmGet$selfIntro());
        unmanagedObject.realmSet$mCount(realmObject.realmGet$mCount());
        unmanagedObject.realmSet$isStreamer(realmObject.realmGet$isStreamer());
        unmanagedObject.realmSet$phoneUpdatedAt(realmObject.realmGet$phoneUpdatedAt());
        unmanagedObject.realmSet$focus(realmObject.realmGet$focus());
        unmanagedObject.realmSet$brokenStarAmount(realmObject.realmGet$brokenStarAmount());
        unmanagedObject.realmSet$isChannel(realmObject.realmGet$isChannel());
        unmanagedObject.realmSet$channelNum(realmObject.realmGet$channelNum());
        unmanagedObject.realmSet$token(realmObject.realmGet$token());
        unmanagedObject.realmSet$unionid(realmObject.realmGet$unionid());
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        return unmanagedObject;
    }

    /**
     * Turns an object into one managed by this realm. A proxy already in this realm is returned
     * unchanged; otherwise a new row is built from the object's getter values and wrapped in a new
     * proxy. The cache maps each source object to its managed result for the length of one call.
     */
    public static InfoResult copyOrUpdate(Realm realm, InfoResultColumnInfo columnInfo, InfoResult object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // An unmanaged proxy has no realm and falls through to the copying path below.
            if (cachedRealmObject.realmGet$proxyState().realm != null) {
                final BaseRealm realm$realm = cachedRealmObject.realmGet$proxyState().realm;
                // A managed object from another thread is refused with IllegalArgumentException,
                // even if both realms use the same file.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and the same canonical path means the object is already in this
                // realm, so no row is written.
                if (realm$realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source object already copied earlier in the same operation returns its earlier result,
        // so it is not written twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InfoResult) cachedRealmObject;
        }

        InfoResult realmObject = null;
        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (InfoResult) cachedRealmObject;
        } else {
            Table table = realm.schema.getTable(InfoResult.class);
            // All fifteen values are staged in the builder and only written when createNewObject
            // runs, using the indices from the columnInfo argument.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.primaryKeyIndex, flags);

            builder.addInteger(columnInfo.idIndex, object.realmGet$id());
            builder.addString(columnInfo.nicknameIndex, object.realmGet$nickname());
            builder.addString(columnInfo.phoneIndex, object.realmGet$phone());
            builder.addString(columnInfo.iconIndex, object.realmGet$icon());
            builder.addString(columnInfo.selfIntroIndex, object.realmGet$selfIntro());
            builder.addInteger(columnInfo.mCountIndex, object.realmGet$mCount());
            builder.addBoolean(columnInfo.isStreamerIndex, object.realmGet$isStreamer());
            builder.addString(columnInfo.phoneUpdatedAtIndex, object.realmGet$phoneUpdatedAt());
            builder.addInteger(columnInfo.focusIndex, object.realmGet$focus());
            builder.addInteger(columnInfo.brokenStarAmountIndex, object.realmGet$brokenStarAmount());
            builder.addString(columnInfo.isChannelIndex, object.realmGet$isChannel());
            builder.addString(columnInfo.channelNumIndex, object.realmGet$channelNum());
            builder.addString(columnInfo.tokenIndex, object.realmGet$token());
            builder.addString(columnInfo.unionidIndex, object.realmGet$unionid());
            builder.addString(columnInfo.uuidIndex, object.realmGet$uuid());

            // The new row is written here; the proxy built below is bound to this row.
            UncheckedRow row = builder.createNewObject();
            objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmSchema schemaCache = realm.schema;
            // Column indices are checked before they are read from the schema cache, which may
            // hold a different ColumnInfo instance than the columnInfo argument.
            schemaCache.checkIndices();
            ColumnInfo columnInfo1 = schemaCache.columnIndices.getColumnInfo(InfoResult.class);
            List<String> excludeFields = Collections.<String> emptyList();
            // These fields must be set before the proxy is constructed, because
            // realm$injectObjectContext reads them during construction.
            objectContext.realm = realm;
            objectContext.row = row;
            objectContext.columnInfo = columnInfo1;
            // With defaults refused, any setter call made while the new proxy is under
            // construction leaves the freshly built row as it is.
            objectContext.acceptDefaultValue = false;
            objectContext.excludeFields = excludeFields;
            realmObject = new InfoResultProxy();
            // Cleared right after construction so that no later object picks up this row or realm
            // from the context.
            objectContext.clear();
            // Records the result under the source object so a repeated source in the same
            // operation reuses it.
            cache.put(object, (RealmObjectProxy) realmObject);
        }
        return realmObject;
    }

    @SuppressWarnings("cast")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text like InfoResult = proxy[{id:5},{nickname:null},...,{uuid:null}], with each
        // field in its own braces and a comma between them.
        StringBuilder stringBuilder = new StringBuilder("InfoResult = proxy[");
        stringBuilder.append("{id:");
        // Each getter runs twice, once for the null test and once for the value, and each run
        // rechecks realm validity.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nickname:");
        stringBuilder.append(realmGet$nickname() != null ? realmGet$nickname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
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
        stringBuilder.append("{mCount:");
        stringBuilder.append(realmGet$mCount() != null ? realmGet$mCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isStreamer:");
        stringBuilder.append(realmGet$isStreamer() != null ? realmGet$isStreamer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneUpdatedAt:");
        stringBuilder.append(realmGet$phoneUpdatedAt() != null ? realmGet$phoneUpdatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{focus:");
        stringBuilder.append(realmGet$focus() != null ? realmGet$focus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{brokenStarAmount:");
        stringBuilder.append(realmGet$brokenStarAmount() != null ? realmGet$brokenStarAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isChannel:");
        stringBuilder.append(realmGet$isChannel() != null ? realmGet$isChannel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{channelNum:");
        stringBuilder.append(realmGet$channelNum() != null ? realmGet$channelNum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{token:");
        stringBuilder.append(realmGet$token() != null ? realmGet$token() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unionid:");
        stringBuilder.append(realmGet$unionid() != null ? realmGet$unionid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives callers such as copyOrUpdate access to this object's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Depends only on realm path, table name and row index, not on field values, so it matches
     * equals, and two proxies for the same row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits; for row index 5 the high half is 0, so this
        // adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point to the same row in the same table of the same realm
     * file, whatever their current field values are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain InfoResult or any subclass is never equal to
        // a proxy.
        if (o == null || InfoResultProxy.class != o.getClass()) return false;

        InfoResultProxy aInfoResult = (InfoResultProxy)o;

        String path1 = proxyState.realm.configuration.canonicalPath;
        String path2 = aInfoResult.proxyState.realm.configuration.canonicalPath;
        // Null-safe comparison: two null paths count as a match, but a null path and a non-null
        // path do not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        String tableName1 = proxyState.row.getTable().getName();
        String tableName2 = aInfoResult.proxyState.row.getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // With path and table already equal, the row index alone decides whether both refer to the
        // same stored object.
        if (proxyState.row.getIndex() != aInfoResult.proxyState.row.getIndex()) return false;

        return true;
    }
}
