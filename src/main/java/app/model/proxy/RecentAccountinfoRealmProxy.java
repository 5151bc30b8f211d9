package app.model.proxy;

import com.solrivex.beststar.model.im.RecentAccountinfo;

import io.realm.RealmFieldType;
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

import app.model.proxy.c0;
import app.model.proxy.c2;
import app.model.proxy.e0;
import app.model.proxy.i0;
import app.model.proxy.m;
import app.model.proxy.u_2;
import app.model.proxy.v_2;

public class RecentAccountinfoRealmProxy extends RecentAccountinfo
        implements v.b.j3.n, c2 {

    public static final class RecentAccountinfoColumnInfo extends v.b.j3.c {
        public long idIndex;
        public long nicknameIndex;
        public long iconIndex;
        public long notReadMessageCountIndex;
        public long lastMessageIndex;
        public long maxColumnIndexValue;

        public RecentAccountinfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RecentAccountinfo");
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.nicknameIndex = this.a("nickname", "nickname", objectSchemaInfo);
            this.iconIndex = this.a("icon", "icon", objectSchemaInfo);
            this.notReadMessageCountIndex = this.a("notReadMessageCount", "notReadMessageCount", objectSchemaInfo);
            this.lastMessageIndex = this.a("lastMessage", "lastMessage", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        @Override
        public final void b(v.b.j3.c src, v.b.j3.c dst) {
            final RecentAccountinfoColumnInfo srcInfo = (RecentAccountinfoColumnInfo) src;
            final RecentAccountinfoColumnInfo dstInfo = (RecentAccountinfoColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.nicknameIndex = srcInfo.nicknameIndex;
            dstInfo.iconIndex = srcInfo.iconIndex;
            dstInfo.notReadMessageCountIndex = srcInfo.notReadMessageCountIndex;
            dstInfo.lastMessageIndex = srcInfo.lastMessageIndex;
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }

    public RecentAccountinfoColumnInfo columnInfo;
    public u_2<RecentAccountinfo> proxyState;

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        long[] persistedProperties = new long[5];
        long[] computedProperties = new long[0];
        RealmFieldType integerType = RealmFieldType.INTEGER;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.a(integerType, false), false, false);
        RealmFieldType stringType = RealmFieldType.STRING;
        persistedProperties[1] = Property.nativeCreatePersistedProperty("nickname", Property.a(stringType, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("icon", Property.a(stringType, false), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("notReadMessageCount", Property.a(integerType, false), false, false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("lastMessage", Property.a(stringType, false), false, false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("RecentAccountinfo", null);
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.a, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    public RecentAccountinfoRealmProxy() {
        proxyState.c();
    }

    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final v.b.a.c context = (v.b.a.c) v.b.a.h.get();
        this.columnInfo = (RecentAccountinfoColumnInfo) context.c;

        this.proxyState = new u_2<RecentAccountinfo>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }


    public static RecentAccountinfo copyOrUpdate(v_2 realm, RecentAccountinfoColumnInfo columnInfo, RecentAccountinfo realmObject, boolean update, Map<c0, v.b.j3.n> cache, Set<m> flags) {
        if (realmObject instanceof v.b.j3.n) {
            final v.b.j3.n realmProxy = (v.b.j3.n) realmObject;
            if (realmProxy.a().e != null) {
                final v.b.a otherRealm = realmProxy.a().e;
                if (otherRealm.a_4 != realm.a_4) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.b_4.c_3.equals(realm.b_4.c_3)) {
                    return realmObject;
                }
            }
        }
        final v.b.a.c threadContext = (v.b.a.c) v.b.a.h.get();
        v.b.j3.n cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (RecentAccountinfo) cachedRealmObject;
        }

        RecentAccountinfo realmObject1 = null;

        v.b.j3.n cachedRecentAccountinfo = cache.get(realmObject);
        if (cachedRecentAccountinfo != null) {
            realmObject1 = (RecentAccountinfo) cachedRecentAccountinfo;
        } else {

            Table table = realm.i.c(RecentAccountinfo.class);
            long maxColumnIndexValue = columnInfo.maxColumnIndexValue;
            OsSharedRealm sharedRealm = table.c;
            long sharedRealmPtr = sharedRealm.getNativePtr();
            long tablePtr = table.a_4;
            long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndexValue + 1L);
            v.b.j3.h context = sharedRealm.context;
            flags.contains(m.CHECK_SAME_VALUES_BEFORE_SET);

            // Add all non-"object reference" fields
            Integer id = realmObject.realmGet$id();
            if (id == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.idIndex);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, columnInfo.idIndex, id.intValue());
            }
            String nickname = realmObject.realmGet$nickname();
            if (nickname == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.nicknameIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, columnInfo.nicknameIndex, nickname);
            }
            String icon = realmObject.realmGet$icon();
            if (icon == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.iconIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, columnInfo.iconIndex, icon);
            }
            Integer notReadMessageCount = realmObject.realmGet$notReadMessageCount();
            if (notReadMessageCount == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.notReadMessageCountIndex);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, columnInfo.notReadMessageCountIndex, notReadMessageCount.intValue());
            }
            String lastMessage = realmObject.realmGet$lastMessage();
            if (lastMessage == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.lastMessageIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, columnInfo.lastMessageIndex, lastMessage);
            }

            // Create the row, then wrap it in a new proxy and cache it
            UncheckedRow row;
            try {
                long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr,
                        false, false);
                row = new UncheckedRow(context, table, rowPtr);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
            i0 schema = realm.i;
            schema.a();
            v.b.j3.c rowColumnInfo = schema.f.a(RecentAccountinfo.class);
            final List<String> excludeFields = Collections.emptyList();
            // The proxy constructor takes its realm, row and column info from this context
            threadContext.a = realm;
            threadContext.b = row;
            threadContext.c = rowColumnInfo;
            threadContext.d = false;
            threadContext.e = excludeFields;
            realmObject1 = new RecentAccountinfoRealmProxy();
            threadContext.a();
            cache.put(realmObject, (v.b.j3.n) realmObject1);
        }

        return realmObject1;
    }
    public static RecentAccountinfo createDetachedCopy(RecentAccountinfo realmObject, int currentDepth, int maxDepth, Map<c0, v.b.j3.n.a<c0>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        v.b.j3.n.a<c0> cachedObject = cache.get(realmObject);
        RecentAccountinfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RecentAccountinfo();
            cache.put(realmObject, new v.b.j3.n.a<>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a){
                return (RecentAccountinfo) cachedObject.b;
            }
            unmanagedObject = (RecentAccountinfo) cachedObject.b;
            cachedObject.a = currentDepth;
        }
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$nickname(realmObject.realmGet$nickname());
            unmanagedObject.realmSet$icon(realmObject.realmGet$icon());
            unmanagedObject.realmSet$notReadMessageCount(realmObject.realmGet$notReadMessageCount());
            unmanagedObject.realmSet$lastMessage(realmObject.realmGet$lastMessage());
        return unmanagedObject;

    }


    @Override
    public Integer realmGet$id() {
        proxyState.e.f();
        if (proxyState.c.H(columnInfo.idIndex)) {
            return null;
        }
        return (int) proxyState.c.y(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            v.b.j3.p row = proxyState.c;
            if (value == null) {
                row.o().q(columnInfo.idIndex, row.i(), true);
            } else {
                row.o().p(columnInfo.idIndex, row.i(), value.intValue(), true);
            }
            return;
        }

        proxyState.e.f();
        if (value == null) {
            proxyState.c.r(columnInfo.idIndex);
        } else {
            proxyState.c.D(columnInfo.idIndex, value.intValue());
        }
    }

    @Override
    public String realmGet$nickname() {
        proxyState.e.f();
        return proxyState.c.z(columnInfo.nicknameIndex);
    }

    @Override
    public void realmSet$nickname(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            v.b.j3.p row = proxyState.c;
            if (value == null) {
                row.o().q(columnInfo.nicknameIndex, row.i(), true);
            } else {
                row.o().r(columnInfo.nicknameIndex, row.i(), value, true);
            }
            return;
        }

        proxyState.e.f();
        if (value == null) {
            proxyState.c.r(columnInfo.nicknameIndex);
        } else {
            proxyState.c.l(columnInfo.nicknameIndex, value);
        }
    }

    @Override
    public String realmGet$icon() {
        proxyState.e.f();
        return proxyState.c.z(columnInfo.iconIndex);
    }

    @Override
    public void realmSet$icon(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            v.b.j3.p row = proxyState.c;
            if (value == null) {
                row.o().q(columnInfo.iconIndex, row.i(), true);
            } else {
                row.o().r(columnInfo.iconIndex, row.i(), value, true);
            }
            return;
        }

        proxyState.e.f();
        if (value == null) {
            proxyState.c.r(columnInfo.iconIndex);
        } else {
            proxyState.c.l(columnInfo.iconIndex, value);
        }
    }

    @Override
    public Integer realmGet$notReadMessageCount() {
        proxyState.e.f();
        if (proxyState.c.H(columnInfo.notReadMessageCountIndex)) {
            return null;
        }
        return (int) proxyState.c.y(columnInfo.notReadMessageCountIndex);
    }

    @Override
    public void realmSet$notReadMessageCount(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            v.b.j3.p row = proxyState.c;
            if (value == null) {
                row.o().q(columnInfo.notReadMessageCountIndex, row.i(), true);
            } else {
                row.o().p(columnInfo.notReadMessageCountIndex, row.i(), value.intValue(), true);
            }
            return;
        }

        proxyState.e.f();
        if (value == null) {
            proxyState.c.r(columnInfo.notReadMessageCountIndex);
        } else {
            proxyState.c.D(columnInfo.notReadMessageCountIndex, value.intValue());
        }
    }

    @Override
    public String realmGet$lastMessage() {
        proxyState.e.f();
        return proxyState.c.z(columnInfo.lastMessageIndex);
    }

    @Override
    public void realmSet$lastMessage(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            v.b.j3.p row = proxyState.c;
            if (value == null) {
                row.o().q(columnInfo.lastMessageIndex, row.i(), true);
            } else {
                row.o().r(columnInfo.lastMessageIndex, row.i(), value, true);
            }
            return;
        }

        proxyState.e.f();
        if (value == null) {
            proxyState.c.r(columnInfo.lastMessageIndex);
        } else {
            proxyState.c.l(columnInfo.lastMessageIndex, value);
        }
    }

    @Override
    public String toString() {
        if (!e0.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RecentAccountinfo = proxy[");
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
        stringBuilder.append("{notReadMessageCount:");
        stringBuilder.append(realmGet$notReadMessageCount() != null ? realmGet$notReadMessageCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastMessage:");
        stringBuilder.append(realmGet$lastMessage() != null ? realmGet$lastMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public u_2<?> a() {
        return proxyState;
    }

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (RecentAccountinfoRealmProxy.class != o.getClass()) return false;

        RecentAccountinfoRealmProxy aRecentAccountinfo = (RecentAccountinfoRealmProxy)o;

        String path = proxyState.e.b_4.c_3;
        String otherPath = aRecentAccountinfo.proxyState.e.b_4.c_3;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.o().j();
        String otherTableName = aRecentAccountinfo.proxyState.c.o().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.i() != aRecentAccountinfo.proxyState.c.i()) return false;

        return true;
    }

}
