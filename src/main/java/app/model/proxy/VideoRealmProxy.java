/*
 * Backs a Video with a five-column Realm table row holding code (the integer primary key),
 * message, data (a link to a VideoInfo row), result and paginate. VideoColumnInfo holds each
 * column's index, and b() fills columnInfo and proxyState from the thread-local context in
 * v.b.a.h. Every getter and setter then reads or writes the row through proxyState. copyOrUpdate
 * turns a Video into a row-backed proxy, either by overwriting the row with the same code or by
 * creating a new row, and it copies the linked VideoInfo through VideoInfoRealmProxy. equals and
 * hashCode identify a proxy by its realm string, table name and row index.
 */
package app.model.proxy;

import com.solrivex.beststar.model.video.Video;
import com.solrivex.beststar.model.video.VideoInfo;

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

public class VideoRealmProxy extends Video
        implements v.b.j3.n, VideoRealmInterface {

    /**
     * Holds the column index of each Video field, and every getter, setter and copyOrUpdate
     * addresses the row through these indices.
     */
    public static final class VideoColumnInfo extends v.b.j3.c {
        public long codeIndex;
        public long messageIndex;
        public long dataIndex;
        public long resultIndex;
        public long paginateIndex;
        /**
         * Taken from videoInfo.a(); copyOrUpdate allocates maxColumnIndex + 1 builder slots, so
         * every index from 0 up to this value gets a slot.
         */
        public long maxColumnIndex;

        public VideoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 passed to the base class matches the five columns looked up below.
            super(5);
            // All indices come from the object schema named "Video", the same name that
            // expectedObjectSchemaInfo declares.
            OsObjectSchemaInfo videoInfo = schemaInfo.a("Video");
            this.codeIndex = a("code", "code", videoInfo);
            this.messageIndex = a("message", "message", videoInfo);
            this.dataIndex = a("data", "data", videoInfo);
            this.resultIndex = a("result", "result", videoInfo);
            this.paginateIndex = a("paginate", "paginate", videoInfo);
            this.maxColumnIndex = videoInfo.a();
        }

        /**
         * Copies all six indices from the first argument into the second; any field left out here
         * would keep its old value in the target.
         */
        @Override
        public final void b(v.b.j3.c columnInfo, v.b.j3.c otherInfo) {
            VideoColumnInfo src = (VideoColumnInfo) columnInfo;
            VideoColumnInfo dst = (VideoColumnInfo) otherInfo;
            dst.codeIndex = src.codeIndex;
            dst.messageIndex = src.messageIndex;
            dst.dataIndex = src.dataIndex;
            dst.resultIndex = src.resultIndex;
            dst.paginateIndex = src.paginateIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Assigned only in b(), from the context's c value.
     */
    public VideoColumnInfo columnInfo;
    /**
     * Built by b() and returned by a(); every accessor calls f() on its e before touching its row
     * c.
     */
    public u_2<Video> proxyState;

    public VideoRealmProxy() {
        proxyState.c();
    }

    /**
     * Runs its body once per proxy: a non-null proxyState means it already ran, so any later call
     * changes nothing. It copies five values from the context held in the ThreadLocal v.b.a.h,
     * which copyOrUpdate fills just before it builds a proxy.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final v.b.a.c realmThreadContext = (v.b.a.c) v.b.a.h.get();
        columnInfo = (VideoColumnInfo) realmThreadContext.c;
        proxyState = new u_2<Video>(this);
        proxyState.e = realmThreadContext.a;
        proxyState.c = realmThreadContext.b;
        proxyState.f = realmThreadContext.d;
        proxyState.g = realmThreadContext.e;
    }

    /**
     * Returns null when H reports the column as null; otherwise it narrows the long from y to int,
     * so a stored 4294967297 reads as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$code() {
        proxyState.e.f();
        if (proxyState.c.H(columnInfo.codeIndex)) {
            return null;
        }
        return (int) proxyState.c.y(columnInfo.codeIndex);
    }

    /**
     * Inside the proxyState.b branch the call is ignored; on any other path it always throws,
     * because code is the primary key declared in expectedObjectSchemaInfo.
     */
    @Override
    public void realmSet$code(Integer value) {
        if (proxyState.b) {
            // do nothing
        } else {
            proxyState.e.f();
            throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
        }
    }

    /**
     * Returns whatever z reads for the column, with no separate null check, unlike code and
     * result.
     */
    @Override
    public String realmGet$message() {
        proxyState.e.f();
        return proxyState.c.z(columnInfo.messageIndex);
    }

    /**
     * There are two write paths. When proxyState.b is set, the write is skipped unless
     * proxyState.f is also set, and it goes to the table at row.i() with a trailing true.
     * Otherwise f() runs first and the row is written directly, with null going to r and a string
     * to l.
     */
    @Override
    public void realmSet$message(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            v.b.j3.p row = proxyState.c;
            if (value == null) {
                row.o().q(columnInfo.messageIndex, row.i(), true);
            } else {
                row.o().r(columnInfo.messageIndex, row.i(), value, true);
            }
            return;
        }
        proxyState.e.f();
        if (value == null) {
            proxyState.c.r(columnInfo.messageIndex);
        } else {
            proxyState.c.l(columnInfo.messageIndex, value);
        }
    }

    /**
     * A true q() on the link column yields null; otherwise the VideoInfo comes from
     * proxyState.e.v, given the value w reads from that column.
     */
    @Override
    public VideoInfo realmGet$data() {
        proxyState.e.f();
        if (proxyState.c.q(columnInfo.dataIndex)) {
            return null;
        }
        return proxyState.e.v(VideoInfo.class, proxyState.c.w(columnInfo.dataIndex), false, Collections.<String>emptyList());
    }

    /**
     * In the proxyState.b path the write is skipped when proxyState.f is unset or when "data" is
     * in the list g, which b() took from the context; copyOrUpdate always passes an empty list.
     */
    @Override
    public void realmSet$data(VideoInfo value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("data")) {
                return;
            }
            // A value for which e0.isManaged is false is first replaced by the result of T, and
            // the link is then taken from that result's a().c.i().
            if (value != null && !e0.isManaged(value)) {
                value = ((v_2) proxyState.e).T(value);
            }
            final v.b.j3.p row = proxyState.c;
            if (value == null) {
                row.M(columnInfo.dataIndex);
            } else {
                // proxyState.a(value) runs before the link is read from the value's own proxy
                // state, in both paths.
                proxyState.a(value);
                row.o().o(columnInfo.dataIndex, row.i(), ((v.b.j3.n) value).a().c.i(), true);
            }
            return;
        }
        // This path has no isManaged step, so the value must already implement v.b.j3.n or the
        // cast below throws ClassCastException.
        proxyState.e.f();
        if (value == null) {
            proxyState.c.M(columnInfo.dataIndex);
            return;
        }
        proxyState.a(value);
        proxyState.c.A(columnInfo.dataIndex, ((v.b.j3.n) value).a().c.i());
    }

    /**
     * Returns null when H reports null, otherwise the boolean that v reads.
     */
    @Override
    public Boolean realmGet$result() {
        proxyState.e.f();
        if (proxyState.c.H(columnInfo.resultIndex)) {
            return null;
        }
        return proxyState.c.v(columnInfo.resultIndex);
    }

    /**
     * Uses the same two paths as realmSet$message, with n writing the boolean in the first path
     * and t in the second.
     */
    @Override
    public void realmSet$result(Boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            v.b.j3.p row = proxyState.c;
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
        } else {
            proxyState.c.t(columnInfo.resultIndex, value);
        }
    }

    @Override
    public String realmGet$paginate() {
        proxyState.e.f();
        return proxyState.c.z(columnInfo.paginateIndex);
    }

    /**
     * Uses the same two write paths as realmSet$message, applied to the paginate column.
     */
    @Override
    public void realmSet$paginate(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            v.b.j3.p row = proxyState.c;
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
        } else {
            proxyState.c.l(columnInfo.paginateIndex, value);
        }
    }

    /**
     * Exposes proxyState, so copyOrUpdate and realmSet$data can reach another proxy's e and row.
     */
    @Override
    public u_2<?> a() {
        return proxyState;
    }

    /**
     * Built once in the static block below as the schema this proxy expects under the name
     * "Video".
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Declares five persisted columns in the order code, message, data, result, paginate, and
        // no computed ones.
        long[] persistedProperties = new long[5];
        long[] computedProperties = new long[0];
        // Only code passes true for both trailing flags, which marks it as the primary key that
        // copyOrUpdate searches on.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("code", Property.a(RealmFieldType.INTEGER, false), true, true);
        RealmFieldType stringType = RealmFieldType.STRING;
        persistedProperties[1] = Property.nativeCreatePersistedProperty("message", Property.a(stringType, false), false, false);
        // data is a link column that targets the "VideoInfo" object schema, so it stores a row
        // reference rather than a value.
        persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("data", Property.a(RealmFieldType.OBJECT, false),
                "VideoInfo");
        persistedProperties[3] = Property.nativeCreatePersistedProperty("result", Property.a(RealmFieldType.BOOLEAN, false), false,
                false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("paginate", Property.a(stringType, false), false, false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("Video", null);
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.a, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    /**
     * Returns a row-backed Video for the given object. The cache maps each source object to its
     * copy, and each copy goes into the cache before nested VideoInfo copies run, so meeting the
     * same object again yields that copy. With update set, a row whose code equals the object's is
     * overwritten; otherwise a new row is created.
     */
    public static Video copyOrUpdate(v_2 realm, VideoColumnInfo columnInfo, Video object, boolean update, Map<c0, v.b.j3.n> cache, Set<m> flags) {
        m checkSameValuesFlag = m.CHECK_SAME_VALUES_BEFORE_SET;
        // Only a proxy attached to a realm (a().e non-null) takes these checks. It throws
        // IllegalArgumentException when a_4 differs, and the object is returned unchanged when the
        // b_4.c_3 strings match. An unmanaged Video falls through to copying.
        if (object instanceof v.b.j3.n) {
            v.b.j3.n realmObjectProxy = (v.b.j3.n) object;
            if (realmObjectProxy.a().e != null) {
                final v.b.a otherRealm = realmObjectProxy.a().e;
                if (otherRealm.a_4 != realm.a_4) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.b_4.c_3.equals(realm.b_4.c_3)) {
                    return object;
                }
            }
        }
        ThreadLocal localRealmContext = v.b.a.h;
        final v.b.a.c objectContext = (v.b.a.c) localRealmContext.get();
        // A source object already copied in this run returns its earlier copy, so each source
        // yields one row.
        v.b.j3.n cachedRealmObject = cache.get(object);

        if (cachedRealmObject != null) {
            return (Video) cachedRealmObject;
        }
        Video realmObject;
        boolean canUpdate;
        // A null code goes to table.c and any other code to table.b as a long; a result of -1
        // sends control to the create path.
        if (update) {
            Table table = realm.i.c(Video.class);
            long pkColumnIndex = columnInfo.codeIndex;
            Number value = object.realmGet$code();
            long rowIndex;
            if (value == null) {
                rowIndex = table.c(pkColumnIndex);
            } else {
                rowIndex = table.b(pkColumnIndex, value.longValue());
            }
            if (rowIndex == -1L) {
                realmObject = null;
                canUpdate = false;
            } else {
                VideoRealmProxy proxy;
                try {
                    UncheckedRow row = table.l(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    // b() reads realm, row, column info and the two remaining values from this
                    // context, so they are set before the proxy is built; objectContext.a() sits
                    // in finally so it runs even if construction throws.
                    objectContext.a = realm;
                    objectContext.b = row;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = excludeFields;
                    proxy = new VideoRealmProxy();
                    cache.put(object, proxy);
                } finally {
                    objectContext.a();
                }
                realmObject = proxy;
                canUpdate = update;
            }
        } else {
            canUpdate = update;
            realmObject = null;
        }
        // canUpdate is true only when update was requested and a row with the object's code was
        // found.
        if (canUpdate) {
            // Write all fields onto the existing row with the same primary key
            Table table = realm.i.c(Video.class);
            long maxColumnIndex = columnInfo.maxColumnIndex;
            long sharedRealmPtr = table.c.getNativePtr();
            long tablePtr = table.a_4;
            // The builder has one slot per column index, from 0 through maxColumnIndex, and each
            // path destroys it in a finally block.
            long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
            // checkSameValues reaches nativeCreateOrUpdate only on this path; the create path
            // passes false instead.
            boolean checkSameValues = flags.contains(checkSameValuesFlag);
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
            // The data link is resolved before the write. A VideoInfo already in the cache
            // supplies its own row; any other is copied first with update forced to true, and a
            // null copy stores null.
            VideoInfo dataObj = object.realmGet$data();
            if (dataObj == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.dataIndex);
            } else {
                VideoInfo cachedData = (VideoInfo) cache.get(dataObj);
                long dataIndex = columnInfo.dataIndex;
                u_2 dataProxyState;
                if (cachedData != null) {
                    dataProxyState = ((v.b.j3.n) cachedData).a();
                    OsObjectBuilder.nativeAddObject(builderPtr, dataIndex, ((UncheckedRow) dataProxyState.c).c);
                } else {
                    i0 schema = realm.i;
                    // schema.a() is called each time before schema.f is read for column info.
                    schema.a();
                    VideoInfo copiedData = VideoInfoRealmProxy.copyOrUpdate(realm, (VideoInfoRealmProxy.VideoInfoColumnInfo) schema.f.a(VideoInfo.class), dataObj, true, cache, flags);
                    if (copiedData == null) {
                        OsObjectBuilder.nativeAddNull(builderPtr, dataIndex);
                    } else {
                        dataProxyState = ((v.b.j3.n) copiedData).a();
                        OsObjectBuilder.nativeAddObject(builderPtr, dataIndex, ((UncheckedRow) dataProxyState.c).c);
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
                // This path passes true where the create path passes false, and the builder is
                // freed whether or not the call throws.
                OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr, true, checkSameValues);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
        } else {
            // Create a new managed row and copy the unmanaged object into it
            v.b.j3.n cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (Video) cachedCopy;
            } else {
                Table table = realm.i.c(Video.class);
                long maxColumnIndex = columnInfo.maxColumnIndex;
                OsSharedRealm sharedRealm = table.c;
                long sharedRealmPtr = sharedRealm.getNativePtr();
                long tablePtr = table.a_4;
                // On this path the builder receives code, message, result and paginate only; data
                // is linked after the row exists, through the new proxy's setter.
                long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
                v.b.j3.h context = sharedRealm.context;
                flags.contains(checkSameValuesFlag);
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
                    // The pointer returned here becomes the UncheckedRow that the new proxy wraps.
                    long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr,
                            builderPtr, false, false);
                    row = new UncheckedRow(context, table, rowPtr);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                // Uses the same context setup as the update path, but takes the column info from
                // the schema instead of from the columnInfo argument.
                v.b.a.c copyContext = (v.b.a.c) localRealmContext.get();
                i0 schema = realm.i;
                schema.a();
                v.b.j3.c proxyColumnInfo = schema.f.a(Video.class);
                List<String> excludeFields = Collections.emptyList();
                copyContext.a = realm;
                copyContext.b = row;
                copyContext.c = proxyColumnInfo;
                copyContext.d = false;
                copyContext.e = excludeFields;
                VideoRealmProxy proxy = new VideoRealmProxy();
                realmObject = proxy;
                copyContext.a();
                ((Map) cache).put(object, realmObject);
                VideoInfo dataObj = object.realmGet$data();
                VideoInfo copiedData;
                if (dataObj == null) {
                    copiedData = null;
                } else {
                    VideoInfo cachedData = (VideoInfo) cache.get(dataObj);
                    // A VideoInfo that was already copied is linked directly, and the method
                    // returns at once.
                    if (cachedData != null) {
                        proxy.realmSet$data(cachedData);
                        return realmObject;
                    }
                    i0 dataSchema = realm.i;
                    dataSchema.a();
                    // Other VideoInfo objects are copied with the caller's update flag, unlike the
                    // update path, which forces true; a null result clears the link.
                    copiedData = VideoInfoRealmProxy.copyOrUpdate(realm, (VideoInfoRealmProxy.VideoInfoColumnInfo) dataSchema.f.a(VideoInfo.class), dataObj, update, cache, flags);
                }
                proxy.realmSet$data(copiedData);
            }
        }
        return realmObject;
    }

    /**
     * Two proxies are equal when their realm strings (e.b_4.c_3), table names and row indices all
     * match; field values are not compared, and two null strings count as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (VideoRealmProxy.class != o.getClass()) return false;

        VideoRealmProxy otherObj = (VideoRealmProxy) o;

        String path = proxyState.e.b_4.c_3;
        String otherPath = otherObj.proxyState.e.b_4.c_3;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.o().j();
        String otherTableName = otherObj.proxyState.c.o().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.i() != otherObj.proxyState.c.i()) return false;

        return true;
    }

    /**
     * Combines the same three values as equals using 17 and 31, folding the 64-bit row index by
     * XOR of its halves, so row index 5 contributes 5 and equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        final u_2<Video> proxyState = this.proxyState;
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
     * Prints "Invalid object" when e0.isValid fails. Otherwise each field appears as {name:value},
     * with a link shown only as the word VideoInfo, for example Video =
     * proxy[{code:7},{message:null},{data:VideoInfo},{result:true},{paginate:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!e0.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Video").append(" = proxy");
        stringBuilder.append("[");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data:");
        stringBuilder.append(realmGet$data() != null ? "VideoInfo" : "null");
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
}
