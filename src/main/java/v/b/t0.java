/*
 * Binds the six fields of NumberOfLikesRef to the columns of a Realm table row, reading and
 * writing them through the row in b.c with column keys held in a_4. A thread-local context
 * (v.b.a.h) passes realm, row and column info to a new proxy: c() fills that context before it
 * constructs t0, and b() copies it into the proxy state. c() copies a plain object into a Realm
 * through a native object builder. d() copies a managed object back into plain objects down to a
 * depth limit. Equality and hashing rest on realm path, table name and row key.
 */
package v.b;

import com.solrivex.beststar.model.common.NumberOfLikesRef;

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

@SuppressWarnings("all")
public class t0 extends NumberOfLikesRef
    implements v.b.j3.n, u0 {

  /**
   * Expected table layout, built once when the class loads; column keys in t0.a are looked up by
   * the same property names.
   */
  public static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

  /**
   * Runs only once per proxy: when b is already set it returns, so later calls never replace the
   * row or realm first taken from the thread-local context.
   */
  @Override
  public void b() {
    if (this.b != null) {
      return;
    }
    // The context must already hold realm, row and column info, as c() sets them just before it
    // calls new t0(); the cast fails if the thread-local holds another type.
    final v.b.a.c context = (v.b.a.c) v.b.a.h.get();
    this.a_4 = (t0.a) context.c;
    u_2<NumberOfLikesRef> state = new u_2<NumberOfLikesRef>(this);
    this.b = state;
    state.e = context.a;
    state.c = context.b;
    state.f = context.d;
    state.g = context.e;
  }

  /**
   * Column keys for the six NumberOfLikesRef columns; super(6) matches the six a(...) lookups
   * below, and each key is found by property name in the schema passed in.
   */
  public static final class a extends v.b.j3.c {
    // column keys: id
    public long f;
    // accountsId
    public long g;
    // likableId
    public long h;
    // likableType
    public long i;
    // createdAt
    public long j;
    // updatedAt
    public long k;
    // sizes the object builder used when copying into a Realm
    public long e;

    public a(OsSchemaInfo schemaInfo) {
      super(6);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("NumberOfLikesRef");
      this.f = a("id", "id", objectSchemaInfo);
      this.g = a("accountsId", "accountsId", objectSchemaInfo);
      this.h = a("likableId", "likableId", objectSchemaInfo);
      this.i = a("likableType", "likableType", objectSchemaInfo);
      this.j = a("createdAt", "createdAt", objectSchemaInfo);
      this.k = a("updatedAt", "updatedAt", objectSchemaInfo);
      this.e = objectSchemaInfo.a();
    }

    /**
     * Copies all seven values, including e, so dst can stand in for src wherever column keys are
     * read.
     */
    @Override
    public final void b(v.b.j3.c rawSrc, v.b.j3.c rawDst) {
      final t0.a src = (t0.a) rawSrc;
      final t0.a dst = (t0.a) rawDst;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
      dst.i = src.i;
      dst.j = src.j;
      dst.k = src.k;
      dst.e = src.e;
    }
  }

  /**
   * Column keys used by every accessor; set in b() from the thread-local context.
   */
  public t0.a a_4;
  // proxy state: owning realm, row and construction flags
  public u_2<NumberOfLikesRef> b;

  public t0() {
    b.c();
  }

  /**
   * Reads a nullable integer column: a null cell gives null, otherwise the stored long is narrowed
   * to int, so only its low 32 bits survive.
   */
  @Override
  public Integer realmGet$id() {
    b.e.f();
    if (b.c.H(a_4.f)) {
      return null;
    }
    return (int) (long) b.c.y(a_4.f);
  }

  /**
   * Setter pattern shared by all six fields: when b.b is set, the write goes through the row's
   * table with a trailing true, or is skipped when b.f is false; otherwise it runs b.e.f() and
   * writes the row directly, with r(...) for null and D(...) or l(...) for a value.
   */
  @Override
  public void realmSet$id(Integer value) {
    if (b.b) {
      if (!b.f) {
        return;
      }
      final v.b.j3.p row = b.c;
      // A null Integer becomes a null cell rather than zero, so realmGet$id later returns null
      // again.
      if (value == null) {
        row.o().q(a_4.f, row.i(), true);
        return;
      }
      row.o().p(a_4.f, row.i(), value.intValue(), true);
      return;
    }
    // The direct row write is reached only when b.b is false.
    b.e.f();
    if (value == null) {
      b.c.r(a_4.f);
      return;
    }
    b.c.D(a_4.f, value.intValue());
  }

  @Override
  public Integer realmGet$accountsId() {
    b.e.f();
    if (b.c.H(a_4.g)) {
      return null;
    }
    return (int) (long) b.c.y(a_4.g);
  }

  @Override
  public void realmSet$accountsId(Integer value) {
    if (b.b) {
      if (!b.f) {
        return;
      }
      final v.b.j3.p row = b.c;
      if (value == null) {
        row.o().q(a_4.g, row.i(), true);
        return;
      }
      row.o().p(a_4.g, row.i(), value.intValue(), true);
      return;
    }
    b.e.f();
    if (value == null) {
      b.c.r(a_4.g);
      return;
    }
    b.c.D(a_4.g, value.intValue());
  }

  @Override
  public Integer realmGet$likableId() {
    b.e.f();
    if (b.c.H(a_4.h)) {
      return null;
    }
    return (int) (long) b.c.y(a_4.h);
  }

  @Override
  public void realmSet$likableId(Integer value) {
    if (b.b) {
      if (!b.f) {
        return;
      }
      final v.b.j3.p row = b.c;
      if (value == null) {
        row.o().q(a_4.h, row.i(), true);
        return;
      }
      row.o().p(a_4.h, row.i(), value.intValue(), true);
      return;
    }
    b.e.f();
    if (value == null) {
      b.c.r(a_4.h);
      return;
    }
    b.c.D(a_4.h, value.intValue());
  }

  /**
   * String columns need no narrowing; the row's z(...) result is returned as it is, null included.
   */
  @Override
  public String realmGet$likableType() {
    b.e.f();
    return b.c.z(a_4.i);
  }

  @Override
  public void realmSet$likableType(String value) {
    if (b.b) {
      if (!b.f) {
        return;
      }
      final v.b.j3.p row = b.c;
      if (value == null) {
        row.o().q(a_4.i, row.i(), true);
        return;
      }
      row.o().r(a_4.i, row.i(), value, true);
      return;
    }
    b.e.f();
    if (value == null) {
      b.c.r(a_4.i);
      return;
    }
    b.c.l(a_4.i, value);
  }

  @Override
  public String realmGet$createdAt() {
    b.e.f();
    return b.c.z(a_4.j);
  }

  @Override
  public void realmSet$createdAt(String value) {
    if (b.b) {
      if (!b.f) {
        return;
      }
      final v.b.j3.p row = b.c;
      if (value == null) {
        row.o().q(a_4.j, row.i(), true);
        return;
      }
      row.o().r(a_4.j, row.i(), value, true);
      return;
    }
    b.e.f();
    if (value == null) {
      b.c.r(a_4.j);
      return;
    }
    b.c.l(a_4.j, value);
  }

  @Override
  public String realmGet$updatedAt() {
    b.e.f();
    return b.c.z(a_4.k);
  }

  @Override
  public void realmSet$updatedAt(String value) {
    if (b.b) {
      if (!b.f) {
        return;
      }
      final v.b.j3.p row = b.c;
      if (value == null) {
        row.o().q(a_4.k, row.i(), true);
        return;
      }
      row.o().r(a_4.k, row.i(), value, true);
      return;
    }
    b.e.f();
    if (value == null) {
      b.c.r(a_4.k);
      return;
    }
    b.c.l(a_4.k, value);
  }

  /**
   * Lists six persisted properties, three INTEGER and three STRING, with no computed properties;
   * the order here sets slots 0 to 5 of the array only, and columns are later found by name.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    long[] persistedProperties = new long[6];
    long[] computedProperties = new long[0];
    RealmFieldType integerType = RealmFieldType.INTEGER;
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.a(integerType, false),
        false, false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("accountsId",
        Property.a(integerType, false), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedProperty("likableId",
        Property.a(integerType, false), false, false);
    RealmFieldType stringType = RealmFieldType.STRING;
    persistedProperties[3] = Property.nativeCreatePersistedProperty("likableType",
        Property.a(stringType, false), false, false);
    persistedProperties[4] = Property.nativeCreatePersistedProperty("createdAt",
        Property.a(stringType, false), false, false);
    persistedProperties[5] = Property.nativeCreatePersistedProperty("updatedAt",
        Property.a(stringType, false), false, false);
    // Builds the table info and attaches the native property handles gathered above.
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("NumberOfLikesRef", null);
    OsObjectSchemaInfo.nativeAddProperties(info.a, persistedProperties, computedProperties);
    return info;
  }

  /**
   * Returns a proxy for object in realm: the object itself when it is already managed by a Realm
   * with the same path, a proxy cached earlier in this call tree, or a new row built from the
   * object's six getter values.
   */
  public static NumberOfLikesRef c(v_2 realm, t0.a columnInfo, NumberOfLikesRef object, boolean update,
      Map<c0, v.b.j3.n> cache, Set<m> flags) {
    if (object instanceof v.b.j3.n) {
      v.b.j3.n proxy = (v.b.j3.n) object;
      if (proxy.a().e != null) {
        v.b.a otherRealm = proxy.a().e;
        // A managed object whose realm's a_4 differs from this realm's is refused with
        // IllegalArgumentException rather than copied.
        if (otherRealm.a_4 != realm.a_4) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Already managed by a Realm with the same path.
        if (otherRealm.b_4.c_3.equals(realm.b_4.c_3)) {
          return object;
        }
      }
    }
    ThreadLocal objectContext = v.b.a.h;
    objectContext.get();
    // The cache maps source objects to proxies already made, so one object reached twice yields a
    // single row.
    v.b.j3.n cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (NumberOfLikesRef) cachedRealmObject;
    }
    v.b.j3.n cachedCopy = cache.get(object);
    NumberOfLikesRef realmObject;
    if (cachedCopy != null) {
      realmObject = (NumberOfLikesRef) cachedCopy;
    } else {
      Table table = realm.i.c(NumberOfLikesRef.class);
      long maxColumnIndex = columnInfo.e;
      OsSharedRealm sharedRealm = table.c;
      long sharedRealmPtr = sharedRealm.getNativePtr();
      long tablePtr = table.a_4;
      // The builder is sized one past columnInfo.e, so any column key up to e has a slot.
      long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
      v.b.j3.h nativeContext = sharedRealm.context;
      flags.contains(m.CHECK_SAME_VALUES_BEFORE_SET);
      long idKey = columnInfo.f;
      Integer id = object.realmGet$id();
      // Each field is added as null or as its value, so null values in the source stay null in the
      // new row.
      if (id == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, idKey);
      } else {
        OsObjectBuilder.nativeAddInteger(builderPtr, idKey, id.intValue());
      }
      long accountsIdKey = columnInfo.g;
      Integer accountsId = object.realmGet$accountsId();
      if (accountsId == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, accountsIdKey);
      } else {
        OsObjectBuilder.nativeAddInteger(builderPtr, accountsIdKey, accountsId.intValue());
      }
      long likableIdKey = columnInfo.h;
      Integer likableId = object.realmGet$likableId();
      if (likableId == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, likableIdKey);
      } else {
        OsObjectBuilder.nativeAddInteger(builderPtr, likableIdKey, likableId.intValue());
      }
      long likableTypeKey = columnInfo.i;
      String likableType = object.realmGet$likableType();
      if (likableType == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, likableTypeKey);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, likableTypeKey, likableType);
      }
      long createdAtKey = columnInfo.j;
      String createdAt = object.realmGet$createdAt();
      if (createdAt == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, createdAtKey);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, createdAtKey, createdAt);
      }
      long updatedAtKey = columnInfo.k;
      String updatedAt = object.realmGet$updatedAt();
      if (updatedAt == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, updatedAtKey);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, updatedAtKey, updatedAt);
      }
      UncheckedRow row;
      // nativeCreateOrUpdate is called with both flags false; the builder is destroyed in finally,
      // so its native memory is freed even when row creation throws.
      try {
        long rowKey = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr,
            false, false);
        row = new UncheckedRow(nativeContext, table, rowKey);
      } finally {
        OsObjectBuilder.nativeDestroyBuilder(builderPtr);
      }
      // Fill the thread's object context so the new proxy picks up realm, row and column info.
      v.b.a.c context = (v.b.a.c) objectContext.get();
      i0 schema = realm.i;
      schema.a();
      v.b.j3.c proxyColumnInfo = schema.f.a(NumberOfLikesRef.class);
      List<String> excludeFields = Collections.emptyList();
      context.a = realm;
      context.b = row;
      context.c = proxyColumnInfo;
      context.d = false;
      context.e = excludeFields;
      // The constructor and the lazy b() read realm, row and column info from the context fields
      // set just above.
      t0 proxyObject = new t0();
      context.a();
      // Recording the proxy lets later references to the same source object return it through the
      // cache check above.
      cache.put(object, proxyObject);
      realmObject = proxyObject;
    }
    return realmObject;
  }

  /**
   * Copies a managed object into plain NumberOfLikesRef objects; with maxDepth 0, a call at depth
   * 0 copies and one at depth 1 returns null.
   */
  public static NumberOfLikesRef d(NumberOfLikesRef realmObject, int currentDepth,
      int maxDepth, Map<c0, v.b.j3.n.a<c0>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Cache entries keep the depth at which a copy was made; found again at depth 3 after a copy
    // at depth 2, the copy is returned, while depth 1 refills it and stores 1.
    v.b.j3.n.a<c0> cachedObject = cache.get(realmObject);
    NumberOfLikesRef unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new NumberOfLikesRef();
      cache.put(realmObject, new v.b.j3.n.a<c0>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (NumberOfLikesRef) cachedObject.b;
      }
      unmanagedObject = (NumberOfLikesRef) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    // Values are read through the managed getters and set on the plain object, so each getter's
    // int narrowing applies to the copy.
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$accountsId(realmObject.realmGet$accountsId());
    unmanagedObject.realmSet$likableId(realmObject.realmGet$likableId());
    unmanagedObject.realmSet$likableType(realmObject.realmGet$likableType());
    unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
    unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
    return unmanagedObject;
  }

  /**
   * Returns the proxy state set in b(), holding the realm, row and flags.
   */
  @Override
  public u_2<?> a() {
    return b;
  }

  /**
   * Two proxies are equal only when they share class, realm path, table name and row key; field
   * values are not compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || t0.class != o.getClass()) return false;

    t0 aNumberOfLikesRef = (t0) o;

    String path = b.e.b_4.c_3;
    String otherPath = aNumberOfLikesRef.b.e.b_4.c_3;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = b.c.o().j();
    String otherTableName = aNumberOfLikesRef.b.c.o().j();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Row keys are compared last, only after path and table name match.
    if (b.c.i() != aNumberOfLikesRef.b.c.i()) return false;

    return true;
  }

  /**
   * Combines the same three values that equals compares, so equal proxies hash equally.
   */
  @Override
  public int hashCode() {
    String realmName = b.e.b_4.c_3;
    String tableName = b.c.o().j();
    long rowIndex = b.c.i();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the high 32 bits of the row key into the low ones; row 4294967297 (high 1, low 1)
    // gives 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // An invalid proxy prints a fixed text and no getter runs.
    if (!e0.isValid(this)) {
      return "Invalid object";
    }
    // Output looks like NumberOfLikesRef = proxy[{id:3},{accountsId:null},...], with null fields
    // printed as "null".
    StringBuilder stringBuilder = new StringBuilder("NumberOfLikesRef = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{accountsId:");
    stringBuilder.append(realmGet$accountsId() != null ? realmGet$accountsId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{likableId:");
    stringBuilder.append(realmGet$likableId() != null ? realmGet$likableId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{likableType:");
    stringBuilder.append(realmGet$likableType() != null ? realmGet$likableType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createdAt:");
    stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{updatedAt:");
    stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
