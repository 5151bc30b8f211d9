/*
 * Backs a Datum with a row in a Realm table, so reads and writes of its twelve fields go to that
 * row instead of plain Java fields. A static schema description and a per-schema DatumColumnInfo
 * map each field name to a column index, and every accessor finds its column through columnInfo
 * and reaches storage through proxyState. copyOrUpdate writes a new row from a source Datum, then
 * fills the thread-local Realm context that injectObjectContext copies into a proxy's state.
 * createDetachedCopy goes the other way, copying row values into a plain Datum. Getters validate
 * the Realm before reading, and setters choose their write path by whether the proxy is still
 * under construction.
 */
package app.model.proxy;

import app.model.proxy.ColumnInfo;
import app.model.proxy.RealmObjectProxy;
import app.realm.internal.Row;

import com.solrivex.beststar.model.get_activity.Datum;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses Datum so it can stand wherever a Datum is expected while overriding each realmGet$
 * and realmSet$ accessor; equality and hashing depend on Realm path, table and row index, never on
 * field values.
 */
public class DatumRealmProxy extends Datum
        implements RealmObjectProxy, ActivityRuleProxyInterface {

    /**
     * Holds the column index of each Datum field as resolved against one schema; the indexes are
     * public and every accessor in the enclosing proxy reads them directly.
     */
    public static final class DatumColumnInfo extends ColumnInfo {
        /**
         * Each index below is the value addColumnDetails returned for the field of the same name
         * in the constructor.
         */
        public long idIndex;
        public long nameIndex;
        public long imgIndex;
        public long descriptionIndex;
        public long activityTypeIndex;
        public long ruleDataIndex;
        public long startTimeIndex;
        public long endTimeIndex;
        public long enableIndex;
        public long createdAtIndex;
        public long updatedAtIndex;
        public long resetTimeIndex;
        /**
         * Taken from objectSchemaInfo.a() after all twelve columns are registered; copyOrUpdate
         * passes it to OsObjectBuilder together with the table.
         */
        public long maxColumnIndex;

        public DatumColumnInfo(OsSchemaInfo schemaInfo) {
            // The 12 here matches the number of addColumnDetails calls below and the field count
            // given to the static schema builder, so adding a field means changing all three
            // places.
            super(12);
            // The string "Datum" here and in the static builder must stay identical, or the
            // columns below are resolved against a different description.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Datum");
            // Both name arguments are the same for every field; the returned index is what the
            // accessors later hand to the row.
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.imgIndex = this.addColumnDetails("img", "img", objectSchemaInfo);
            this.descriptionIndex = this.addColumnDetails("description", "description", objectSchemaInfo);
            this.activityTypeIndex = this.addColumnDetails("activityType", "activityType", objectSchemaInfo);
            this.ruleDataIndex = this.addColumnDetails("ruleData", "ruleData", objectSchemaInfo);
            this.startTimeIndex = this.addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.endTimeIndex = this.addColumnDetails("endTime", "endTime", objectSchemaInfo);
            this.enableIndex = this.addColumnDetails("enable", "enable", objectSchemaInfo);
            this.createdAtIndex = this.addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtIndex = this.addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.resetTimeIndex = this.addColumnDetails("resetTime", "resetTime", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.a();
        }

        @Override
        public final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to DatumColumnInfo, so passing any other ColumnInfo subtype
            // throws ClassCastException before anything is copied.
            final DatumColumnInfo src = (DatumColumnInfo) rawSrc;
            final DatumColumnInfo dst = (DatumColumnInfo) rawDst;
            // Copies every index, including maxColumnIndex, so dst ends up resolving each field to
            // the same column as src.
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.imgIndex = src.imgIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.activityTypeIndex = src.activityTypeIndex;
            dst.ruleDataIndex = src.ruleDataIndex;
            dst.startTimeIndex = src.startTimeIndex;
            dst.endTimeIndex = src.endTimeIndex;
            dst.enableIndex = src.enableIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.updatedAtIndex = src.updatedAtIndex;
            dst.resetTimeIndex = src.resetTimeIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Assigned in injectObjectContext from the thread context; it stays null until then, and every
     * getter and setter dereferences it.
     */
    public DatumColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row; created once in injectObjectContext and handed out by
     * getProxyState.
     */
    public ProxyState<Datum> proxyState;
    /**
     * Shared by all instances and built once in the static block below.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    static {
        // Declares 12 fields, matching super(12) in DatumColumnInfo.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("Datum", 12, 0);
        // id, activityType and enable are INTEGER columns behind Integer accessors; the other nine
        // are STRING columns. All twelve pass the same three false flags.
        builder.b("id", RealmFieldType.INTEGER, false, false, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("img", RealmFieldType.STRING, false, false, false);
        builder.b("description", RealmFieldType.STRING, false, false, false);
        builder.b("activityType", RealmFieldType.INTEGER, false, false, false);
        builder.b("ruleData", RealmFieldType.STRING, false, false, false);
        builder.b("startTime", RealmFieldType.STRING, false, false, false);
        builder.b("endTime", RealmFieldType.STRING, false, false, false);
        builder.b("enable", RealmFieldType.INTEGER, false, false, false);
        builder.b("createdAt", RealmFieldType.STRING, false, false, false);
        builder.b("updatedAt", RealmFieldType.STRING, false, false, false);
        builder.b("resetTime", RealmFieldType.STRING, false, false, false);
        // Assigned once to the static final field, so the schema is fixed for the lifetime of the
        // class.
        schemaInfo = builder.c();
    }

    // Objects already managed by the same Realm file are returned as they are; otherwise a new row is written.
    public static Datum copyOrUpdate(Realm realm, DatumColumnInfo columnInfo, Datum object, boolean update, Map<ManagedObject, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a proxy can already belong to a Realm; a plain Datum skips straight to the cache
        // lookup and row creation.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose realm is null falls through and is copied like any unmanaged object.
            if (proxy.getProxyState().realm != null) {
                BaseRealm otherRealm = proxy.getProxyState().realm;
                // Compares thread ids, so a proxy from a Realm opened on another thread is
                // rejected with IllegalArgumentException even when it refers to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // Only the canonical path is compared, so two Realm instances on this thread that
                // open the same file count as one.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }

        BaseRealm.RealmThreadContext threadContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
        // The cache maps source objects to proxies made earlier with it, so a second call with the
        // same source and cache returns the first proxy instead of writing another row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Datum) cachedRealmObject;
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            Datum realmObject;
            if (cachedCopy != null) {
                realmObject = (Datum) cachedCopy;
            } else {
                Table table = realm.schemaCache.getTable(Datum.class);
                // Integer columns are set with f and String columns with v, each keyed by the
                // index from the columnInfo parameter; flags pass through unchanged.
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
                builder.f(columnInfo.idIndex, object.realmGet$id());
                builder.v(columnInfo.nameIndex, object.realmGet$name());
                builder.v(columnInfo.imgIndex, object.realmGet$img());
                builder.v(columnInfo.descriptionIndex, object.realmGet$description());
                builder.f(columnInfo.activityTypeIndex, object.realmGet$activityType());
                builder.v(columnInfo.ruleDataIndex, object.realmGet$ruleData());
                builder.v(columnInfo.startTimeIndex, object.realmGet$startTime());
                builder.v(columnInfo.endTimeIndex, object.realmGet$endTime());
                builder.f(columnInfo.enableIndex, object.realmGet$enable());
                builder.v(columnInfo.createdAtIndex, object.realmGet$createdAt());
                builder.v(columnInfo.updatedAtIndex, object.realmGet$updatedAt());
                builder.v(columnInfo.resetTimeIndex, object.realmGet$resetTime());
                // row is the handle the new proxy will wrap, passed on through threadContext.row.
                UncheckedRow row = builder.z();
                // Re-reads the thread-local context so the assignments below go into this thread's
                // instance.
                threadContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
                RealmSchemaCache schemaCache = realm.schemaCache;
                schemaCache.checkColumnIndexSet();
                // The column info placed in the context comes from the schema cache, not from the
                // columnInfo parameter; injectObjectContext casts it to DatumColumnInfo.
                ColumnInfo objectColumnInfo = schemaCache.schemaFactory.getColumnInfo(Datum.class);
                List<String> excludeFields = Collections.emptyList();
                // These five fields are exactly what injectObjectContext copies into a proxy's
                // state; with acceptDefaultValue false, any setter called while the proxy is under
                // construction returns without writing, so the values the builder wrote stay in
                // the row.
                threadContext.realm = realm;
                threadContext.row = row;
                threadContext.columnInfo = objectColumnInfo;
                threadContext.acceptDefaultValue = false;
                threadContext.excludeFields = excludeFields;
                // Must come after the context is filled and before clear(), because
                // injectObjectContext reads its realm, row and column info from that context.
                realmObject = new DatumRealmProxy();
                threadContext.clear();
                ((Map) cache).put(object, realmObject);
            }

            // Holds either the proxy found by the second cache lookup or the newly created one.
            return realmObject;
        }
    }

    @Override
    public void injectObjectContext() {
        // The body runs only while proxyState is null, so after the first call later calls leave
        // columnInfo and proxyState untouched.
        if (this.proxyState == null) {
            // The values copied here are those copyOrUpdate stores in the thread-local context
            // just before constructing a proxy.
            BaseRealm.RealmThreadContext threadContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
            // The cast throws ClassCastException if the context holds column info for another
            // class.
            this.columnInfo = (DatumColumnInfo) threadContext.columnInfo;
            this.proxyState = new ProxyState<Datum>(this);
            this.proxyState.realm = threadContext.realm;
            this.proxyState.row = threadContext.row;
            // Carries the flag that decides whether setters write during construction; see the
            // setters below.
            this.proxyState.acceptDefaultValue = threadContext.acceptDefaultValue;
            this.proxyState.excludeFields = threadContext.excludeFields;
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Two proxies are equal when they are the same class and refer to the same Realm path,
        // table name and row index.
        if (this == obj) return true;
        // Exact class comparison means a plain Datum is never equal to a proxy, even with
        // identical field values.
        if (obj == null || DatumRealmProxy.class != obj.getClass()) return false;
        DatumRealmProxy d = (DatumRealmProxy) obj;
        String s1 = this.proxyState.realm.configuration.canonicalPath;
        String s2 = d.proxyState.realm.configuration.canonicalPath;
        // Two null paths count as equal; a null on only one side makes the objects unequal.
        if (s1 != null ? !s1.equals(s2) : s2 != null) return false;
        String t1 = this.proxyState.row.getTable().j();
        String t2 = d.proxyState.row.getTable().j();
        if (t1 != null ? !t1.equals(t2) : t2 != null) return false;
        // The row index is compared last and only matters once path and table name have matched.
        return this.proxyState.row.getIndex() == d.proxyState.row.getIndex();
    }

    @Override
    public int hashCode() {
        // Combines the same three parts equals uses, so equal proxies hash alike. Example with
        // both strings null and row index 5: 17, then 527, then 16337, then 31*16337+5 = 506452.
        String realmName = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().j();
        long rowIndex = this.proxyState.row.getIndex();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR of its two halves; index 4294967297 (2^32+1)
        // becomes 4294967296, which casts to 0.
        return 31 * result + (int) (rowIndex ^ rowIndex >>> 32);
    }

    @Override
    public Integer realmGet$activityType() {
        // Every getter validates the Realm through checkIfValid before it touches the row.
        this.proxyState.realm.checkIfValid();
        // isNull is checked first because a null column has no number to return; the long is
        // narrowed by an int cast, so a stored 4294967301 would come back as 5.
        return !this.proxyState.row.isNull(this.columnInfo.activityTypeIndex) ? (int) this.proxyState.row.getLong(this.columnInfo.activityTypeIndex) : null;
    }

    @Override
    public String realmGet$createdAt() {
        this.proxyState.realm.checkIfValid();
        // String columns need no separate null check; the row's value is returned as it comes.
        return this.proxyState.row.getString(this.columnInfo.createdAtIndex);
    }

    @Override
    public String realmGet$description() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.descriptionIndex);
    }

    @Override
    public Integer realmGet$enable() {
        this.proxyState.realm.checkIfValid();
        // Same null handling and int narrowing as realmGet$activityType.
        return !this.proxyState.row.isNull(this.columnInfo.enableIndex) ? (int) this.proxyState.row.getLong(this.columnInfo.enableIndex) : null;
    }

    @Override
    public String realmGet$endTime() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.endTimeIndex);
    }

    @Override
    public Integer realmGet$id() {
        this.proxyState.realm.checkIfValid();
        // A null id column yields null here, not 0.
        return !this.proxyState.row.isNull(this.columnInfo.idIndex) ? (int) this.proxyState.row.getLong(this.columnInfo.idIndex) : null;
    }

    @Override
    public String realmGet$img() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.imgIndex);
    }

    @Override
    public String realmGet$name() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.nameIndex);
    }

    @Override
    public String realmGet$resetTime() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.resetTimeIndex);
    }

    @Override
    public String realmGet$ruleData() {
        this.proxyState.realm.checkIfValid();
        // Returns ruleData as a plain String; nothing in this proxy parses it.
        return this.proxyState.row.getString(this.columnInfo.ruleDataIndex);
    }

    @Override
    public String realmGet$startTime() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.startTimeIndex);
    }

    @Override
    public String realmGet$updatedAt() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.updatedAtIndex);
    }

    @Override
    public void realmSet$activityType(Integer value) {
        // Two write paths: while the proxy is under construction, values go to the table by column
        // and row index, and only when acceptDefaultValue is set; afterwards they go through the
        // row after a validity check.
        if (this.proxyState.underConstruction) {
            // With acceptDefaultValue false, as copyOrUpdate sets it, the value is dropped and the
            // column keeps what the builder wrote.
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                // Null and non-null values use different table calls, q and p here; both pass true
                // as the last argument.
                row.getTable().q(this.columnInfo.activityTypeIndex, row.getIndex(), true);
            } else {
                // The Integer is unboxed and widened to long for the INTEGER column.
                row.getTable().p(this.columnInfo.activityTypeIndex, row.getIndex(), (long) value, true);
            }
        } else {
            // After construction the Realm is validated before each write, as in the getters.
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                // Null becomes a null column rather than 0, which is what the isNull check in the
                // getter reports back.
                this.proxyState.row.setNull(this.columnInfo.activityTypeIndex);
            } else {
                this.proxyState.row.setLong(this.columnInfo.activityTypeIndex, (long) value);
            }
        }
    }

    @Override
    public void realmSet$createdAt(String value) {
        // String setters follow the same two paths as the Integer ones, with r in place of p for
        // the non-null table write.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                // A null String also goes through q, the same call the Integer setters use for
                // null.
                row.getTable().q(this.columnInfo.createdAtIndex, row.getIndex(), true);
            } else {
                row.getTable().r(this.columnInfo.createdAtIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.createdAtIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.createdAtIndex, value);
            }
        }
    }

    @Override
    public void realmSet$description(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().q(this.columnInfo.descriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().r(this.columnInfo.descriptionIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.descriptionIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.descriptionIndex, value);
            }
        }
    }

    @Override
    public void realmSet$enable(Integer value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            // Same null handling as activityType: null clears the column instead of storing 0.
            if (value == null) {
                row.getTable().q(this.columnInfo.enableIndex, row.getIndex(), true);
            } else {
                row.getTable().p(this.columnInfo.enableIndex, row.getIndex(), (long) value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.enableIndex);
            } else {
                this.proxyState.row.setLong(this.columnInfo.enableIndex, (long) value);
            }
        }
    }

    @Override
    public void realmSet$endTime(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().q(this.columnInfo.endTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().r(this.columnInfo.endTimeIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.endTimeIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.endTimeIndex, value);
            }
        }
    }

    @Override
    public void realmSet$id(Integer value) {
        // id is written like any other column here; no branch in this setter checks it for
        // uniqueness.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().q(this.columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().p(this.columnInfo.idIndex, row.getIndex(), (long) value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.idIndex);
            } else {
                this.proxyState.row.setLong(this.columnInfo.idIndex, (long) value);
            }
        }
    }

    @Override
    public void realmSet$img(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().q(this.columnInfo.imgIndex, row.getIndex(), true);
            } else {
                row.getTable().r(this.columnInfo.imgIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.imgIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.imgIndex, value);
            }
        }
    }

    @Override
    public void realmSet$name(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().q(this.columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().r(this.columnInfo.nameIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.nameIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public void realmSet$resetTime(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().q(this.columnInfo.resetTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().r(this.columnInfo.resetTimeIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.resetTimeIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.resetTimeIndex, value);
            }
        }
    }

    @Override
    public void realmSet$ruleData(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().q(this.columnInfo.ruleDataIndex, row.getIndex(), true);
            } else {
                row.getTable().r(this.columnInfo.ruleDataIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.ruleDataIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.ruleDataIndex, value);
            }
        }
    }

    @Override
    public void realmSet$startTime(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().q(this.columnInfo.startTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().r(this.columnInfo.startTimeIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.startTimeIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.startTimeIndex, value);
            }
        }
    }

    @Override
    public void realmSet$updatedAt(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().q(this.columnInfo.updatedAtIndex, row.getIndex(), true);
            } else {
                row.getTable().r(this.columnInfo.updatedAtIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.updatedAtIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.updatedAtIndex, value);
            }
        }
    }

    public DatumRealmProxy() {
        // proxyState must already be set when this line runs, or it throws NullPointerException,
        // and it is only assigned in injectObjectContext. Marking construction finished switches
        // every setter from the table path to the checked row path.
        this.proxyState.setConstructionFinished();
    }

    // Copies field values into an unmanaged Datum, reusing cached copies made at a shallower depth.
    public static Datum createDetachedCopy(Datum realmObject, int currentDepth, int maxDepth, Map<ManagedObject, RealmObjectProxy.CacheData<ManagedObject>> cache) {
        Datum unmanagedObject = null;
        // Past maxDepth, or for a null source, the result is null and the cache is not touched.
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<ManagedObject> cachedObject = cache.get(realmObject);
            // First visit: a fresh Datum is cached with the current depth before its fields are
            // filled.
            if (cachedObject == null) {
                unmanagedObject = new Datum();
                cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else {
                // Cached at this depth or shallower: the existing copy is returned without
                // refilling. Example: cached at depth 1 and requested at depth 3, 3 >= 1 holds, so
                // the cached copy comes back.
                if (currentDepth >= cachedObject.minDepth) {
                    return (Datum) cachedObject.object;
                }

                // Cached deeper than now: the same object is reused, its minDepth lowered and its
                // fields refilled. Example: cached at depth 3 and requested at 1, so minDepth
                // becomes 1.
                unmanagedObject = (Datum) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            // Each value is read through this proxy's getter and written to the plain Datum; all
            // twelve fields are INTEGER or STRING columns, so maxDepth only decides whether a copy
            // is made at all.
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$name(realmObject.realmGet$name());
            unmanagedObject.realmSet$img(realmObject.realmGet$img());
            unmanagedObject.realmSet$description(realmObject.realmGet$description());
            unmanagedObject.realmSet$activityType(realmObject.realmGet$activityType());
            unmanagedObject.realmSet$ruleData(realmObject.realmGet$ruleData());
            unmanagedObject.realmSet$startTime(realmObject.realmGet$startTime());
            unmanagedObject.realmSet$endTime(realmObject.realmGet$endTime());
            unmanagedObject.realmSet$enable(realmObject.realmGet$enable());
            unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
            unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
            unmanagedObject.realmSet$resetTime(realmObject.realmGet$resetTime());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    @Override
    public ProxyState<?> getProxyState() {
        // Returns null before injectObjectContext has run; copyOrUpdate reads realm from this for
        // its thread and path checks.
        return this.proxyState;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed marker instead of reading its row.
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        } else {
            // Builds text such as Datum = proxy[{id:7},{name:null},...,{resetTime:null}]; each
            // getter runs twice per field, once for the null test and once for the value.
            StringBuilder stringBuilder = new StringBuilder("Datum = proxy[");
            stringBuilder.append("{id:");
            stringBuilder.append(this.realmGet$id() != null ? this.realmGet$id() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{name:");
            stringBuilder.append(this.realmGet$name() != null ? this.realmGet$name() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{img:");
            stringBuilder.append(this.realmGet$img() != null ? this.realmGet$img() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{description:");
            stringBuilder.append(this.realmGet$description() != null ? this.realmGet$description() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{activityType:");
            stringBuilder.append(this.realmGet$activityType() != null ? this.realmGet$activityType() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{ruleData:");
            stringBuilder.append(this.realmGet$ruleData() != null ? this.realmGet$ruleData() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{startTime:");
            stringBuilder.append(this.realmGet$startTime() != null ? this.realmGet$startTime() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{endTime:");
            stringBuilder.append(this.realmGet$endTime() != null ? this.realmGet$endTime() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{enable:");
            stringBuilder.append(this.realmGet$enable() != null ? this.realmGet$enable() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{createdAt:");
            stringBuilder.append(this.realmGet$createdAt() != null ? this.realmGet$createdAt() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{updatedAt:");
            stringBuilder.append(this.realmGet$updatedAt() != null ? this.realmGet$updatedAt() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{resetTime:");
            stringBuilder.append(this.realmGet$resetTime() != null ? this.realmGet$resetTime() : "null");
            stringBuilder.append("}");
            // The closing bracket follows the resetTime entry directly, with no trailing comma.
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }
}
