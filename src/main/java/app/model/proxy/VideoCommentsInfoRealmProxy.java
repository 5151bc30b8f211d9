/*
 * Maps VideoCommentsInfo objects onto rows of a Realm table with thirteen columns: twelve scalar
 * columns and one list column that links to NumberOfLikesRef rows. VideoCommentsInfoColumnInfo
 * finds each column's index by property name, and the realmGet$ and realmSet$ accessors read and
 * write the proxy's row through those indices. copyOrUpdate builds a row from a plain object and
 * wraps it in a proxy bound through the context object from BaseRealm.h, which must be filled
 * before b() runs. createDetachedCopy goes the other way and builds plain objects down to a depth
 * limit. Each direction carries an identity cache keyed by source object through its recursion, so
 * one source object met twice yields one copy.
 */
package app.model.proxy;

import com.solrivex.beststar.model.common.NumberOfLikesRef;
import com.solrivex.beststar.model.video_comment.VideoCommentsInfo;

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
import io.realm.internal.OsList;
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
 * VideoCommentsInfoRealmProxy
 * 视频评论信息实现类
 */
public class VideoCommentsInfoRealmProxy extends VideoCommentsInfo implements RealmObjectProxy, VideoCommentsInfoRealmProxyInterface {

    /**
     * Built once when the class loads. The property names registered here are the same strings
     * that the VideoCommentsInfoColumnInfo constructor looks up, so a rename has to be made in
     * both places.
     */
    public static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Holds the column index of every VideoCommentsInfo property, resolved once from the schema
     * and then read by every accessor and by copyOrUpdate.
     */
    public static final class VideoCommentsInfoColumnInfo extends ColumnInfo {
        /**
         * Taken from the schema's a() result after all columns are registered. copyOrUpdate passes
         * it to OsObjectBuilder together with the table and the import flags.
         */
        public long maxColumnIndexValue;
        //创建列信息
        public VideoCommentsInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 13 equals the number of addColumnDetails calls below and the property count
            // given to the schema builder in createExpectedObjectSchemaInfo, so adding or dropping
            // a field changes both counts.
            super(13);
            // The lookup uses the same model name string that createExpectedObjectSchemaInfo
            // passes to its builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VideoCommentsInfo");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.videoIdIndex = addColumnDetails("videoId", "videoId", objectSchemaInfo);
            this.contentIndex = addColumnDetails("content", "content", objectSchemaInfo);
            this.accountsIdIndex = addColumnDetails("accountsId", "accountsId", objectSchemaInfo);
            this.accountsIconIndex = addColumnDetails("accountsIcon", "accountsIcon", objectSchemaInfo);
            this.nicknameIndex = addColumnDetails("nickname", "nickname", objectSchemaInfo);
            this.hiddenIndex = addColumnDetails("hidden", "hidden", objectSchemaInfo);
            this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtIndex = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.numberOfRepliesIndex = addColumnDetails("numberOfReplies", "numberOfReplies", objectSchemaInfo);
            this.numberOfLikesIndex = addColumnDetails("numberOfLikes", "numberOfLikes", objectSchemaInfo);
            this.numberOfLikesRefIndex = addColumnDetails("numberOfLikesRef", "numberOfLikesRef", objectSchemaInfo);
            this.iLikeThisIdIndex = addColumnDetails("iLikeThisId", "iLikeThisId", objectSchemaInfo);

            // Read only after all thirteen columns have been added.
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Both arguments are cast to this class, so passing column info from another model throws
         * ClassCastException. Every index is copied along with maxColumnIndexValue, so a new
         * column field also needs a line here.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VideoCommentsInfoColumnInfo src = (VideoCommentsInfoColumnInfo) rawSrc;
            final VideoCommentsInfoColumnInfo dst = (VideoCommentsInfoColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.videoIdIndex = src.videoIdIndex;
            dst.contentIndex = src.contentIndex;
            dst.accountsIdIndex = src.accountsIdIndex;
            dst.accountsIconIndex = src.accountsIconIndex;
            dst.nicknameIndex = src.nicknameIndex;
            dst.hiddenIndex = src.hiddenIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.updatedAtIndex = src.updatedAtIndex;
            dst.numberOfRepliesIndex = src.numberOfRepliesIndex;
            dst.numberOfLikesIndex = src.numberOfLikesIndex;
            dst.numberOfLikesRefIndex = src.numberOfLikesRefIndex;
            dst.iLikeThisIdIndex = src.iLikeThisIdIndex;

            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }

