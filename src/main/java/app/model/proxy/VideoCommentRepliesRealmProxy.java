/*
 * Binds Video_Comment_Replies objects to rows of the Video_Comment_Replies table. The static block
 * declares the expected five-property schema, VideoCommentRepliesColumnInfo resolves each
 * property's column index, and every accessor reads or writes the row proxyState.c at those
 * indexes. copyOrUpdate brings an object into a Realm: it returns objects already there, reuses
 * proxies from the cache, and otherwise routes to update for an existing primary key or copy for a
 * new row. A proxy takes its state from the context returned by BaseRealm.h.get(), so callers fill
 * that context just before constructing one and call objectContext.a() right after.
 */
package app.model.proxy;

import com.solrivex.beststar.model.video_comment_replies.VideoCommentsRepliesInfo;
import com.solrivex.beststar.model.video_comment_replies.Video_Comment_Replies;

import app.model.proxy.ColumnInfo;
import app.model.proxy.internal.NativeContext;
import app.model.proxy.RealmObjectProxy;
import app.model.proxy.internal.Row;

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

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class VideoCommentRepliesRealmProxy extends Video_Comment_Replies
        implements RealmObjectProxy, VideoCommentRepliesRealmInterface {

    /**
     * Holds the column index of each property, looked up by name in the schema, plus the highest
     * index. copy and update size their object builders from maxColumnIndexValue.
     */
    public static final class VideoCommentRepliesColumnInfo extends ColumnInfo {
        public long codeIndex;
        public long messageIndex;
        public long dataIndex;
        public long resultIndex;
        public long paginateIndex;
        public long maxColumnIndexValue;

        public VideoCommentRepliesColumnInfo(OsSchemaInfo schemaInfo) {
            // 5 matches the five properties resolved below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Video_Comment_Replies");
            this.codeIndex = a("code", "code", objectSchemaInfo);
            this.messageIndex = a("message", "message", objectSchemaInfo);
            this.dataIndex = a("data", "data", objectSchemaInfo);
            this.resultIndex = a("result", "result", objectSchemaInfo);
            this.paginateIndex = a("paginate", "paginate", objectSchemaInfo);
            // copy adds 1 to this value for the native builder's size; update passes it unchanged
            // to OsObjectBuilder.
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VideoCommentRepliesColumnInfo src = (VideoCommentRepliesColumnInfo) rawSrc;
            final VideoCommentRepliesColumnInfo dst = (VideoCommentRepliesColumnInfo) rawDst;
            dst.codeIndex = src.codeIndex;
            dst.messageIndex = src.messageIndex;
            dst.dataIndex = src.dataIndex;
            dst.resultIndex = src.resultIndex;
            dst.paginateIndex = src.paginateIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Schema this proxy expects for Video_Comment_Replies, built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        long[] persistedProperties = new long[5];
        long[] computedProperties = new long[0];
        // Only code gets true for both trailing flags; realmSet$code treats it as the primary key
        // and rejects changes to it.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("code", Property.a(RealmFieldType.INTEGER, false), true, true);
        RealmFieldType stringType = RealmFieldType.STRING;
        persistedProperties[1] = Property.nativeCreatePersistedProperty("message", Property.a(stringType, false), false, false);
        // data is a list link to VideoCommentsRepliesInfo rather than a stored value, so its
        // elements are rows of that class.
        persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("data", Property.a(RealmFieldType.LIST, false),
                "VideoCommentsRepliesInfo");
        persistedProperties[3] = Property.nativeCreatePersistedProperty("result", Property.a(RealmFieldType.BOOLEAN, false), false,
                false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("paginate", Property.a(stringType, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("Video_Comment_Replies", null);
        OsObjectSchemaInfo.nativeAddProperties(info.a, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    public VideoCommentRepliesColumnInfo columnInfo;
    public ProxyState<Video_Comment_Replies> proxyState;
    /**
     * Built on the first realmGet$data call and returned by every later call, so callers share one
     * RealmList.
     */
    public RealmList<VideoCommentsRepliesInfo> dataList;

    public VideoCommentRepliesRealmProxy() {
        proxyState.c();
    }

    @SuppressWarnings("generated")
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        this.columnInfo = (VideoCommentRepliesColumnInfo) context.c;
        this.proxyState = new ProxyState<Video_Comment_Replies>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @SuppressWarnings("generated")
    @Override
    public Integer realmGet$code() {
        proxyState.e.f();
        // H decides null first. The long from y is narrowed with (int), which keeps only its low
        // 32 bits, so a stored 4294967297 reads as 1.
        if (proxyState.c.H(columnInfo.codeIndex)) {
            return null;
        }
        return (int) proxyState.c.y(columnInfo.codeIndex);
    }

    @SuppressWarnings("generated")
    @Override
    public void realmSet$code(Integer value) {
        if (proxyState.b) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed once an object is created.
        proxyState.e.f();
        throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
    }

    @SuppressWarnings("generated")
    @Override
    public String realmGet$message() {
        proxyState.e.f();
        return proxyState.c.z(columnInfo.messageIndex);
    }

    @SuppressWarnings("generated")
    @Override
    public void realmSet$message(String value) {
        // With proxyState.b set, the setter writes only when proxyState.f is true, and then goes
        // through the row's table using the row key i(). Otherwise it returns without effect.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.o().q(columnInfo.messageIndex, row.i(), true);
            } else {
                row.o().r(columnInfo.messageIndex, row.i(), value, true);
            }
            return;
        }

        proxyState.e.f();
        // A null value goes through r instead of the string writer l.
        if (value == null) {
            proxyState.c.r(columnInfo.messageIndex);
            return;
        }
        proxyState.c.l(columnInfo.messageIndex, value);
    }

    @SuppressWarnings("generated")
    @Override
    public RealmList<VideoCommentsRepliesInfo> realmGet$data() {
        proxyState.e.f();
        // use the cached value if available
        if (dataList != null) {
            return dataList;
        } else {
            // Runs only on the first call. Nothing in this class clears dataList afterwards, so
            // this wrapper serves for the rest of the proxy's life.
            OsList osList = proxyState.c.C(columnInfo.dataIndex);
            dataList = new RealmList<VideoCommentsRepliesInfo>(VideoCommentsRepliesInfo.class, osList, proxyState.e);
            return dataList;
        }
    }

    @SuppressWarnings("generated")
    @Override
    public void realmSet$data(RealmList<VideoCommentsRepliesInfo> value) {
        // Under proxyState.b, the list is written only when proxyState.f is true and proxyState.g
        // does not contain data.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("data")) {
                return;
            }
            // When value.m() is false, builds a new list: null and managed items are kept as they
            // are, and every other item is replaced by realm.T(item). The caller's list is left
            // unmodified.
            if (value != null && !value.m()) {
                final Realm realm = (Realm) proxyState.e;
                final RealmList<VideoCommentsRepliesInfo> original = value;
                value = new RealmList<VideoCommentsRepliesInfo>();
                for (VideoCommentsRepliesInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.T(item));
                    }
                }
            }
        }

        proxyState.e.f();
        OsList osList = proxyState.c.C(columnInfo.dataIndex);
        // Equal sizes rewrite each position in place, e.g. a three-item value over a three-item
        // list makes three osList.b calls and no removals. Any size difference, or a null value,
        // clears the list first and re-adds every item, so null leaves data empty.
        if (value != null && value.size() == osList.c()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                VideoCommentsRepliesInfo linkedObject = value.get(i);
                // Each item goes to proxyState.a before its row key is read, and each must be a
                // RealmObjectProxy for the cast to hold.
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).a().c.i());
            }
        } else {
            OsList.nativeRemoveAll(osList.a);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                VideoCommentsRepliesInfo linkedObject = value.get(i);
                proxyState.a(linkedObject);
                OsList.nativeAddRow(osList.a, ((RealmObjectProxy) linkedObject).a().c.i());
            }
        }
    }

    @SuppressWarnings("generated")
    @Override
    public Boolean realmGet$result() {
        proxyState.e.f();
        // Returns null when H reports the column empty, otherwise the boolean from v.
        if (proxyState.c.H(columnInfo.resultIndex)) {
            return null;
        }
        return proxyState.c.v(columnInfo.resultIndex);
    }

    @SuppressWarnings("generated")
    @Override
    public void realmSet$result(Boolean value) {
        // Same path as realmSet$message, writing a non-null value through n on the table or t on
        // the row.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.o().q(columnInfo.resultIndex, row.i(), true);
            } else {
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

    @SuppressWarnings("generated")
    @Override
    public String realmGet$paginate() {
        proxyState.e.f();
        return proxyState.c.z(columnInfo.paginateIndex);
    }

    @SuppressWarnings("generated")
    @Override
    public void realmSet$paginate(String value) {
        // Mirrors realmSet$message for the paginate column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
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

    public static Video_Comment_Replies copyOrUpdate(Realm realm, VideoCommentRepliesColumnInfo columnInfo, Video_Comment_Replies object, boolean update, Map<ManagedObject, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy whose realm has a different a_4 from the target throws IllegalArgumentException.
        // One whose realm has an equal b_4.c_3 is returned unchanged, and no new row is made.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e != null) {
                final BaseRealm otherRealm = proxy.a().e;
                if (otherRealm.a_4 != realm.a_4) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.b_4.c_3.equals(realm.b_4.c_3)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        // Each source object maps to the proxy made for it, so an object met twice in one import
        // yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Video_Comment_Replies) cachedRealmObject;
        }

        Video_Comment_Replies realmObject = null;
        boolean canUpdate = update;
        // Looks up the primary key, using table.c for a null code and table.b with the long value
        // otherwise; e.g. code 7 searches for 7. A result of -1 means no such row, so canUpdate
        // drops to false and the object is copied as new.
        if (canUpdate) {
            Table table = realm.i.c(Video_Comment_Replies.class);
            long pkColumnIndex = columnInfo.codeIndex;
            long rowIndex;
            Number value = object.realmGet$code();
            if (value == null) {
                rowIndex = table.c(pkColumnIndex);
            } else {
                rowIndex = table.b(pkColumnIndex, value.longValue());
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The proxy for the found row is built from the filled context, and finally runs
                // objectContext.a() even if construction throws. Caching before update lets nested
                // lookups of this object find the same proxy.
                try {
                    UncheckedRow row = table.l(rowIndex);
                    objectContext.a = realm;
                    objectContext.b = row;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = Collections.emptyList();
                    realmObject = new VideoCommentRepliesRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // update writes into the found row. copy creates a row and still passes the caller's
        // update flag down to nested items.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    private static Video_Comment_Replies copy(Realm realm, VideoCommentRepliesColumnInfo columnInfo, Video_Comment_Replies newObject, boolean update, Map<ManagedObject, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns any proxy already made for newObject instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Video_Comment_Replies) cachedRealmObject;
        }

        // Build the new row natively, then wrap it in a proxy.
        Table table = realm.i.c(Video_Comment_Replies.class);
        long maxColumnIndex = columnInfo.maxColumnIndexValue;
        OsSharedRealm sharedRealm = table.c;
        long sharedRealmPtr = sharedRealm.getNativePtr();
        long tablePtr = table.a_4;
        // Sized one past the highest column index, so every index from 0 to maxColumnIndexValue
        // has a slot.
        long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
        NativeContext context = sharedRealm.context;
        flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

        // Each scalar column gets either nativeAddNull or a typed add. data is left out here and
        // is filled through the new proxy afterwards.
        Integer code = newObject.realmGet$code();
        if (code == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.codeIndex);
        } else {
            OsObjectBuilder.nativeAddInteger(builderPtr, columnInfo.codeIndex, code.intValue());
        }
        String message = newObject.realmGet$message();
        if (message == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.messageIndex);
        } else {
            OsObjectBuilder.nativeAddString(builderPtr, columnInfo.messageIndex, message);
        }
        Boolean result = newObject.realmGet$result();
        if (result == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.resultIndex);
        } else {
            OsObjectBuilder.nativeAddBoolean(builderPtr, columnInfo.resultIndex, result);
        }
        String paginate = newObject.realmGet$paginate();
        if (paginate == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.paginateIndex);
        } else {
            OsObjectBuilder.nativeAddString(builderPtr, columnInfo.paginateIndex, paginate);
        }
        UncheckedRow row;
        try {
            // The builder is destroyed in finally, so it is released whether or not row creation
            // succeeds.
            long objectPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr, false, false);
            row = new UncheckedRow(context, table, objectPtr);
        } finally {
            OsObjectBuilder.nativeDestroyBuilder(builderPtr);
        }

        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        RealmSchema schema = realm.i;
        schema.a();
        // The new proxy's column info comes from schema.f for this class, read after schema.a(),
        // not from the columnInfo argument.
        ColumnInfo rowColumnInfo = schema.f.a(Video_Comment_Replies.class);
        objectContext.a = realm;
        objectContext.b = row;
        objectContext.c = rowColumnInfo;
        objectContext.d = false;
        objectContext.e = Collections.emptyList();
        VideoCommentRepliesRealmProxy realmObject = new VideoCommentRepliesRealmProxy();
        objectContext.a();
        // Cached before the list is copied, so lookups of newObject during the rest of this import
        // find this proxy.
        cache.put(newObject, realmObject);

        RealmList<VideoCommentsRepliesInfo> dataList = newObject.realmGet$data();
        if (dataList != null) {
            RealmList<VideoCommentsRepliesInfo> dataRealmList = realmObject.realmGet$data();
            // The list is cleared and refilled. Each item comes from the cache when present,
            // otherwise from VideoCommentsRepliesInfoRealmProxy.copyOrUpdate with the same update
            // flag, so two new items add two copied rows.
            dataRealmList.clear();
            for (int i = 0; i < dataList.size(); i++) {
                VideoCommentsRepliesInfo item = dataList.get(i);
                VideoCommentsRepliesInfo cacheitem = (VideoCommentsRepliesInfo) cache.get(item);
                if (cacheitem != null) {
                    dataRealmList.add(cacheitem);
                } else {
                    RealmSchema itemSchema = realm.i;
                    itemSchema.a();
                    dataRealmList.add(VideoCommentsRepliesInfoRealmProxy.copyOrUpdate(realm, (VideoCommentsRepliesInfoRealmProxy.VideoCommentsRepliesInfoColumnInfo) itemSchema.f.a(VideoCommentsRepliesInfo.class), item, update, cache, flags));
                }
            }
        }
        return realmObject;
    }

    /**
     * Writes every column of newObject into the existing row through an OsObjectBuilder that
     * receives flags, calls builder.C() only after all values are set, and returns realmObject
     * itself.
     */
    private static Video_Comment_Replies update(Realm realm, VideoCommentRepliesColumnInfo columnInfo, Video_Comment_Replies realmObject, Video_Comment_Replies newObject, Map<ManagedObject, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.i.c(Video_Comment_Replies.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.f(columnInfo.codeIndex, newObject.realmGet$code());
        builder.v(columnInfo.messageIndex, newObject.realmGet$message());
        // Nested items are copied or updated with update forced to true.
        RealmList<VideoCommentsRepliesInfo> dataList = newObject.realmGet$data();
        if (dataList != null) {
            RealmList<VideoCommentsRepliesInfo> dataManagedList = new RealmList<VideoCommentsRepliesInfo>();
            for (int i = 0; i < dataList.size(); i++) {
                VideoCommentsRepliesInfo dataItem = dataList.get(i);
                VideoCommentsRepliesInfo cacheitem = (VideoCommentsRepliesInfo) cache.get(dataItem);
                if (cacheitem != null) {
                    dataManagedList.add(cacheitem);
                } else {
                    RealmSchema schema = realm.i;
                    schema.a();
                    dataManagedList.add(VideoCommentsRepliesInfoRealmProxy.copyOrUpdate(realm, (VideoCommentsRepliesInfoRealmProxy.VideoCommentsRepliesInfoColumnInfo) schema.f.a(VideoCommentsRepliesInfo.class), dataItem, true, cache, flags));
                }
            }
            builder.r(columnInfo.dataIndex, dataManagedList);
        } else {
            // A null source list is written as an empty RealmList, so the row's existing data
            // links are replaced with none rather than kept.
            builder.r(columnInfo.dataIndex, new RealmList<VideoCommentsRepliesInfo>());
        }
        builder.a(columnInfo.resultIndex, newObject.realmGet$result());
        builder.v(columnInfo.paginateIndex, newObject.realmGet$paginate());
        builder.C();
        return realmObject;
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("all")
    public String toString() {
        // An invalid object prints only Invalid object. Otherwise, e.g., code 7, no message, two
        // data items and result true give Video_Comment_Replies =
        // proxy[{code:7},{message:null},{data:RealmList<VideoCommentsRepliesInfo>[2]},{result:true},{paginate:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Video_Comment_Replies = proxy[");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data:");
        // Only the list size is printed, not its items.
        stringBuilder.append("RealmList<VideoCommentsRepliesInfo>[").append(realmGet$data().size()).append("]");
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
        // Combines the same three values that equals compares: proxyState.e.b_4.c_3, the table's
        // j() string and the row key i(). A null string adds 0.
        String realmName = proxyState.e.b_4.c_3;
        String tableName = proxyState.c.o().j();
        long objKey = proxyState.c.i();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves; e.g. key 5 adds 5, and key
        // 4294967296 adds 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly this proxy class, so a plain Video_Comment_Replies with equal fields is
        // never equal to a proxy.
        if (o == null || VideoCommentRepliesRealmProxy.class != o.getClass()) return false;

        VideoCommentRepliesRealmProxy aVideo_comment_replies = (VideoCommentRepliesRealmProxy)o;

        String path = proxyState.e.b_4.c_3;
        String otherPath = aVideo_comment_replies.proxyState.e.b_4.c_3;
        // Two null paths count as equal. Any other mismatch returns false before the table and key
        // checks.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.o().j();
        String otherTableName = aVideo_comment_replies.proxyState.c.o().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.i() != aVideo_comment_replies.proxyState.c.i()) return false;

        return true;
    }

}
