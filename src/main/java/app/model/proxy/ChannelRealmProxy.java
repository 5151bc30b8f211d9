/*
 * Maps a Channel entity onto a Realm table. A static schema declares the "Channel" object with
 * eight properties: id and channelStatus are INTEGER, and the other six are STRING.
 * ChannelColumnInfo resolves those property names to column indices. Each proxy instance binds
 * once, in b(), to a row and a column info taken from a shared context. Its getters and setters
 * then read and write that row by those indices. copyOrUpdate writes a plain Channel's eight
 * values into a new native row, fills the same context, and creates a proxy over that row.
 * createDetachedCopy goes the other way, reading a Channel's values into a new plain Channel.
 */
package app.model.proxy;

import com.solrivex.beststar.model.common.Channel;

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

import app.common.text.util.LiveDataUtils;
import app.model.proxy.c0;
import app.model.proxy.e0;
import app.model.proxy.i0;
import app.model.proxy.m;
import app.model.proxy.u_2;
import app.model.proxy.v_2;

public class ChannelRealmProxy extends Channel
        implements v.b.j3.n, ChannelRealmProxyInterface {
    /**
     * Built once in the static initializer and never reassigned. Its property names must match the
     * names ChannelColumnInfo looks up, or the index lookups would not line up with this
     * declaration.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The count 8 matches the eight properties added below and the super(8) in
        // ChannelColumnInfo, so a new property means changing all three places together.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("Channel", 8, 0);
        // The two INTEGER properties, id here and channelStatus below, back the Integer accessors.
        // The six STRING properties back the String accessors.
        builder.b("id", RealmFieldType.INTEGER, false, false, false);
        builder.b("channelNum", RealmFieldType.STRING, false, false, false);
        builder.b("title", RealmFieldType.STRING, false, false, false);
        builder.b("banner", RealmFieldType.STRING, false, false, false);
        builder.b("channelInfo", RealmFieldType.STRING, false, false, false);
        builder.b("channelStatus", RealmFieldType.INTEGER, false, false, false);
        builder.b("createdAt", RealmFieldType.STRING, false, false, false);
        builder.b("updatedAt", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.c();
    }

    /**
     * Holds the column indices that every accessor passes to the row. It is assigned only in b(),
     * from the context's c field.
     */
    public ChannelColumnInfo columnInfo;
    /**
     * Carries the realm (e), the row (c) and the flags (b, f, g) that the accessors use. It stays
     * null until b() runs, and b() leaves an existing value untouched.
     */
    public u_2<Channel> proxyState;

    public ChannelRealmProxy() {
        proxyState.c();
    }

    // Binds this proxy to the realm, row and column info of the current thread's object context.
    @Override
    public void b() {
        // Binding happens at most once: a second call keeps the first realm, row and column info.
        if (proxyState != null) {
            return;
        }
        // The context's fields are copied one to one: a becomes proxyState.e, b becomes c, c
        // becomes the column info, d becomes f, and e becomes g. copyOrUpdate fills exactly these
        // five fields before it builds a new proxy.
        final v.b.a.c context = (v.b.a.c) v.b.a.h.get();
        columnInfo = (ChannelColumnInfo) context.c;
        proxyState = new u_2<Channel>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$id() {
        // proxyState.e.f() runs before every read and every non-default write in this class. The
        // id column is checked with H first, and the getter returns null when H reports true.
        // Otherwise the value from y is narrowed with an int cast.
        proxyState.e.f();
        if (proxyState.c.H(columnInfo.idIndex)) {
            return null;
        }
        return (int) proxyState.c.y(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(Integer value) {
        // Setters take one of two paths. When proxyState.b is set, they write only if proxyState.f
        // is also set, going through the row's table at row index i() with a trailing true; if f
        // is clear they return without writing. Otherwise f() on the realm runs first, and the row
        // itself is written, with r for null and D for a value.
        if (proxyState.b) {
            // default value of the field is used.
            if (!proxyState.f) {
                return;
            }
            final v.b.j3.p row = proxyState.c;
            if (value == null) {
                // Null goes through q on the table, and an integer goes through p. The string
                // setters use r on the table for non-null values instead.
                row.o().q(columnInfo.idIndex, row.i(), true);
            } else {
                row.o().p(columnInfo.idIndex, row.i(), value, true);
            }
            return;
        }

        proxyState.e.f();
        if (value == null) {
            proxyState.c.r(columnInfo.idIndex);
        } else {
            proxyState.c.D(columnInfo.idIndex, value);
        }
    }

    /**
     * String columns are returned straight from z, without the separate null check that the
     * Integer columns make through H.
     */
    @Override
    public String realmGet$channelNum() {
        proxyState.e.f();
        return proxyState.c.z(columnInfo.channelNumIndex);
    }

    @Override
    public void realmSet$channelNum(String value) {
        // Same two-path write as realmSet$id. A non-null string is stored with r on the table in
        // the default path and with l on the row in the normal path.
        if (proxyState.b) {
            // default value of the field is used.
            if (!proxyState.f) {
                return;
            }
            final v.b.j3.p row = proxyState.c;
            if (value == null) {
                row.o().q(columnInfo.channelNumIndex, row.i(), true);
            } else {
                row.o().r(columnInfo.channelNumIndex, row.i(), value, true);
            }
            return;
        }

        proxyState.e.f();
        if (value == null) {
            proxyState.c.r(columnInfo.channelNumIndex);
        } else {
            proxyState.c.l(columnInfo.channelNumIndex, value);
        }
    }

    @Override
    public String realmGet$title() {
        proxyState.e.f();
        return proxyState.c.z(columnInfo.titleIndex);
    }

    /**
     * Same pattern as realmSet$channelNum, using titleIndex.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.b) {
            // default value of the field is used.
            if (!proxyState.f) {
                return;
            }
            final v.b.j3.p row = proxyState.c;
            if (value == null) {
                row.o().q(columnInfo.titleIndex, row.i(), true);
            } else {
                row.o().r(columnInfo.titleIndex, row.i(), value, true);
            }
            return;
        }

        proxyState.e.f();
        if (value == null) {
            proxyState.c.r(columnInfo.titleIndex);
        } else {
            proxyState.c.l(columnInfo.titleIndex, value);
        }
    }

    @Override
    public String realmGet$banner() {
        proxyState.e.f();
        return proxyState.c.z(columnInfo.bannerIndex);
    }

    /**
     * Same pattern as realmSet$channelNum, using bannerIndex.
     */
    @Override
    public void realmSet$banner(String value) {
        if (proxyState.b) {
            // default value of the field is used.
            if (!proxyState.f) {
                return;
            }
            final v.b.j3.p row = proxyState.c;
            if (value == null) {
                row.o().q(columnInfo.bannerIndex, row.i(), true);
            } else {
                row.o().r(columnInfo.bannerIndex, row.i(), value, true);
            }
            return;
        }

        proxyState.e.f();
        if (value == null) {
            proxyState.c.r(columnInfo.bannerIndex);
        } else {
            proxyState.c.l(columnInfo.bannerIndex, value);
        }
    }

    @Override
    public String realmGet$channelInfo() {
        proxyState.e.f();
        return proxyState.c.z(columnInfo.channelInfoIndex);
    }

    /**
     * Same pattern as realmSet$channelNum, using channelInfoIndex.
     */
    @Override
    public void realmSet$channelInfo(String value) {
        if (proxyState.b) {
            // default value of the field is used.
            if (!proxyState.f) {
                return;
            }
            final v.b.j3.p row = proxyState.c;
            if (value == null) {
                row.o().q(columnInfo.channelInfoIndex, row.i(), true);
            } else {
                row.o().r(columnInfo.channelInfoIndex, row.i(), value, true);
            }
            return;
        }

        proxyState.e.f();
        if (value == null) {
            proxyState.c.r(columnInfo.channelInfoIndex);
        } else {
            proxyState.c.l(columnInfo.channelInfoIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$channelStatus() {
        proxyState.e.f();
        // Handled like id: null when H reports true for the column, otherwise the value is
        // narrowed to int.
        if (proxyState.c.H(columnInfo.channelStatusIndex)) {
            return null;
        }
        return (int) proxyState.c.y(columnInfo.channelStatusIndex);
    }

    @Override
    public void realmSet$channelStatus(Integer value) {
        // Same integer write paths as realmSet$id: q or p on the table in the default path, r or D
        // on the row otherwise.
        if (proxyState.b) {
            // default value of the field is used.
            if (!proxyState.f) {
                return;
            }
            final v.b.j3.p row = proxyState.c;
            if (value == null) {
                row.o().q(columnInfo.channelStatusIndex, row.i(), true);
            } else {
                row.o().p(columnInfo.channelStatusIndex, row.i(), value, true);
            }
            return;
        }

        proxyState.e.f();
        if (value == null) {
            proxyState.c.r(columnInfo.channelStatusIndex);
        } else {
            proxyState.c.D(columnInfo.channelStatusIndex, value);
        }
    }

    @Override
    public String realmGet$createdAt() {
        proxyState.e.f();
        return proxyState.c.z(columnInfo.createdAtIndex);
    }

    /**
     * Same pattern as realmSet$channelNum, using createdAtIndex.
     */
    @Override
    public void realmSet$createdAt(String value) {
        if (proxyState.b) {
            // default value of the field is used.
            if (!proxyState.f) {
                return;
            }
            final v.b.j3.p row = proxyState.c;
            if (value == null) {
                row.o().q(columnInfo.createdAtIndex, row.i(), true);
            } else {
                row.o().r(columnInfo.createdAtIndex, row.i(), value, true);
            }
            return;
        }

        proxyState.e.f();
        if (value == null) {
            proxyState.c.r(columnInfo.createdAtIndex);
        } else {
            proxyState.c.l(columnInfo.createdAtIndex, value);
        }
    }

    @Override
    public String realmGet$updatedAt() {
        proxyState.e.f();
        return proxyState.c.z(columnInfo.updatedAtIndex);
    }

    /**
     * Same pattern as realmSet$channelNum, using updatedAtIndex.
     */
    @Override
    public void realmSet$updatedAt(String value) {
        if (proxyState.b) {
            // default value of the field is used.
            if (!proxyState.f) {
                return;
            }
            final v.b.j3.p row = proxyState.c;
            if (value == null) {
                row.o().q(columnInfo.updatedAtIndex, row.i(), true);
            } else {
                row.o().r(columnInfo.updatedAtIndex, row.i(), value, true);
            }
            return;
        }

        proxyState.e.f();
        if (value == null) {
            proxyState.c.r(columnInfo.updatedAtIndex);
        } else {
            proxyState.c.l(columnInfo.updatedAtIndex, value);
        }
    }

    /**
     * Holds one column index per Channel property, plus maxColumnIndex. A new property needs a
     * field here, a lookup in the constructor, and a line in the copy method b.
     */
    public static final class ChannelColumnInfo extends v.b.j3.c {
        public long idIndex;
        public long channelNumIndex;
        public long titleIndex;
        public long bannerIndex;
        public long channelInfoIndex;
        public long channelStatusIndex;
        public long createdAtIndex;
        public long updatedAtIndex;
        /**
         * Set from objectSchemaInfo.a(). copyOrUpdate sizes its native builder one slot above this
         * value, so a value of 8 gives 9 slots.
         */
        public long maxColumnIndex;

        public ChannelColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            // Every index below comes from the "Channel" object schema found in the given
            // schemaInfo, not from the static expectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Channel");
            // The same property name is passed twice to the inherited lookup for each column.
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.channelNumIndex = a("channelNum", "channelNum", objectSchemaInfo);
            this.titleIndex = a("title", "title", objectSchemaInfo);
            this.bannerIndex = a("banner", "banner", objectSchemaInfo);
            this.channelInfoIndex = a("channelInfo", "channelInfo", objectSchemaInfo);
            this.channelStatusIndex = a("channelStatus", "channelStatus", objectSchemaInfo);
            this.createdAtIndex = a("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtIndex = a("updatedAt", "updatedAt", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.a();
        }

        /**
         * Copies all nine index fields from src to dst. Both arguments are cast to
         * ChannelColumnInfo, so passing another column-info type throws ClassCastException.
         */
        @Override
        public final void b(v.b.j3.c rawSrc, v.b.j3.c rawDst) {
            final ChannelColumnInfo src = (ChannelColumnInfo) rawSrc;
            final ChannelColumnInfo dst = (ChannelColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.channelNumIndex = src.channelNumIndex;
            dst.titleIndex = src.titleIndex;
            dst.bannerIndex = src.bannerIndex;
            dst.channelInfoIndex = src.channelInfoIndex;
            dst.channelStatusIndex = src.channelStatusIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.updatedAtIndex = src.updatedAtIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // When e0.isValid(this) is false, the fixed text is returned and no getter runs, so no row
        // access happens.
        if (!e0.isValid(this)) {
            return "Invalid object";
        }
        // The text is built in field order. Each helper call receives a value, "}", ",", and the
        // label of the next field, and endString closes with "}" and "]".
        StringBuilder stringBuilder = LiveDataUtils.beginString("Channel = proxy[", "{id:");
        // Integer fields go through appendObjectField and string fields through appendField. A
        // null value is replaced by the text "null" before the call, and each getter is called
        // twice per field.
        LiveDataUtils.appendObjectField(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{channelNum:");
        LiveDataUtils.appendField(stringBuilder, realmGet$channelNum() != null ? realmGet$channelNum() : "null", "}", ",", "{title:");
        LiveDataUtils.appendField(stringBuilder, realmGet$title() != null ? realmGet$title() : "null", "}", ",", "{banner:");
        LiveDataUtils.appendField(stringBuilder, realmGet$banner() != null ? realmGet$banner() : "null", "}", ",", "{channelInfo:");
        LiveDataUtils.appendField(stringBuilder, realmGet$channelInfo() != null ? realmGet$channelInfo() : "null", "}", ",",
                "{channelStatus:");
        LiveDataUtils.appendObjectField(stringBuilder, realmGet$channelStatus() != null ? realmGet$channelStatus() : "null", "}", ",",
                "{createdAt:");
        LiveDataUtils.appendField(stringBuilder, realmGet$createdAt() != null ? realmGet$createdAt() : "null", "}", ",", "{updatedAt:");
        return LiveDataUtils.endString(stringBuilder, realmGet$updatedAt() != null ? realmGet$updatedAt() : "null", "}", "]");
    }

    /**
     * Exposes the binding state. copyOrUpdate reads a().e on another proxy to compare realms.
     */
    @Override
    public u_2<?> a() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Identity is based on three things: the realm-level string proxyState.e.b_4.c_3, the
        // table name, and the row index. This means two proxies over the same row hash the same.
        // equals compares the same three parts.
        String realmName = proxyState.e.b_4.c_3;
        String tableName = proxyState.c.o().j();
        long rowIndex = proxyState.c.i();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int by XORing its high and low halves. For example,
        // 0x100000002 becomes 0x100000003 after the XOR, and the int cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The check requires the exact class, so a plain Channel or a subclass is never equal to a
        // proxy, even with the same field values.
        if (ChannelRealmProxy.class != o.getClass()) return false;
        ChannelRealmProxy aChannel = (ChannelRealmProxy)o;

        String path = proxyState.e.b_4.c_3;
        String otherPath = aChannel.proxyState.e.b_4.c_3;
        // The comparison is null-safe: two null strings count as equal, and one null string
        // against a non-null one counts as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.o().j();
        String otherTableName = aChannel.proxyState.c.o().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The objects are equal only when the realm string, the table name and the row index all
        // match.
        if (proxyState.c.i() != aChannel.proxyState.c.i()) return false;

        return true;
    }


    /**
     * Copies a Channel's eight values into a new plain Channel. It returns null once currentDepth
     * exceeds maxDepth or when the input is null. For example, with maxDepth 0, a call at depth 0
     * copies and a call at depth 1 returns null. The cache maps each source to an entry built from
     * currentDepth and the copy.
     */
    public static Channel createDetachedCopy(Channel realmObject, int currentDepth, int maxDepth, Map<c0, v.b.j3.n.a<c0>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        v.b.j3.n.a<c0> cachedObject = cache.get(realmObject);
        Channel standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new Channel();
            cache.put(realmObject, new v.b.j3.n.a<c0>(currentDepth, standaloneObject));
        } else {
            // A cached copy recorded at the same or a shallower depth is returned without
            // refilling. When the current call is shallower, the same copy is refilled and the
            // entry's a is lowered to currentDepth.
            if (currentDepth >= cachedObject.a) {
                return (Channel)cachedObject.b;
            }
            standaloneObject = (Channel)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Every field is copied through its accessors. On a proxy source each getter reads the
        // bound row, so the copy holds plain values at the time of the call.
        standaloneObject.realmSet$id(realmObject.realmGet$id());
        standaloneObject.realmSet$channelNum(realmObject.realmGet$channelNum());
        standaloneObject.realmSet$title(realmObject.realmGet$title());
        standaloneObject.realmSet$banner(realmObject.realmGet$banner());
        standaloneObject.realmSet$channelInfo(realmObject.realmGet$channelInfo());
        standaloneObject.realmSet$channelStatus(realmObject.realmGet$channelStatus());
        standaloneObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        standaloneObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        return standaloneObject;
    }

    public static Channel copyOrUpdate(v_2 realm, ChannelColumnInfo columnInfo, Channel object, boolean update, Map<c0, v.b.j3.n> cache, Set<m> flags) {
        // An object that already implements v.b.j3.n and has a non-null realm is checked first. A
        // differing a_4 throws IllegalArgumentException. A matching b_4.c_3 string returns the
        // object itself, so no new row is written.
        if (object instanceof v.b.j3.n) {
            v.b.j3.n realmObjectProxy = (v.b.j3.n) object;
            if (realmObjectProxy.a().e != null) {
                v.b.a otherRealm = realmObjectProxy.a().e;
                if (otherRealm.a_4 != realm.a_4) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.b_4.c_3.equals(realm.b_4.c_3)) {
                    return object;
                }
            }
        }

        // The context object is fetched here and filled near the end, just before the new proxy is
        // constructed.
        final v.b.a.c objectContext = (v.b.a.c) v.b.a.h.get();
        // The cache maps a source object to the proxy made for it. A repeat call with the same
        // cache returns that proxy instead of writing a second row.
        v.b.j3.n cachedRealmObject = cache.get(object);

        if (cachedRealmObject != null) {
            return (Channel) cachedRealmObject;
        }

        Channel realmObject;

        v.b.j3.n cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (Channel) cachedProxy;
        } else {
            // The target table is looked up from realm.i by Channel.class.
            Table table = realm.i.c(Channel.class);

            // Write all fields into a new row and wrap it in a proxy.
            OsSharedRealm sharedRealm = table.c;
            long nativePtr = sharedRealm.getNativePtr();
            long rowNativePtr = table.a_4;
            // The native builder must be freed with nativeDestroyBuilder. The finally block below
            // frees it whether or not row creation succeeds.
            long nativeBuilderPtr = OsObjectBuilder.nativeCreateBuilder(columnInfo.maxColumnIndex + 1L);
            v.b.j3.h context = sharedRealm.context;
            flags.contains(m.CHECK_SAME_VALUES_BEFORE_SET);

            // Each of the eight values is added at its column index, as a null when the value is
            // null and otherwise as a typed value. Integer values are unboxed with intValue().
            Integer id = object.realmGet$id();
            if (id == null) {
                OsObjectBuilder.nativeAddNull(nativeBuilderPtr, columnInfo.idIndex);
            } else {
                OsObjectBuilder.nativeAddInteger(nativeBuilderPtr, columnInfo.idIndex, id.intValue());
            }
            String channelNum = object.realmGet$channelNum();
            if (channelNum == null) {
                OsObjectBuilder.nativeAddNull(nativeBuilderPtr, columnInfo.channelNumIndex);
            } else {
                OsObjectBuilder.nativeAddString(nativeBuilderPtr, columnInfo.channelNumIndex, channelNum);
            }
            String title = object.realmGet$title();
            if (title == null) {
                OsObjectBuilder.nativeAddNull(nativeBuilderPtr, columnInfo.titleIndex);
            } else {
                OsObjectBuilder.nativeAddString(nativeBuilderPtr, columnInfo.titleIndex, title);
            }
            String banner = object.realmGet$banner();
            if (banner == null) {
                OsObjectBuilder.nativeAddNull(nativeBuilderPtr, columnInfo.bannerIndex);
            } else {
                OsObjectBuilder.nativeAddString(nativeBuilderPtr, columnInfo.bannerIndex, banner);
            }
            String channelInfo = object.realmGet$channelInfo();
            if (channelInfo == null) {
                OsObjectBuilder.nativeAddNull(nativeBuilderPtr, columnInfo.channelInfoIndex);
            } else {
                OsObjectBuilder.nativeAddString(nativeBuilderPtr, columnInfo.channelInfoIndex, channelInfo);
            }
            Integer channelStatus = object.realmGet$channelStatus();
            if (channelStatus == null) {
                OsObjectBuilder.nativeAddNull(nativeBuilderPtr, columnInfo.channelStatusIndex);
            } else {
                OsObjectBuilder.nativeAddInteger(nativeBuilderPtr, columnInfo.channelStatusIndex, channelStatus.intValue());
            }
            String createdAt = object.realmGet$createdAt();
            if (createdAt == null) {
                OsObjectBuilder.nativeAddNull(nativeBuilderPtr, columnInfo.createdAtIndex);
            } else {
                OsObjectBuilder.nativeAddString(nativeBuilderPtr, columnInfo.createdAtIndex, createdAt);
            }
            String updatedAt = object.realmGet$updatedAt();
            if (updatedAt == null) {
                OsObjectBuilder.nativeAddNull(nativeBuilderPtr, columnInfo.updatedAtIndex);
            } else {
                OsObjectBuilder.nativeAddString(nativeBuilderPtr, columnInfo.updatedAtIndex, updatedAt);
            }

            UncheckedRow row;
            // The row is created from the filled builder, with both trailing flags false, and
            // wrapped in an UncheckedRow over the same table.
            try {
                row = new UncheckedRow(context, table, OsObjectBuilder.nativeCreateOrUpdate(
                        nativePtr, rowNativePtr, nativeBuilderPtr, false, false));
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(nativeBuilderPtr);
            }
            i0 schema = realm.i;
            // schema.a() is called before the column info is read from schema.f for Channel.class.
            schema.a();
            v.b.j3.c schemaColumnInfo = schema.f.a(Channel.class);
            List<String> excludeFields = Collections.emptyList();
            // These five assignments are the values b() copies into the new proxy: the realm, the
            // new row, the schema's column info, false for the d flag, and an empty exclude list.
            objectContext.a = realm;
            objectContext.b = row;
            objectContext.c = schemaColumnInfo;
            objectContext.d = false;
            objectContext.e = excludeFields;
            // The proxy is constructed while the context holds the new row. objectContext.a() is
            // called only after construction.
            realmObject = new ChannelRealmProxy();
            objectContext.a();
            // Records the new proxy under the source object, so later lookups in the same cache
            // reuse it.
            cache.put(object, (v.b.j3.n) realmObject);
        }
        return realmObject;
    }
}
