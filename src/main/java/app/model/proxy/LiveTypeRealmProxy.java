/*
 * Maps a LiveType object onto a stored row of nine columns. Seven of them (id, name, nameEn,
 * remark, od, createdAt and updatedAt) are strings, and two (status and parent) are nullable
 * integers. A static schema description declares those columns, and LiveTypeColumnInfo holds each
 * column's index. b() fills columnInfo and proxyState from the object returned by v.b.a.h.get().
 * Getters and setters then read or write through proxyState at the indices kept in columnInfo,
 * while equals and hashCode key on the same three values: the path string, the table name and the
 * row index.
 */
package app.model.proxy;

import com.solrivex.beststar.model.common.LiveType;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import app.model.proxy.e0;
import app.model.proxy.u_2;

/* Realm proxy for LiveType; reads and writes go straight to the backing row. */
public class LiveTypeRealmProxy extends LiveType implements v.b.j3.n, CategoryRealmInterface {
    /**
     * Built once at class initialization, before any instance exists; its column names and types
     * have to stay in step with LiveTypeColumnInfo and with the z and y reads in the getters.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Null until b() runs; it is cast from the context's c field, so a context built for another
     * type fails with ClassCastException at that point.
     */
    public LiveTypeColumnInfo columnInfo;
    /**
     * Null until the first call to b(); later calls leave it untouched, so the first state set up
     * is the one kept.
     */
    public u_2<LiveType> proxyState;

    /**
     * Holds one column index per LiveType field, found by name in the schema, plus maxColumnIndex.
     */
    public static final class LiveTypeColumnInfo extends v.b.j3.c {
        public long createdAtIndex;
        public long idIndex;
        public long maxColumnIndex;
        public long nameEnIndex;
        public long nameIndex;
        public long odIndex;
        public long parentIndex;
        public long remarkIndex;
        public long statusIndex;
        public long updatedAtIndex;

        public LiveTypeColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 equals the number of a(...) lookups below and the count given to the schema
            // builder in createExpectedObjectSchemaInfo.
            super(9);
            // Fetches the LiveType entry once; each lookup below passes the field name twice
            // together with that entry and keeps the returned long.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LiveType");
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
        public final void b(v.b.j3.c src, v.b.j3.c dst) {
            LiveTypeColumnInfo src2 = (LiveTypeColumnInfo) src;
            LiveTypeColumnInfo dst2 = (LiveTypeColumnInfo) dst;
            dst2.idIndex = src2.idIndex;
            dst2.nameIndex = src2.nameIndex;
            dst2.nameEnIndex = src2.nameEnIndex;
            dst2.remarkIndex = src2.remarkIndex;
            dst2.statusIndex = src2.statusIndex;
            dst2.parentIndex = src2.parentIndex;
            dst2.odIndex = src2.odIndex;
            dst2.createdAtIndex = src2.createdAtIndex;
            dst2.updatedAtIndex = src2.updatedAtIndex;
            dst2.maxColumnIndex = src2.maxColumnIndex;
        }
    }

    public LiveTypeRealmProxy() {
        this.proxyState.c();
    }

    /**
     * Every string getter has this shape: call e.f() on the proxy state, then return c.z at that
     * field's column index with no conversion.
     */
    @Override
    public String realmGet$createdAt() {
        this.proxyState.e.f();
        return this.proxyState.c.z(this.columnInfo.createdAtIndex);
    }

    @Override
    public String realmGet$id() {
        this.proxyState.e.f();
        return this.proxyState.c.z(this.columnInfo.idIndex);
    }

    @Override
    public String realmGet$name() {
        this.proxyState.e.f();
        return this.proxyState.c.z(this.columnInfo.nameIndex);
    }

    @Override
    public String realmGet$nameEn() {
        this.proxyState.e.f();
        return this.proxyState.c.z(this.columnInfo.nameEnIndex);
    }

    @Override
    public String realmGet$od() {
        this.proxyState.e.f();
        return this.proxyState.c.z(this.columnInfo.odIndex);
    }

