/*
 * Backs a VideoType with a table row: each realmGet$ reads a column through proxyState.row and
 * each realmSet$ writes one, using column indexes resolved once into VideoTypeColumnInfo from the
 * static schema description. A proxy works only after realm$injectObjectContext has copied realm,
 * row, column info and flags from BaseRealm.objectContext, which copyOrUpdate fills just before
 * constructing a proxy and clears right after. copyOrUpdate turns a plain VideoType into a new
 * row, createDetachedCopy copies a row back into a plain object, and equals, hashCode and toString
 * identify a proxy by realm path, table name and row index.
 */
package app.model.proxy;

import app.model.proxy.ColumnInfo;
import app.model.proxy.RealmObjectProxy;
import app.model.proxy.internal.Row;

import com.solrivex.beststar.model.video.VideoType;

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

public class VideoTypeRealmProxy extends VideoType
        implements RealmObjectProxy, VideoTypeRealmInterface {

    /**
     * Schema of the VideoType table, built once when the class loads with room for nine persisted
     * properties and no computed ones; the property order matches the column info fields and
     * accessor pairs.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VideoType", 9, 0);
        // The three false flags mark each column as not a primary key, not indexed and not
        // required, which is why every setter may store null.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("nameEn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("remark", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("status", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("parent", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("od", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("updatedAt", RealmFieldType.STRING, false, false, false);
        schemaInfo = builder.build();
    }

    /**
     * Holds each property's column index as found in the current schema, so accessors use these
     * numbers rather than fixed positions; a new property needs a field, a lookup in the
     * constructor and a line in copy.
     */
    public static final class VideoTypeColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long nameEnIndex;
        public long remarkIndex;
        public long statusIndex;
        public long parentIndex;
        public long odIndex;
        public long createdAtIndex;
        public long updatedAtIndex;
        public long maxColumnIndex;

        public VideoTypeColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the nine columns registered below, so this number must change with the
            // property count.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VideoType");
            // addColumnDetails maps the Java field name to the column name, identical for every
            // property here, and returns that column's index in the VideoType object schema.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.nameEnIndex = addColumnDetails("nameEn", "nameEn", objectSchemaInfo);
            this.remarkIndex = addColumnDetails("remark", "remark", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.parentIndex = addColumnDetails("parent", "parent", objectSchemaInfo);
            this.odIndex = addColumnDetails("od", "od", objectSchemaInfo);
            this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtIndex = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            // maxColumnIndex sizes the OsObjectBuilder in copyOrUpdate.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        @SuppressWarnings("unchecked")
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VideoTypeColumnInfo src = (VideoTypeColumnInfo) rawSrc;
            final VideoTypeColumnInfo dst = (VideoTypeColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.nameEnIndex = src.nameEnIndex;
            dst.remarkIndex = src.remarkIndex;
            dst.statusIndex = src.statusIndex;
            dst.parentIndex = src.parentIndex;
            dst.odIndex = src.odIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.updatedAtIndex = src.updatedAtIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    public VideoTypeColumnInfo columnInfo;
    public ProxyState<VideoType> proxyState;

    public VideoTypeRealmProxy() {
        // proxyState must already be set when this body runs, since it is dereferenced here;
        // marking construction finished switches every setter from the construction path to the
        // checked write path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a second call cannot replace the row or column info of a
        // live proxy.
        if (proxyState != null) {
            return;
        }
        // Reads the context copyOrUpdate fills just before calling the constructor; if it was
        // filled for another object type, the cast of columnInfo throws ClassCastException.
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (VideoTypeColumnInfo) realmObjectContext.columnInfo;
        proxyState = new ProxyState<VideoType>(this);
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    @Override
    public Integer realmGet$id() {
        proxyState.realm.checkIfValid();
        // The realm is checked before the row is touched, and the null test comes first because a
        // missing value cannot be returned through getLong.
        if (proxyState.row.isNull(columnInfo.idIndex)) {
            return null;
        }
        // The long is narrowed to int, so a stored 4294967297 would read back as 1; values written
        // by the setter always fit because they come from an Integer.
        return (int) proxyState.row.getLong(columnInfo.idIndex);
    }

    /**
     * Writes id by one of two paths depending on construction state; every other realmSet$ below
     * repeats this pattern with its own column index and setLong or setString.
     */
    @Override
    public void realmSet$id(Integer value) {
        if (proxyState.underConstruction) {
            // During construction a value from a field initializer is written only when
            // acceptDefaultValue is set; copyOrUpdate clears that flag so the copied row data is
            // not overwritten.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // The construction path writes through the table by row index with a trailing true
            // flag and skips the realm validity check.
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            }
            return;
        }
        // After construction each write checks the realm, then stores null or the value in the
        // row.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.idIndex);
        } else {
            proxyState.row.setLong(columnInfo.idIndex, value);
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.realm.checkIfValid();
        // String columns get no separate null test; the value from getString is returned as is.
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.nameIndex);
        } else {
            proxyState.row.setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    public String realmGet$nameEn() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameEnIndex);
    }

    @Override
    public void realmSet$nameEn(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.nameEnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameEnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.nameEnIndex);
        } else {
            proxyState.row.setString(columnInfo.nameEnIndex, value);
        }
    }

    @Override
    public String realmGet$remark() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.remarkIndex);
    }

    @Override
    public void realmSet$remark(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.remarkIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.remarkIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.remarkIndex);
        } else {
            proxyState.row.setString(columnInfo.remarkIndex, value);
        }
    }

    @Override
    public Integer realmGet$status() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.statusIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.statusIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.statusIndex);
        } else {
            proxyState.row.setLong(columnInfo.statusIndex, value);
        }
    }

    @Override
    public Integer realmGet$parent() {
        proxyState.realm.checkIfValid();
        // parent is read like id and status: null when the column is null, otherwise narrowed to
        // int.
        if (proxyState.row.isNull(columnInfo.parentIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.parentIndex);
    }

    @Override
    public void realmSet$parent(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.parentIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.parentIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.parentIndex);
        } else {
            proxyState.row.setLong(columnInfo.parentIndex, value);
        }
    }

    @Override
    public String realmGet$od() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.odIndex);
    }

    @Override
    public void realmSet$od(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.odIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.odIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.odIndex);
        } else {
            proxyState.row.setString(columnInfo.odIndex, value);
        }
    }

    @Override
    public String realmGet$createdAt() {
        proxyState.realm.checkIfValid();
        // createdAt and updatedAt are plain String columns, so no date parsing or validation
        // happens on read or write.
        return proxyState.row.getString(columnInfo.createdAtIndex);
    }

    @Override
    public void realmSet$createdAt(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createdAtIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.createdAtIndex);
        } else {
            proxyState.row.setString(columnInfo.createdAtIndex, value);
        }
    }

    @Override
    public String realmGet$updatedAt() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.updatedAtIndex);
    }

    @Override
    public void realmSet$updatedAt(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedAtIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.updatedAtIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.updatedAtIndex);
        } else {
            proxyState.row.setString(columnInfo.updatedAtIndex, value);
        }
    }

    public static VideoType copyOrUpdate(Realm realm, VideoTypeColumnInfo columnInfo, VideoType object, boolean update,
                                         Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Objects already managed by this Realm are returned as they are.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // A managed object from another thread is refused outright, even when it belongs
                // to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Only a proxy of the same file is returned unchanged; a proxy of a different file
                // on this thread falls through and is copied as a new row.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies, so passing the same source again
        // with this cache returns the first copy instead of inserting another row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VideoType) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = cache.get(object);
        VideoType realmObject;
        if (cachedCopy != null) {
            realmObject = (VideoType) cachedCopy;
        } else {
            Table table = realm.schema.getTable(VideoType.class);
            // The builder is sized by maxColumnIndex, each value is added under its resolved
            // column index, and createNewObject then inserts the whole row in one step.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.addInteger(columnInfo.idIndex, object.realmGet$id());
            builder.addString(columnInfo.nameIndex, object.realmGet$name());
            builder.addString(columnInfo.nameEnIndex, object.realmGet$nameEn());
            builder.addString(columnInfo.remarkIndex, object.realmGet$remark());
            builder.addInteger(columnInfo.statusIndex, object.realmGet$status());
            builder.addInteger(columnInfo.parentIndex, object.realmGet$parent());
            builder.addString(columnInfo.odIndex, object.realmGet$od());
            builder.addString(columnInfo.createdAtIndex, object.realmGet$createdAt());
            builder.addString(columnInfo.updatedAtIndex, object.realmGet$updatedAt());
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmSchema schema = realm.schema;
            schema.checkIndices();
            // The proxy gets its column info from schema.columnIndices, not from the columnInfo
            // argument used for the builder.
            ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(VideoType.class);
            List<String> excludeFields = Collections.emptyList();
            // These are the fields realm$injectObjectContext copies into the new proxy;
            // acceptDefaultValue false turns any field initializer run during construction into a
            // no-op on the row.
            context.realm = realm;
            context.row = row;
            context.columnInfo = rowColumnInfo;
            context.acceptDefaultValue = false;
            context.excludeFields = excludeFields;
            realmObject = new VideoTypeRealmProxy();
            // The context is cleared right after construction so a later proxy cannot pick up this
            // row, and the source is then mapped to the new proxy in the cache.
            context.clear();
            ((Map) cache).put(object, realmObject);
        }
        return realmObject;
    }

    public static VideoType createDetachedCopy(VideoType realmObject, int currentDepth, int maxDepth,
                                               Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null when realmObject is null or currentDepth exceeds maxDepth, for example
        // currentDepth 1 with maxDepth 0; otherwise fills a plain VideoType, reusing one from the
        // cache keyed by the source.
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            VideoType unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new VideoType();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // A copy cached at depth 2 is returned as is when reached again at depth 3, but
                // reached at depth 1 it is refilled and its minDepth lowered to 1, so the
                // shallowest visit decides the copy.
                if (currentDepth >= cachedObject.minDepth) {
                    return (VideoType) cachedObject.object;
                }
                unmanagedObject = (VideoType) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            // Each field is read from the managed source and written into the plain copy; with no
            // link fields there is no recursion to currentDepth + 1.
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$name(realmObject.realmGet$name());
            unmanagedObject.realmSet$nameEn(realmObject.realmGet$nameEn());
            unmanagedObject.realmSet$remark(realmObject.realmGet$remark());
            unmanagedObject.realmSet$status(realmObject.realmGet$status());
            unmanagedObject.realmSet$parent(realmObject.realmGet$parent());
            unmanagedObject.realmSet$od(realmObject.realmGet$od());
            unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
            unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
            return unmanagedObject;
        }
        return null;
    }

    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object object) {
        // Equal only when both objects are exactly VideoTypeRealmProxy and share realm path, table
        // name and row index; field values are never compared, so two rows with identical data are
        // unequal.
        if (this == object) {
            return true;
        }
        if (object == null || object.getClass() != VideoTypeRealmProxy.class) {
            return false;
        }
        VideoTypeRealmProxy aVideoType = (VideoTypeRealmProxy) object;
        String path = this.proxyState.realm.configuration.canonicalPath;
        String otherPath = aVideoType.proxyState.realm.configuration.canonicalPath;
        // Two null paths count as equal, and a null path against a non-null one as unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        String name = this.proxyState.row.getTable().getName();
        String otherName = aVideoType.proxyState.row.getTable().getName();
        if (name != null ? !name.equals(otherName) : otherName != null) {
            return false;
        }
        return this.proxyState.row.getIndex() == aVideoType.proxyState.row.getIndex();
    }

    @Override
    public int hashCode() {
        // Combines the same three values equals compares, so equal proxies hash alike; with null
        // path, null table name and row index 5 the result is 17*31*31 + 5 = 16342.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the shifted high half folds the 64-bit index into an int; for an index below
        // 2^32 the value is unchanged.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // An invalid object returns a fixed text before any getter runs, since each getter checks
        // the realm first.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds text such as VideoType = proxy[{id:3},{name:null},...], printing null for each
        // absent value; each getter is called twice, once for the test and once for the value.
        StringBuilder builder = new StringBuilder("VideoType = proxy[");
        builder.append("{id:");
        builder.append(realmGet$id() != null ? realmGet$id() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{name:");
        builder.append(realmGet$name() != null ? realmGet$name() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{nameEn:");
        builder.append(realmGet$nameEn() != null ? realmGet$nameEn() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{remark:");
        builder.append(realmGet$remark() != null ? realmGet$remark() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{status:");
        builder.append(realmGet$status() != null ? realmGet$status() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{parent:");
        builder.append(realmGet$parent() != null ? realmGet$parent() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{od:");
        builder.append(realmGet$od() != null ? realmGet$od() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{createdAt:");
        builder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{updatedAt:");
        builder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        builder.append("}");
        builder.append("]");
        return builder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
