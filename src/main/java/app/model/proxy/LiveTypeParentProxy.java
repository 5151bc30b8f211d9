/*
 * Backs a LiveTypeParent with a row of the "LiveTypeParent" table, which has nine columns: integer
 * id and status, and string name, nameEn, remark, parent, od, createdAt and updatedAt.
 * LiveTypeParentColumnInfo resolves their indexes. b() binds the proxy to the realm, row, column
 * info and flags held in the thread-local context, and every accessor then goes through
 * proxyState. Each getter first calls f() on the bound realm. Each setter takes one path when
 * proxyState.b is true and writes directly to the row otherwise. equals and hashCode rest on realm
 * path, table name and row index.
 */
package app.model.proxy;

import com.solrivex.beststar.model.common.LiveTypeParent;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import util.LiveDataUtils;

public class LiveTypeParentProxy extends LiveTypeParent implements v.b.j3.n, LiveTypeParentRealm {

    /**
     * Resolves the nine "LiveTypeParent" columns by name and takes maxColumnIndex from
     * objectSchemaInfo.a(). The 9 passed to super equals the number of lookups.
     */
    public static final class LiveTypeParentColumnInfo extends v.b.j3.c {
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

        public LiveTypeParentColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LiveTypeParent");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.nameEnIndex = a("nameEn", "nameEn", objectSchemaInfo);
            this.remarkIndex = a("remark", "remark", objectSchemaInfo);
            this.statusIndex = a("status", "status", objectSchemaInfo);
            this.parentIndex = a("parent", "parent", objectSchemaInfo);
            this.odIndex = a("od", "od", objectSchemaInfo);
            this.createdAtIndex = a("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtIndex = a("updatedAt", "updatedAt", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.a();
        }

        @Override
        public final void b(v.b.j3.c rawSrc, v.b.j3.c rawDst) {
            LiveTypeParentColumnInfo src = (LiveTypeParentColumnInfo) rawSrc;
            LiveTypeParentColumnInfo dst = (LiveTypeParentColumnInfo) rawDst;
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

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Registers the nine properties in column order, each with all three boolean flags false.
        // The 9 given to the builder matches that count.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("LiveTypeParent", 9, 0);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        builder.b("id", integerType, false, false, false);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.b("name", stringType, false, false, false);
        builder.b("nameEn", stringType, false, false, false);
        builder.b("remark", stringType, false, false, false);
        builder.b("status", integerType, false, false, false);
        builder.b("parent", stringType, false, false, false);
        builder.b("od", stringType, false, false, false);
        builder.b("createdAt", stringType, false, false, false);
        builder.b("updatedAt", stringType, false, false, false);
        expectedObjectSchemaInfo = builder.c();
    }

    public LiveTypeParentColumnInfo columnInfo;
    /**
     * Stays null until b() runs, and every accessor dereferences it.
     */
    public u_2<LiveTypeParent> proxyState;

    public LiveTypeParentProxy() {
        proxyState.c();
    }

    @Override
    public void b() {
      if (proxyState != null) {
        return;
      }
      final v.b.a.c context = (v.b.a.c) v.b.a.h.get();
      this.columnInfo = (LiveTypeParentColumnInfo) context.c;
      this.proxyState = new u_2<LiveTypeParent>(this);
      proxyState.e = context.a;
      proxyState.c = context.b;
      proxyState.f = context.d;
      proxyState.g = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        // H is checked first so a null column yields null. The long from y is then cast to int,
        // which wraps values outside int range: a stored 4294967297 comes back as 1.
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

    @Override
    public String realmGet$name() {
        // A null column comes back as a Java null; no conversion is done.
        proxyState.e.f();
        return proxyState.c.z(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            v.b.j3.p row = proxyState.c;
            if (value == null) {
                row.o().q(columnInfo.nameIndex, row.i(), true);
            } else {
                row.o().r(columnInfo.nameIndex, row.i(), value, true);
            }
            return;
        }
        proxyState.e.f();
        if (value == null) {
            proxyState.c.r(columnInfo.nameIndex);
        } else {
            proxyState.c.l(columnInfo.nameIndex, value);
        }
    }

    @Override
    public String realmGet$nameEn() {
        // Reads nameEn the same way as name, through its own column index.
        proxyState.e.f();
        return proxyState.c.z(columnInfo.nameEnIndex);
    }

    @Override
    public void realmSet$nameEn(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            v.b.j3.p row = proxyState.c;
            if (value == null) {
                row.o().q(columnInfo.nameEnIndex, row.i(), true);
            } else {
                row.o().r(columnInfo.nameEnIndex, row.i(), value, true);
            }
            return;
        }
        proxyState.e.f();
        if (value == null) {
            proxyState.c.r(columnInfo.nameEnIndex);
        } else {
            proxyState.c.l(columnInfo.nameEnIndex, value);
        }
    }

    @Override
    public String realmGet$remark() {
        proxyState.e.f();
        return proxyState.c.z(columnInfo.remarkIndex);
    }