    /**
     * Integer getters check H first and return null when it reports true, so a cleared column
     * reads back as null rather than 0.
     */
    @Override
    public Integer realmGet$parent() {
        this.proxyState.e.f();
        if (this.proxyState.c.H(this.columnInfo.parentIndex)) {
            return null;
        }
        // The long from y is narrowed to int, which keeps only the low 32 bits; a stored
        // 4294967297 (2^32 + 1) would come back as 1.
        return Integer.valueOf((int) this.proxyState.c.y(this.columnInfo.parentIndex));
    }

    @Override
    public String realmGet$remark() {
        this.proxyState.e.f();
        return this.proxyState.c.z(this.columnInfo.remarkIndex);
    }

    /**
     * Same null check and int narrowing as realmGet$parent, applied to statusIndex.
     */
    @Override
    public Integer realmGet$status() {
        this.proxyState.e.f();
        if (this.proxyState.c.H(this.columnInfo.statusIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.c.y(this.columnInfo.statusIndex));
    }

    @Override
    public String realmGet$updatedAt() {
        this.proxyState.e.f();
        return this.proxyState.c.z(this.columnInfo.updatedAtIndex);
    }

    /**
     * Setters branch on proxyState.b. When it is false, they call e.f() and write through row c,
     * using r for null and l for a string. When it is true, they write only if f is also set;
     * otherwise the value is dropped with no error.
     */
    @Override
    public void realmSet$createdAt(String value) {
        if (!this.proxyState.b) {
            this.proxyState.e.f();
            if (value == null) {
                this.proxyState.c.r(this.columnInfo.createdAtIndex);
            } else {
                this.proxyState.c.l(this.columnInfo.createdAtIndex, value);
            }
        } else if (this.proxyState.f) {
            // Still under construction: write the default value straight into the table
            v.b.j3.p row = this.proxyState.c;
            if (value == null) {
                // Unlike the first branch, this one names the column and the row's i() explicitly
                // on the row's o() table instead of going through c; both calls pass a final true.
                row.o().q(this.columnInfo.createdAtIndex, row.i(), true);
            } else {
                row.o().r(this.columnInfo.createdAtIndex, row.i(), value, true);
            }
        }
    }

    /**
     * id is set exactly like the other string columns; nothing here checks that a value is unique
     * or present, and null is accepted.
     */
    @Override
    public void realmSet$id(String value) {
        if (!this.proxyState.b) {
            this.proxyState.e.f();
            if (value == null) {
                this.proxyState.c.r(this.columnInfo.idIndex);
            } else {
                this.proxyState.c.l(this.columnInfo.idIndex, value);
            }
        } else if (this.proxyState.f) {
            v.b.j3.p row = this.proxyState.c;
            if (value == null) {
                row.o().q(this.columnInfo.idIndex, row.i(), true);
            } else {
                row.o().r(this.columnInfo.idIndex, row.i(), value, true);
            }
        }
    }

    @Override
    public void realmSet$name(String value) {
        if (!this.proxyState.b) {
            this.proxyState.e.f();
            if (value == null) {
                this.proxyState.c.r(this.columnInfo.nameIndex);
            } else {
                this.proxyState.c.l(this.columnInfo.nameIndex, value);
            }
        } else if (this.proxyState.f) {
            v.b.j3.p row = this.proxyState.c;
            if (value == null) {
                row.o().q(this.columnInfo.nameIndex, row.i(), true);
            } else {
                row.o().r(this.columnInfo.nameIndex, row.i(), value, true);
            }
        }
    }

    @Override
    public void realmSet$nameEn(String value) {
        if (!this.proxyState.b) {
            this.proxyState.e.f();
            if (value == null) {
                this.proxyState.c.r(this.columnInfo.nameEnIndex);
            } else {
                this.proxyState.c.l(this.columnInfo.nameEnIndex, value);
            }
        } else if (this.proxyState.f) {
            v.b.j3.p row = this.proxyState.c;
            if (value == null) {
                row.o().q(this.columnInfo.nameEnIndex, row.i(), true);
            } else {
                row.o().r(this.columnInfo.nameEnIndex, row.i(), value, true);
            }
        }
    }

    @Override
    public void realmSet$od(String value) {
        if (!this.proxyState.b) {
            this.proxyState.e.f();
            if (value == null) {
                this.proxyState.c.r(this.columnInfo.odIndex);
            } else {
                this.proxyState.c.l(this.columnInfo.odIndex, value);
            }
        } else if (this.proxyState.f) {
            v.b.j3.p row = this.proxyState.c;
            if (value == null) {
                row.o().q(this.columnInfo.odIndex, row.i(), true);
            } else {
                row.o().r(this.columnInfo.odIndex, row.i(), value, true);
            }
        }
    }

    /**
     * Integer setters unbox with intValue(), writing through D in the direct branch and through p
     * in the other; null still goes to r or q as for strings.
     */
    @Override
    public void realmSet$parent(Integer value) {
        if (!this.proxyState.b) {
            this.proxyState.e.f();
            if (value == null) {
                this.proxyState.c.r(this.columnInfo.parentIndex);
            } else {
                this.proxyState.c.D(this.columnInfo.parentIndex, value.intValue());
            }
        } else if (this.proxyState.f) {
            v.b.j3.p row = this.proxyState.c;
            if (value == null) {
                row.o().q(this.columnInfo.parentIndex, row.i(), true);
            } else {
                row.o().p(this.columnInfo.parentIndex, row.i(), value.intValue(), true);
            }
        }
    }

    @Override
    public void realmSet$remark(String value) {
        if (!this.proxyState.b) {
            this.proxyState.e.f();
            if (value == null) {
                this.proxyState.c.r(this.columnInfo.remarkIndex);
            } else {
                this.proxyState.c.l(this.columnInfo.remarkIndex, value);
            }
        } else if (this.proxyState.f) {
            v.b.j3.p row = this.proxyState.c;
            if (value == null) {
                row.o().q(this.columnInfo.remarkIndex, row.i(), true);
            } else {
                row.o().r(this.columnInfo.remarkIndex, row.i(), value, true);
            }
        }
    }

    /**
     * Mirrors realmSet$parent on statusIndex.
     */
    @Override
    public void realmSet$status(Integer value) {
        if (!this.proxyState.b) {
            this.proxyState.e.f();
            if (value == null) {
                this.proxyState.c.r(this.columnInfo.statusIndex);
            } else {
                this.proxyState.c.D(this.columnInfo.statusIndex, value.intValue());
            }
        } else if (this.proxyState.f) {
            v.b.j3.p row = this.proxyState.c;
            if (value == null) {
                row.o().q(this.columnInfo.statusIndex, row.i(), true);
            } else {
                row.o().p(this.columnInfo.statusIndex, row.i(), value.intValue(), true);
            }
        }
    }

    @Override
    public void realmSet$updatedAt(String value) {
        if (!this.proxyState.b) {
            this.proxyState.e.f();
            if (value == null) {
                this.proxyState.c.r(this.columnInfo.updatedAtIndex);
            } else {
                this.proxyState.c.l(this.columnInfo.updatedAtIndex, value);
            }
        } else if (this.proxyState.f) {
            v.b.j3.p row = this.proxyState.c;
            if (value == null) {
                row.o().q(this.columnInfo.updatedAtIndex, row.i(), true);
            } else {
                row.o().r(this.columnInfo.updatedAtIndex, row.i(), value, true);
            }
        }
    }

    /**
     * Runs its setup only while proxyState is null. columnInfo is assigned before proxyState is
     * created, and the getters, setters, equals and hashCode all dereference these fields, so none
     * of them may run before this.
     */
    @Override
    public void b() {
        if (this.proxyState == null) {
            // Pick up realm, row and column info from the thread-local object context
            v.b.a.c context = (v.b.a.c) v.b.a.h.get();
            this.columnInfo = (LiveTypeColumnInfo) context.c;
            // The context's c becomes columnInfo, not proxyState.c; the row handed to proxyState.c
            // comes from context.b.
            this.proxyState = new u_2<>(this);
            this.proxyState.e = context.a;
            this.proxyState.c = context.b;
            this.proxyState.f = context.d;
            this.proxyState.g = context.e;
        }
    }

    /**
     * Returns the state as it stands, which is null if b() has not run yet.
     */
    @Override
    public u_2<?> a() {
        return this.proxyState;
    }

    /**
     * Equal only if both objects are exactly LiveTypeRealmProxy (subclasses never match) and their
     * path strings, table names and row indices all agree. Two nulls count as equal. Field values
     * are never compared, so two rows holding identical data but different indices are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && LiveTypeRealmProxy.class == o.getClass()) {
            LiveTypeRealmProxy other = (LiveTypeRealmProxy) o;
            // Reads through proxyState.e on both objects, so a proxy whose b() has not run throws
            // NullPointerException here.
            String path = this.proxyState.e.b_4.c_3;
            String otherPath = other.proxyState.e.b_4.c_3;
            if (path != null ? !path.equals(otherPath) : otherPath != null) {
                return false;
            }
            String tableName = this.proxyState.c.o().j();
            String otherTableName = other.proxyState.c.o().j();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                return false;
            }
            return this.proxyState.c.i() == other.proxyState.c.i();
        }
        return false;
    }

    @Override
    public int hashCode() {
        String path = this.proxyState.e.b_4.c_3;
        String tableName = this.proxyState.c.o().j();
        long rowIndex = this.proxyState.c.i();
        // The long row index is folded to an int by XORing its high half into its low half; for
        // 4294967297 that gives 1 ^ 4294967297 = 4294967296, whose int cast is 0.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (rowIndex >>> 32 ^ rowIndex);
    }

    /**
     * When e0.isValid(this) returns false, only the fixed text comes back and no getter runs.
     * Otherwise the fields are passed in column order with the literal pieces shown, and a null
     * value is replaced by the string "null". Each non-null field's getter runs twice, once for
     * the check and once for the value.
     */
    @Override
    public String toString() {
        if (!e0.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = t.b.a.a.a.y("LiveType = proxy[", "{id:");
        t.b.a.a.a.P(sb, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{name:");
        t.b.a.a.a.P(sb, realmGet$name() != null ? realmGet$name() : "null", "}", ",", "{nameEn:");
        t.b.a.a.a.P(sb, realmGet$nameEn() != null ? realmGet$nameEn() : "null", "}", ",", "{remark:");
        t.b.a.a.a.P(sb, realmGet$remark() != null ? realmGet$remark() : "null", "}", ",", "{status:");
        // status and parent go to N rather than P because this conditional mixes Integer and
        // String, so its type is Object.
        t.b.a.a.a.N(sb, realmGet$status() != null ? realmGet$status() : "null", "}", ",", "{parent:");
        t.b.a.a.a.N(sb, realmGet$parent() != null ? realmGet$parent() : "null", "}", ",", "{od:");
        t.b.a.a.a.P(sb, realmGet$od() != null ? realmGet$od() : "null", "}", ",", "{createdAt:");
        t.b.a.a.a.P(sb, realmGet$createdAt() != null ? realmGet$createdAt() : "null", "}", ",", "{updatedAt:");
        return t.b.a.a.a.o(sb, realmGet$updatedAt() != null ? realmGet$updatedAt() : "null", "}", "]");
    }

    /**
     * Declares the LiveType entry with a count of 9 and a 0, then the nine columns in the same
     * order as LiveTypeColumnInfo. Each column passes a name, a RealmFieldType and three false
     * flags. Only status and parent are INTEGER, matching the H and y reads and the D and p
     * writes; the rest are STRING.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("LiveType", 9, 0);
        builder.b("id", RealmFieldType.STRING, false, false, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("nameEn", RealmFieldType.STRING, false, false, false);
        builder.b("remark", RealmFieldType.STRING, false, false, false);
        builder.b("status", RealmFieldType.INTEGER, false, false, false);
        builder.b("parent", RealmFieldType.INTEGER, false, false, false);
        builder.b("od", RealmFieldType.STRING, false, false, false);
        builder.b("createdAt", RealmFieldType.STRING, false, false, false);
        builder.b("updatedAt", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }
}