        /**
         * Column indices set by the constructor or by copy. Each one is used only with its own
         * property's accessors and builder calls.
         */
        public long idIndex;
        public long videoIdIndex;
        public long contentIndex;
        public long accountsIdIndex;
        public long accountsIconIndex;
        public long nicknameIndex;
        public long hiddenIndex;
        public long createdAtIndex;
        public long updatedAtIndex;
        public long numberOfRepliesIndex;
        public long numberOfLikesIndex;
        public long numberOfLikesRefIndex;
        public long iLikeThisIdIndex;
    }

    /**
     * Assigned in b() from the context's c. Every accessor reads its column index from this
     * object.
     */
    public VideoCommentsInfoColumnInfo columnInfo;
    /**
     * Stays null until b() binds it. b() relies on that null to tell whether binding has already
     * happened, and every accessor dereferences it.
     */
    public ProxyState<VideoCommentsInfo> proxyState;
    /**
     * The wrapper around the list column, built on first access and kept so that
     * realmGet$numberOfLikesRef hands back the same RealmList on later calls.
     */
    public RealmList<NumberOfLikesRef> numberOfLikesRefList;

    public VideoCommentsInfoRealmProxy() {
        proxyState.c();
    }
    //把 columnInfo 和 proxyState.row 关联
    @SuppressWarnings("cast")
    @Override
    public void b() {
        // Returns at once when the proxy is already bound, so a later call never replaces the
        // realm, row or column info set by the first.
        if (this.proxyState != null) {
            return;
        }
        // The context must already hold this proxy's realm, row and column info, as copyOrUpdate
        // sets them just before it constructs a proxy. If its c is another model's column info,
        // the cast below throws ClassCastException.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        //把列信息交给 columnInfo
        this.columnInfo = (VideoCommentsInfoColumnInfo) context.c;
        // Copies context fields a, b, d and e into proxyState e, c, f and g. Elsewhere in this
        // class e is used as the BaseRealm, c as the Row, and g as the collection of field names
        // that realmSet$numberOfLikesRef checks.
        this.proxyState = new ProxyState<VideoCommentsInfo>(this);
        this.proxyState.e = context.a;
        this.proxyState.c = context.b;
        this.proxyState.f = context.d;
        this.proxyState.g = context.e;

    }