    @Override
    public void realmSet$remark(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            v.b.j3.p row = proxyState.c;
            if (value == null) {
                row.o().q(columnInfo.remarkIndex, row.i(), true);
            } else {
                row.o().r(columnInfo.remarkIndex, row.i(), value, true);
            }
            return;
        }
        proxyState.e.f();
        if (value == null) {
            proxyState.c.r(columnInfo.remarkIndex);
        } else {
            proxyState.c.l(columnInfo.remarkIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$status() {
        // Same null check and int narrowing as realmGet$id.
        proxyState.e.f();
        if (proxyState.c.H(columnInfo.statusIndex)) {
            return null;
        }
        return (int) proxyState.c.y(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            v.b.j3.p row = proxyState.c;
            if (value == null) {
                row.o().q(columnInfo.statusIndex, row.i(), true);
            } else {
                row.o().p(columnInfo.statusIndex, row.i(), value, true);
            }
            return;
        }
        proxyState.e.f();
        if (value == null) {
            proxyState.c.r(columnInfo.statusIndex);
        } else {
            proxyState.c.D(columnInfo.statusIndex, value);
        }
    }

    @Override
    public String realmGet$parent() {
        proxyState.e.f();
        return proxyState.c.z(columnInfo.parentIndex);
    }

    @Override
    public void realmSet$parent(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            v.b.j3.p row = proxyState.c;
            if (value == null) {
                row.o().q(columnInfo.parentIndex, row.i(), true);
            } else {
                row.o().r(columnInfo.parentIndex, row.i(), value, true);
            }
            return;
        }
        proxyState.e.f();
        if (value == null) {
            proxyState.c.r(columnInfo.parentIndex);
        } else {
            proxyState.c.l(columnInfo.parentIndex, value);
        }
    }

    @Override
    public String realmGet$od() {
        proxyState.e.f();
        return proxyState.c.z(columnInfo.odIndex);
    }

    @Override
    public void realmSet$od(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            v.b.j3.p row = proxyState.c;
            if (value == null) {
                row.o().q(columnInfo.odIndex, row.i(), true);
            } else {
                row.o().r(columnInfo.odIndex, row.i(), value, true);
            }
            return;
        }
        proxyState.e.f();
        if (value == null) {
            proxyState.c.r(columnInfo.odIndex);
        } else {
            proxyState.c.l(columnInfo.odIndex, value);
        }
    }

    @Override
    public String realmGet$createdAt() {
        proxyState.e.f();
        return proxyState.c.z(columnInfo.createdAtIndex);
    }

    @Override
    public void realmSet$createdAt(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            v.b.j3.p row = proxyState.c;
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

    @Override
    public void realmSet$updatedAt(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            v.b.j3.p row = proxyState.c;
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

    @Override
    public u_2<?> a() {
        return proxyState;
    }

    @Override
    public String toString() {
        // For a valid object, prints all nine fields in column order, with null values printed as
        // "null". id and status go through appendObjectField and the strings through appendField,
        // and finishBuilder appends the last one. An invalid object yields "Invalid object".
        if (e0.isValid(this)) {
            StringBuilder stringBuilder = LiveDataUtils.startBuilder("LiveTypeParent = proxy[", "{id:");
            LiveDataUtils.appendObjectField(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{name:");
            LiveDataUtils.appendField(stringBuilder, realmGet$name() != null ? realmGet$name() : "null", "}", ",", "{nameEn:");
            LiveDataUtils.appendField(stringBuilder, realmGet$nameEn() != null ? realmGet$nameEn() : "null", "}", ",", "{remark:");
            LiveDataUtils.appendField(stringBuilder, realmGet$remark() != null ? realmGet$remark() : "null", "}", ",", "{status:");
            LiveDataUtils.appendObjectField(stringBuilder, realmGet$status() != null ? realmGet$status() : "null", "}", ",", "{parent:");
            LiveDataUtils.appendField(stringBuilder, realmGet$parent() != null ? realmGet$parent() : "null", "}", ",", "{od:");
            LiveDataUtils.appendField(stringBuilder, realmGet$od() != null ? realmGet$od() : "null", "}", ",", "{createdAt:");
            LiveDataUtils.appendField(stringBuilder, realmGet$createdAt() != null ? realmGet$createdAt() : "null", "}", ",", "{updatedAt:");
            return LiveDataUtils.finishBuilder(stringBuilder, realmGet$updatedAt() != null ? realmGet$updatedAt() : "null", "}", "]");
        }
        return "Invalid object";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || LiveTypeParentProxy.class != o.getClass()) {
            return false;
        }
        LiveTypeParentProxy aLiveTypeParent = (LiveTypeParentProxy)o;

        String path = proxyState.e.b_4.c_3;
        String otherPath = aLiveTypeParent.proxyState.e.b_4.c_3;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.o().j();
        String otherTableName = aLiveTypeParent.proxyState.c.o().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.i() != aLiveTypeParent.proxyState.c.i()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String path = proxyState.e.b_4.c_3;
        String tableName = proxyState.c.o().j();
        long rowIndex = proxyState.c.i();

        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
