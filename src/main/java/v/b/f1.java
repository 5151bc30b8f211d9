/*
 * Maps FeedbackItem fields onto one row of the FeedbackItem table: a string primary key code and a
 * list of links to FeedbackItemData rows. Proxy state b holds the realm, row and flags, and b()
 * fills it once from a thread-local context that must already be populated. Column info a_4
 * supplies the column indices that every accessor uses. Equality and hashing use realm path, table
 * name and row index rather than field values.
 */
package v.b;

import com.solrivex.beststar.model.feedback_item.FeedbackItem;
import com.solrivex.beststar.model.feedback_item.FeedbackItemData;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

// Realm proxy backing managed FeedbackItem objects.
@SuppressWarnings("unchecked")
public class f1 extends FeedbackItem implements v.b.j3.n, g1 {
    /**
     * Column indices for this table, taken from the thread-local context in b().
     */
    public f1.a a_4;
    public u_2<FeedbackItem> b;
    /**
     * Lazily built wrapper over the data link list, created on the first realmGet$data and reused
     * afterwards.
     */
    public a0<FeedbackItemData> c;
    /**
     * Expected schema for the FeedbackItem table, built once when the class loads.
     */
    public static final OsObjectSchemaInfo d = createExpectedObjectSchemaInfo();

    @Override
    public String realmGet$code() {
        this.b.e.f();
        return this.b.c.z(this.a_4.f);
    }

    @Override
    public a0<FeedbackItemData> realmGet$data() {
        this.b.e.f();
        if (this.c != null) {
            return this.c;
        } else {
            OsList osList = this.b.c.C(this.a_4.g);
            this.c = new a0<>(FeedbackItemData.class, osList, this.b.e);
            return this.c;
        }
    }

    @Override
    public void realmSet$code(String value) {
        if (this.b.b) {
            return;
        }
        this.b.e.f();
        throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$data(a0<FeedbackItemData> value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }

            if (this.b.g.contains("data")) {
                return;
            }

            // Copy unmanaged items into the realm before linking them.
            if (value != null && !value.m()) {
                v_2 realm = (v_2) this.b.e;
                a0<FeedbackItemData> original = value;
                value = new a0<>();

                for (FeedbackItemData item : original) {
                    // Items that are already managed are linked unchanged, and null items are
                    // added as they are.
                    if (item != null && !e0.isManaged(item)) {
                        item = realm.T(item);
                    }

                    value.add(item);
                }
            }
        }

        this.b.e.f();
        OsList osList = this.b.c.C(this.a_4.g);
        int objects;
        FeedbackItemData linkedObject;
        // A null value or a size mismatch clears the list and refills it; equal sizes overwrite
        // slot by slot. Example: 3 stored links and a 2-item value clear all and add 2 rows, while
        // a 3-item value sets indexes 0, 1 and 2 in place.
        if (value == null || (long) value.size() != osList.c()) {
            OsList.nativeRemoveAll(osList.a);

            if (value == null) {
                return;
            }

            objects = value.size();

            for (int x = 0; x < objects; ++x) {
                linkedObject = value.get(x);
                this.b.a(linkedObject);
                // Each linked object must be a proxy; the list stores that proxy's row index.
                OsList.nativeAddRow(osList.a, ((v.b.j3.n) linkedObject).a().c.i());
            }

        } else {
            int count = value.size();

            for (int index = 0; index < count; ++index) {
                linkedObject = value.get(index);
                this.b.a(linkedObject);
                osList.b((long) index, ((v.b.j3.n) linkedObject).a().c.i());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Two persisted properties and no computed ones: code is a string created with both
        // trailing flags true, and data is a list linking FeedbackItemData.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("code", Property.a(RealmFieldType.STRING, false), true, true);
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("data", Property.a(RealmFieldType.LIST, false), "FeedbackItemData");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("FeedbackItem", null);
        OsObjectSchemaInfo.nativeAddProperties(info.a, persistedProperties, computedProperties);
        return info;
    }

    public f1() {
        this.b.c();
    }

    @Override
    public void b() {
        if (this.b != null) {
            return;
        }

        v.b.a.c context = (v.b.a.c) v.b.a.h.get();
        a_4 = (f1.a) context.c;
        this.b = new u_2<>(this);
        this.b.e = context.a;
        this.b.c = context.b;
        this.b.f = context.d;
        this.b.g = context.e;
    }

    @Override
    public u_2<?> a() {
        return this.b;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (f1.class == otherClass) {
                f1 that = (f1) o;
                String myPath = this.b.e.b_4.c_3;
                String otherPath = that.b.e.b_4.c_3;

                if (myPath != null ? !myPath.equals(otherPath) : otherPath != null) {
                    return false;
                }

                String myTable = this.b.c.o().j();
                String otherTable = that.b.c.o().j();

                if (myTable != null ? !myTable.equals(otherTable) : otherTable != null) {
                    return false;
                }

                return this.b.c.i() == that.b.c.i();
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        String realmName = this.b.e.b_4.c_3;
        String tableName = this.b.c.o().j();
        long rowIndex = this.b.c.i();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ rowIndex >>> 32);
        return result;
    }

    @Override
    public String toString() {
        if (!e0.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("FeedbackItem = proxy[");
            stringBuilder.append("{code:");
            stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
            stringBuilder.append("}").append(",").append("{data:");
            stringBuilder.append("RealmList<");
            stringBuilder.append("FeedbackItemData");
            stringBuilder.append(">[").append(realmGet$data().size()).append("]");
            stringBuilder.append("}").append("]");
            return stringBuilder.toString();
        }
    }

    // Column indices of the FeedbackItem table.
    public static final class a extends v.b.j3.c {
        /**
         * f is the code column and g the data column; e holds the value returned by the schema's
         * a().
         */
        public long f;
        public long g;
        public long e;

        public a(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("FeedbackItem");
            this.f = this.a("code", "code", objectSchemaInfo);
            this.g = this.a("data", "data", objectSchemaInfo);
            this.e = objectSchemaInfo.a();
        }

        @Override
        public final void b(v.b.j3.c rawSrc, v.b.j3.c rawDst) {
            f1.a src = (f1.a) rawSrc;
            f1.a dst = (f1.a) rawDst;
            dst.f = src.f;
            dst.g = src.g;
            dst.e = src.e;
        }
    }
}