    //针对 VideoCommentsInfo 模型定义表结构
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 13 properties. They are added in the same order as the addColumnDetails calls
        // in the column info constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VideoCommentsInfo", 13, 0);
        // Every scalar property, id included, is registered with the same four false flags.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("videoId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("accountsId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("accountsIcon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("nickname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("hidden", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("createdAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("updatedAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("numberOfReplies", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("numberOfLikes", RealmFieldType.INTEGER, false, false, false);
        // The only link property: a LIST of rows from the NumberOfLikesRef table. Both copy
        // methods handle it separately from the scalar columns.
        builder.addPersistedLinkProperty("numberOfLikesRef", RealmFieldType.LIST, "NumberOfLikesRef");
        builder.addPersistedProperty("iLikeThisId", RealmFieldType.INTEGER, false, false, false);
        return builder.c();
    }

    /**
     * Returns a VideoCommentsInfo bound to realm for the given object. A proxy whose realm is set
     * is either rejected or returned unchanged, as the checks below decide. Any other object has
     * its scalar values written to a new row built by OsObjectBuilder, and its list items are
     * copied recursively. The update flag is used here only when forwarding to the copies of list
     * items.
     */
    public static VideoCommentsInfo copyOrUpdate(Realm realm, VideoCommentsInfoColumnInfo columnInfo, VideoCommentsInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().e != null) {
                final BaseRealm otherRealm = realmObjectProxy.a().e;
                // The a_4 values of the two realms must match; when they differ the method throws
                // with the message below before touching the cache.
                if (otherRealm.a_4 != realm.a_4) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Equal b_4.c_3 strings on both realms mean the object is returned as it is, with
                // no copy and no cache entry.
                if (otherRealm.b_4.c_3.equals(realm.b_4.c_3)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        // The cache maps each source object already copied in this call tree to its proxy, so a
        // second reference to the same plain object returns that proxy instead of building another
        // row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VideoCommentsInfo) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        VideoCommentsInfo realmObject;
        if (cachedCopy != null) {
            realmObject = (VideoCommentsInfo) cachedCopy;
        } else {
            Table table = realm.i.c(VideoCommentsInfo.class);
            // Only the twelve scalar columns go through the builder. The list column is filled
            // afterwards through the new proxy's own realmGet$numberOfLikesRef, which needs a
            // bound proxy.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.idIndex, ((VideoCommentsInfoRealmProxyInterface) object).realmGet$id());
            // Values are read through the interface getters, so a null String or Integer reaches
            // the builder as null.
            builder.addString(columnInfo.videoIdIndex, ((VideoCommentsInfoRealmProxyInterface) object).realmGet$videoId());
            builder.addString(columnInfo.contentIndex, ((VideoCommentsInfoRealmProxyInterface) object).realmGet$content());
            builder.addInteger(columnInfo.accountsIdIndex, ((VideoCommentsInfoRealmProxyInterface) object).realmGet$accountsId());
            builder.addString(columnInfo.accountsIconIndex, ((VideoCommentsInfoRealmProxyInterface) object).realmGet$accountsIcon());
            builder.addString(columnInfo.nicknameIndex, ((VideoCommentsInfoRealmProxyInterface) object).realmGet$nickname());
            builder.addInteger(columnInfo.hiddenIndex, ((VideoCommentsInfoRealmProxyInterface) object).realmGet$hidden());
            builder.addString(columnInfo.createdAtIndex, ((VideoCommentsInfoRealmProxyInterface) object).realmGet$createdAt());
            builder.addString(columnInfo.updatedAtIndex, ((VideoCommentsInfoRealmProxyInterface) object).realmGet$updatedAt());
            builder.addInteger(columnInfo.numberOfRepliesIndex, ((VideoCommentsInfoRealmProxyInterface) object).realmGet$numberOfReplies());
            builder.addInteger(columnInfo.numberOfLikesIndex, ((VideoCommentsInfoRealmProxyInterface) object).realmGet$numberOfLikes());
            builder.addInteger(columnInfo.iLikeThisIdIndex, ((VideoCommentsInfoRealmProxyInterface) object).realmGet$iLikeThisId());

            UncheckedRow row = builder.z();
            // Fills the shared context with the realm, the new row, the schema's column info,
            // false and an empty exclusion list before the proxy is constructed. b() copies
            // exactly these fields, so they must be set first.
            final BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
            RealmSchema schema = realm.i;
            schema.a();
            // The proxy is bound to the column info found in the schema's f by model class, not to
            // the columnInfo parameter.
            ColumnInfo rowColumnInfo = schema.f.a(VideoCommentsInfo.class);
            final List<String> excludeFields = Collections.<String> emptyList();
            rowContext.a = realm;
            rowContext.b = row;
            rowContext.c = rowColumnInfo;
            rowContext.d = false;
            rowContext.e = excludeFields;
            realmObject = new VideoCommentsInfoRealmProxy();
            rowContext.a();
            // The new proxy is cached before the list items are copied. The same cache is passed
            // into each recursive copy, so it already maps this object while they run.
            cache.put(object, (RealmObjectProxy) realmObject);

            // A null source list leaves the new row's list as it is. Otherwise the target is
            // cleared and then filled in source order.
            RealmList<NumberOfLikesRef> numberOfLikesRefList = ((VideoCommentsInfoRealmProxyInterface) object).realmGet$numberOfLikesRef();
            if (numberOfLikesRefList != null) {
                RealmList<NumberOfLikesRef> numberOfLikesRefRealmList = ((VideoCommentsInfoRealmProxyInterface) realmObject).realmGet$numberOfLikesRef();
                numberOfLikesRefRealmList.clear();
                for (int i = 0; i < numberOfLikesRefList.size(); i++) {
                    NumberOfLikesRef numberOfLikesRefItem = numberOfLikesRefList.get(i);
                    // An item already copied in this call tree is added from the cache. Any other
                    // item is copied with NumberOfLikesRefRealmProxy.copyOrUpdate, using the
                    // NumberOfLikesRef column info from the schema's f and the same update, cache
                    // and flags.
                    NumberOfLikesRef cachenumberOfLikesRef = (NumberOfLikesRef) cache.get(numberOfLikesRefItem);
                    if (cachenumberOfLikesRef != null) {
                        numberOfLikesRefRealmList.add(cachenumberOfLikesRef);
                    } else {
                        RealmSchema refSchema = realm.i;
                        refSchema.a();
                        numberOfLikesRefRealmList.add(NumberOfLikesRefRealmProxy.copyOrUpdate(realm, (NumberOfLikesRefRealmProxy.NumberOfLikesRefColumnInfo) refSchema.f.a(NumberOfLikesRef.class), numberOfLikesRefItem, update, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Builds a plain VideoCommentsInfo holding this object's values and follows the list for at
     * most maxDepth levels. Returns null for a null object or when currentDepth is already greater
     * than maxDepth.
     */
    public static VideoCommentsInfo createDetachedCopy(VideoCommentsInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Each cache entry pairs a copy with the depth stored in its a field, which this method
        // sets to the depth at which it last filled that copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        VideoCommentsInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VideoCommentsInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: an object first reached at depth 2 and now reached at depth 1 gives 1 >= 2
            // false. Its copy is refilled and its a is lowered to 1, so its list is followed one
            // level further. Reached again at depth 3, it is returned as it stands.
            if (currentDepth >= cachedObject.a) {
                return (VideoCommentsInfo) cachedObject.b;
            }
            unmanagedObject = (VideoCommentsInfo) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        ((VideoCommentsInfoRealmProxyInterface) unmanagedObject).realmSet$id(((VideoCommentsInfoRealmProxyInterface) realmObject).realmGet$id());
        ((VideoCommentsInfoRealmProxyInterface) unmanagedObject).realmSet$videoId(((VideoCommentsInfoRealmProxyInterface) realmObject).realmGet$videoId());
        ((VideoCommentsInfoRealmProxyInterface) unmanagedObject).realmSet$content(((VideoCommentsInfoRealmProxyInterface) realmObject).realmGet$content());
        ((VideoCommentsInfoRealmProxyInterface) unmanagedObject).realmSet$accountsId(((VideoCommentsInfoRealmProxyInterface) realmObject).realmGet$accountsId());
        ((VideoCommentsInfoRealmProxyInterface) unmanagedObject).realmSet$accountsIcon(((VideoCommentsInfoRealmProxyInterface) realmObject).realmGet$accountsIcon());
        ((VideoCommentsInfoRealmProxyInterface) unmanagedObject).realmSet$nickname(((VideoCommentsInfoRealmProxyInterface) realmObject).realmGet$nickname());
        ((VideoCommentsInfoRealmProxyInterface) unmanagedObject).realmSet$hidden(((VideoCommentsInfoRealmProxyInterface) realmObject).realmGet$hidden());
        ((VideoCommentsInfoRealmProxyInterface) unmanagedObject).realmSet$createdAt(((VideoCommentsInfoRealmProxyInterface) realmObject).realmGet$createdAt());
        ((VideoCommentsInfoRealmProxyInterface) unmanagedObject).realmSet$updatedAt(((VideoCommentsInfoRealmProxyInterface) realmObject).realmGet$updatedAt());
        ((VideoCommentsInfoRealmProxyInterface) unmanagedObject).realmSet$numberOfReplies(((VideoCommentsInfoRealmProxyInterface) realmObject).realmGet$numberOfReplies());
        ((VideoCommentsInfoRealmProxyInterface) unmanagedObject).realmSet$numberOfLikes(((VideoCommentsInfoRealmProxyInterface) realmObject).realmGet$numberOfLikes());

        // At the depth limit the list is set to null, not to an empty list. Example with maxDepth
        // 0 and currentDepth 0: the scalars are copied and numberOfLikesRef is null. With maxDepth
        // 1, the items are copied at depth 1.
        if (currentDepth == maxDepth) {
            ((VideoCommentsInfoRealmProxyInterface) unmanagedObject).realmSet$numberOfLikesRef(null);
        } else {
            RealmList<NumberOfLikesRef> managednumberOfLikesRefList = ((VideoCommentsInfoRealmProxyInterface) realmObject).realmGet$numberOfLikesRef();
            // A fresh RealmList is attached to the copy, and each managed item is copied one level
            // deeper, in the same order.
            RealmList<NumberOfLikesRef> unmanagednumberOfLikesRefList = new RealmList<NumberOfLikesRef>();
            ((VideoCommentsInfoRealmProxyInterface) unmanagedObject).realmSet$numberOfLikesRef(unmanagednumberOfLikesRefList);
            int nextDepth = currentDepth + 1;
            int size = managednumberOfLikesRefList.size();
            for (int i = 0; i < size; i++) {
                NumberOfLikesRef item = NumberOfLikesRefRealmProxy.createDetachedCopy(managednumberOfLikesRefList.get(i), nextDepth, maxDepth, cache);
                unmanagednumberOfLikesRefList.add(item);
            }
        }
        ((VideoCommentsInfoRealmProxyInterface) unmanagedObject).realmSet$iLikeThisId(((VideoCommentsInfoRealmProxyInterface) realmObject).realmGet$iLikeThisId());

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails. Otherwise every field is written as
     * {name:value}, separated by commas, inside "VideoCommentsInfo = proxy[...]"; for example id 7
     * gives {id:7} and a null nickname gives {nickname:null}.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VideoCommentsInfo = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoId:");
        stringBuilder.append(realmGet$videoId() != null ? realmGet$videoId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountsId:");
        stringBuilder.append(realmGet$accountsId() != null ? realmGet$accountsId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountsIcon:");
        stringBuilder.append(realmGet$accountsIcon() != null ? realmGet$accountsIcon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nickname:");
        stringBuilder.append(realmGet$nickname() != null ? realmGet$nickname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hidden:");
        stringBuilder.append(realmGet$hidden() != null ? realmGet$hidden() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberOfReplies:");
        stringBuilder.append(realmGet$numberOfReplies() != null ? realmGet$numberOfReplies() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberOfLikes:");
        stringBuilder.append(realmGet$numberOfLikes() != null ? realmGet$numberOfLikes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberOfLikesRef:");
        // Only the list's size is shown, so two linked items print as
        // RealmList<NumberOfLikesRef>[2].
        stringBuilder.append("RealmList<NumberOfLikesRef>[").append(realmGet$numberOfLikesRef().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iLikeThisId:");
        stringBuilder.append(realmGet$iLikeThisId() != null ? realmGet$iLikeThisId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState. copyOrUpdate reads its e to decide whether an incoming proxy can be
     * returned unchanged.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Combines the realm's b_4.c_3 string, the row's table name and the row index, starting from
     * 17 and multiplying by 31 at each step. A null string adds 0. The index is folded from 64 to
     * 32 bits: index 4294967299 has high part 1 and low part 3, so its XOR truncates to 2.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.b_4.c_3;
        String tableName = proxyState.c.o().j();
        long rowIndex = proxyState.c.i();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when their class is exactly this one and they match on the
     * realm's b_4.c_3 string, the table name and the row index. These are the same three inputs
     * hashCode uses, so equal proxies always hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (VideoCommentsInfoRealmProxy.class != o.getClass()) return false;

        VideoCommentsInfoRealmProxy aVideoCommentsInfo = (VideoCommentsInfoRealmProxy) o;

        String path = proxyState.e.b_4.c_3;
        String otherPath = aVideoCommentsInfo.proxyState.e.b_4.c_3;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.o().j();
        String otherTableName = aVideoCommentsInfo.proxyState.c.o().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Proxies from the same realm and table differ only by row index.
        if (proxyState.c.i() != aVideoCommentsInfo.proxyState.c.i()) return false;

        return true;
    }

    /**
     * Returns null when H is true for the column. Only otherwise is the value from y cast to int,
     * so a null cell never reaches the cast.
     */
    public java.lang.Integer realmGet$id() {
        proxyState.e.f();
        if (this.proxyState.c.H(this.columnInfo.idIndex)) { return null; }
        return (int) this.proxyState.c.y(this.columnInfo.idIndex);
    }

    /**
     * Setters take one of two paths chosen by proxyState.b. When b is set, the write is dropped
     * unless f is also set, and it goes through the row's table with the row index i() and a
     * trailing true. Otherwise f() is called on the realm e first and the row is written directly.
     * A null value always takes the null-writing call, because the (int) cast would unbox and
     * throw on null.
     */
    public void realmSet$id(java.lang.Integer value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.o().setNull(this.columnInfo.idIndex, row.i(), true);
            } else {
                row.o().p(this.columnInfo.idIndex, row.i(), (int) value, true);
            }
            return;
        }
        proxyState.e.f();
        if (value == null) {
            this.proxyState.c.r(this.columnInfo.idIndex);
        } else {
            this.proxyState.c.D(this.columnInfo.idIndex, (int) value);
        }
    }

    /**
     * String columns return the result of z cast to String, with no separate null check.
     */
    public java.lang.String realmGet$videoId() {
        proxyState.e.f();
        return (java.lang.String) this.proxyState.c.z(this.columnInfo.videoIdIndex);
    }

    /**
     * Follows the same two paths as realmSet$id, using setString in place of the integer writes.
     */
    public void realmSet$videoId(java.lang.String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.o().setNull(this.columnInfo.videoIdIndex, row.i(), true);
            } else {
                row.o().setString(this.columnInfo.videoIdIndex, row.i(), value, true);
            }
            return;
        }
        proxyState.e.f();
        if (value == null) {
            this.proxyState.c.r(this.columnInfo.videoIdIndex);
        } else {
            this.proxyState.c.setString(this.columnInfo.videoIdIndex, value);
        }
    }

    /**
     * Same read path as videoId, for the content column.
     */
    public java.lang.String realmGet$content() {
        proxyState.e.f();
        return (java.lang.String) this.proxyState.c.z(this.columnInfo.contentIndex);
    }

    /**
     * Same two write paths as realmSet$videoId, applied to contentIndex.
     */
    public void realmSet$content(java.lang.String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.o().setNull(this.columnInfo.contentIndex, row.i(), true);
            } else {
                row.o().setString(this.columnInfo.contentIndex, row.i(), value, true);
            }
            return;
        }
        proxyState.e.f();
        if (value == null) {
            this.proxyState.c.r(this.columnInfo.contentIndex);
        } else {
            this.proxyState.c.setString(this.columnInfo.contentIndex, value);
        }
    }

    /**
     * Same null-then-cast read as id, for the accountsId column.
     */
    public java.lang.Integer realmGet$accountsId() {
        proxyState.e.f();
        if (this.proxyState.c.H(this.columnInfo.accountsIdIndex)) { return null; }
        return (int) this.proxyState.c.y(this.columnInfo.accountsIdIndex);
    }

    /**
     * Same two write paths as realmSet$id, applied to accountsIdIndex.
     */
    public void realmSet$accountsId(java.lang.Integer value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.o().setNull(this.columnInfo.accountsIdIndex, row.i(), true);
            } else {
                row.o().p(this.columnInfo.accountsIdIndex, row.i(), (int) value, true);
            }
            return;
        }
        proxyState.e.f();
        if (value == null) {
            this.proxyState.c.r(this.columnInfo.accountsIdIndex);
        } else {
            this.proxyState.c.D(this.columnInfo.accountsIdIndex, (int) value);
        }
    }

    /**
     * Same read path as videoId, for the accountsIcon column.
     */
    public java.lang.String realmGet$accountsIcon() {
        proxyState.e.f();
        return (java.lang.String) this.proxyState.c.z(this.columnInfo.accountsIconIndex);
    }

    /**
     * Same two write paths as realmSet$videoId, applied to accountsIconIndex.
     */
    public void realmSet$accountsIcon(java.lang.String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.o().setNull(this.columnInfo.accountsIconIndex, row.i(), true);
            } else {
                row.o().setString(this.columnInfo.accountsIconIndex, row.i(), value, true);
            }
            return;
        }
        proxyState.e.f();
        if (value == null) {
            this.proxyState.c.r(this.columnInfo.accountsIconIndex);
        } else {
            this.proxyState.c.setString(this.columnInfo.accountsIconIndex, value);
        }
    }

    /**
     * Same read path as videoId, for the nickname column.
     */
    public java.lang.String realmGet$nickname() {
        proxyState.e.f();
        return (java.lang.String) this.proxyState.c.z(this.columnInfo.nicknameIndex);
    }

    /**
     * Same two write paths as realmSet$videoId, applied to nicknameIndex.
     */
    public void realmSet$nickname(java.lang.String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.o().setNull(this.columnInfo.nicknameIndex, row.i(), true);
            } else {
                row.o().setString(this.columnInfo.nicknameIndex, row.i(), value, true);
            }
            return;
        }
        proxyState.e.f();
        if (value == null) {
            this.proxyState.c.r(this.columnInfo.nicknameIndex);
        } else {
            this.proxyState.c.setString(this.columnInfo.nicknameIndex, value);
        }
    }

    /**
     * Same null-then-cast read as id, for the hidden column; a null cell comes back as null, not
     * as 0.
     */
    public java.lang.Integer realmGet$hidden() {
        proxyState.e.f();
        if (this.proxyState.c.H(this.columnInfo.hiddenIndex)) { return null; }
        return (int) this.proxyState.c.y(this.columnInfo.hiddenIndex);
    }

    /**
     * Same two write paths as realmSet$id, applied to hiddenIndex.
     */
    public void realmSet$hidden(java.lang.Integer value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.o().setNull(this.columnInfo.hiddenIndex, row.i(), true);
            } else {
                row.o().p(this.columnInfo.hiddenIndex, row.i(), (int) value, true);
            }
            return;
        }
        proxyState.e.f();
        if (value == null) {
            this.proxyState.c.r(this.columnInfo.hiddenIndex);
        } else {
            this.proxyState.c.D(this.columnInfo.hiddenIndex, (int) value);
        }
    }

    /**
     * Same read path as videoId; the column is stored and returned as a String, not parsed.
     */
    public java.lang.String realmGet$createdAt() {
        proxyState.e.f();
        return (java.lang.String) this.proxyState.c.z(this.columnInfo.createdAtIndex);
    }

    /**
     * Same two write paths as realmSet$videoId, applied to createdAtIndex.
     */
    public void realmSet$createdAt(java.lang.String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.o().setNull(this.columnInfo.createdAtIndex, row.i(), true);
            } else {
                row.o().setString(this.columnInfo.createdAtIndex, row.i(), value, true);
            }
            return;
        }
        proxyState.e.f();
        if (value == null) {
            this.proxyState.c.r(this.columnInfo.createdAtIndex);
        } else {
            this.proxyState.c.setString(this.columnInfo.createdAtIndex, value);
        }
    }

    /**
     * Same read path as createdAt, for updatedAt.
     */
    public java.lang.String realmGet$updatedAt() {
        proxyState.e.f();
        return (java.lang.String) this.proxyState.c.z(this.columnInfo.updatedAtIndex);
    }

    /**
     * Same two write paths as realmSet$videoId, applied to updatedAtIndex.
     */
    public void realmSet$updatedAt(java.lang.String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.o().setNull(this.columnInfo.updatedAtIndex, row.i(), true);
            } else {
                row.o().setString(this.columnInfo.updatedAtIndex, row.i(), value, true);
            }
            return;
        }
        proxyState.e.f();
        if (value == null) {
            this.proxyState.c.r(this.columnInfo.updatedAtIndex);
        } else {
            this.proxyState.c.setString(this.columnInfo.updatedAtIndex, value);
        }
    }

    /**
     * Same null-then-cast read as id, for the numberOfReplies column.
     */
    public java.lang.Integer realmGet$numberOfReplies() {
        proxyState.e.f();
        if (this.proxyState.c.H(this.columnInfo.numberOfRepliesIndex)) { return null; }
        return (int) this.proxyState.c.y(this.columnInfo.numberOfRepliesIndex);
    }

    /**
     * Same two write paths as realmSet$id, applied to numberOfRepliesIndex.
     */
    public void realmSet$numberOfReplies(java.lang.Integer value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.o().setNull(this.columnInfo.numberOfRepliesIndex, row.i(), true);
            } else {
                row.o().p(this.columnInfo.numberOfRepliesIndex, row.i(), (int) value, true);
            }
            return;
        }
        proxyState.e.f();
        if (value == null) {
            this.proxyState.c.r(this.columnInfo.numberOfRepliesIndex);
        } else {
            this.proxyState.c.D(this.columnInfo.numberOfRepliesIndex, (int) value);
        }
    }

    /**
     * Same null-then-cast read as id, for the numberOfLikes column, which is separate from the
     * numberOfLikesRef list.
     */
    public java.lang.Integer realmGet$numberOfLikes() {
        proxyState.e.f();
        if (this.proxyState.c.H(this.columnInfo.numberOfLikesIndex)) { return null; }
        return (int) this.proxyState.c.y(this.columnInfo.numberOfLikesIndex);
    }

    /**
     * Same two write paths as realmSet$id, applied to numberOfLikesIndex.
     */
    public void realmSet$numberOfLikes(java.lang.Integer value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.o().setNull(this.columnInfo.numberOfLikesIndex, row.i(), true);
            } else {
                row.o().p(this.columnInfo.numberOfLikesIndex, row.i(), (int) value, true);
            }
            return;
        }
        proxyState.e.f();
        if (value == null) {
            this.proxyState.c.r(this.columnInfo.numberOfLikesIndex);
        } else {
            this.proxyState.c.D(this.columnInfo.numberOfLikesIndex, (int) value);
        }
    }

    /**
     * Wraps the list column in a RealmList only on first call and returns the cached
     * numberOfLikesRefList afterwards, so edits through the returned list go to the same OsList.
     */
    public RealmList<NumberOfLikesRef> realmGet$numberOfLikesRef() {
        proxyState.e.f();
        if (this.numberOfLikesRefList != null) {
            return this.numberOfLikesRefList;
        } else {
            OsList osList = this.proxyState.c.C(this.columnInfo.numberOfLikesRefIndex);
            this.numberOfLikesRefList = new RealmList<NumberOfLikesRef>(NumberOfLikesRef.class, osList, this.proxyState.e);
            return this.numberOfLikesRefList;
        }
    }

    /**
     * When proxyState.b is set, the call is dropped unless f is set, and it is also dropped when g
     * names numberOfLikesRef. A list failing m() is rebuilt: null items and items that
     * RealmObject.isManaged accepts are kept as they are, and every other item is replaced by
     * realm.T(item).
     */
    public void realmSet$numberOfLikesRef(RealmList<NumberOfLikesRef> value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            if (this.proxyState.g.contains("numberOfLikesRef")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.m()) {
                final Realm realm = (Realm) this.proxyState.e;
                final RealmList<NumberOfLikesRef> original = value;
                value = new RealmList<NumberOfLikesRef>();
                for (NumberOfLikesRef item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.T(item));
                    }
                }
            }
        }
        proxyState.e.f();
        OsList osList = this.proxyState.c.C(this.columnInfo.numberOfLikesRefIndex);
        // For lists of equal size, this checks if any object changed positions to avoid remove/insert from RealmLists.
        if (value != null && value.size() == osList.c()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                NumberOfLikesRef linkedObject = value.get(i);
                // Each element goes through checkValidObject before its row index i() is read.
                this.proxyState.checkValidObject(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).a().c.i());
            }
        } else {
            // A null value takes this branch, because only a non-null value can take the same-size
            // path, so null clears every link and returns.
            OsList.nativeRemoveAll(osList.a);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                NumberOfLikesRef linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                OsList.nativeAddRow(osList.a, ((RealmObjectProxy) linkedObject).a().c.i());
            }
        }
    }

    /**
     * Same null-then-cast read as id, for iLikeThisId, the last column registered in the schema.
     */
    public java.lang.Integer realmGet$iLikeThisId() {
        proxyState.e.f();
        if (this.proxyState.c.H(this.columnInfo.iLikeThisIdIndex)) { return null; }
        return (int) this.proxyState.c.y(this.columnInfo.iLikeThisIdIndex);
    }

    /**
     * Same two write paths as realmSet$id, applied to iLikeThisIdIndex.
     */
    public void realmSet$iLikeThisId(java.lang.Integer value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.o().setNull(this.columnInfo.iLikeThisIdIndex, row.i(), true);
            } else {
                row.o().p(this.columnInfo.iLikeThisIdIndex, row.i(), (int) value, true);
            }
            return;
        }
        proxyState.e.f();
        if (value == null) {
            this.proxyState.c.r(this.columnInfo.iLikeThisIdIndex);
        } else {
            this.proxyState.c.D(this.columnInfo.iLikeThisIdIndex, (int) value);
        }
    }

}
