/*
 * Maps the FeedbackItemData model onto a Realm table row: its getters and setters read and write
 * nine columns through the row held in proxyState, using column indexes resolved by the nested
 * column-info class. b() binds an instance to the realm, row, column info and flags stored in a
 * thread-local context object, and copyOrUpdate fills that context just before it constructs a
 * proxy for a newly built row. createExpectedObjectSchemaInfo describes the nine-column table, and
 * createDetachedCopy copies a row's values into a plain FeedbackItemData. equals and hashCode
 * identify a proxy by its realm string, table name and row index.
 */
package v.b;

import com.solrivex.beststar.model.feedback_item.FeedbackItemData;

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

public class d1 extends FeedbackItemData
    implements v.b.j3.n, e1 {

  /**
   * Built once when the class loads, from the nine column declarations in
   * createExpectedObjectSchemaInfo.
   */
  public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Column indexes used by every accessor; b() assigns it from the context's c field, so it is
   * unset until b() runs.
   */
  public d1.a columnInfo;
  /**
   * Holds the realm (e), row (c) and flags (b, f) that the accessors branch on; it stays null
   * until b() runs.
   */
  public u_2<FeedbackItemData> proxyState;

  @SuppressWarnings("all")
  public d1() {
    proxyState.c();
  }

  /**
   * Binds this proxy once: the null check makes later calls keep the first binding. Every value is
   * read from the thread-local context, so that context must already be filled for this row when
   * b() is called, as copyOrUpdate does before it constructs a proxy.
   */
  @Override
  public void b() {
    if (this.proxyState != null) {
      return;
    }
    // The context object is per thread, so its fields must be set on the thread that constructs
    // the proxy.
    final v.b.a.c context = (v.b.a.c) v.b.a.h.get();
    this.columnInfo = (d1.a) context.c;
    this.proxyState = new u_2<FeedbackItemData>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  /**
   * A null column is checked with H first and returned as null; otherwise the value from y is
   * narrowed to int by the cast. The same pattern serves status and od.
   */
  @Override
  public Integer realmGet$id() {
    proxyState.e.f();
    if (proxyState.c.H(columnInfo.idIndex)) {
      return null;
    }
    return (int) proxyState.c.y(columnInfo.idIndex);
  }

  /**
   * Two write paths: when proxyState.b is set, the value goes through the row's table (row.o()) at
   * index row.i(), or nothing is written if proxyState.f is false; otherwise it is written on the
   * row itself after proxyState.e.f() is called.
   */
  @Override
  public void realmSet$id(Integer value) {
    if (proxyState.b) {
      // With f false the setter returns silently and the value is dropped. f comes from context.d,
      // which copyOrUpdate sets to false.
      if (!proxyState.f) {
        return;
      }

      v.b.j3.p row = proxyState.c;
      // The null branch comes first because value.intValue() would throw a NullPointerException on
      // a null Integer.
      if (value == null) {
        row.o().q(columnInfo.idIndex, row.i(), true);
      } else {
        row.o().p(columnInfo.idIndex, row.i(), value.intValue(), true);
      }
      return;
    }

    // Each getter and setter on the direct path calls proxyState.e.f() before it touches the row.
    proxyState.e.f();
    if (value == null) {
      this.proxyState.c.r(columnInfo.idIndex);
    } else {
      this.proxyState.c.D(columnInfo.idIndex, value.intValue());
    }
  }

  /**
   * Strings come straight from z, so a null column is returned as null without a separate check.
   */
  @Override
  public String realmGet$name() {
    proxyState.e.f();
    return proxyState.c.z(columnInfo.nameIndex);
  }

  /**
   * Same two-path write as realmSet$id, except that a non-null string goes through r on the table
   * or l on the row. nameEn, live, video, createdAt and updatedAt follow this pattern.
   */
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
      this.proxyState.c.r(columnInfo.nameIndex);
    } else {
      this.proxyState.c.l(columnInfo.nameIndex, value);
    }
  }

  @Override
  public String realmGet$nameEn() {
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
      this.proxyState.c.r(columnInfo.nameEnIndex);
    } else {
      this.proxyState.c.l(columnInfo.nameEnIndex, value);
    }
  }

  @Override
  public Integer realmGet$status() {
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
        row.o().p(columnInfo.statusIndex, row.i(), value.intValue(), true);
      }
      return;
    }

    proxyState.e.f();
    if (value == null) {
      this.proxyState.c.r(columnInfo.statusIndex);
    } else {
      this.proxyState.c.D(columnInfo.statusIndex, value.intValue());
    }
  }

  @Override
  public Integer realmGet$od() {
    proxyState.e.f();
    if (proxyState.c.H(columnInfo.odIndex)) {
      return null;
    }
    return (int) proxyState.c.y(columnInfo.odIndex);
  }

  @Override
  public void realmSet$od(Integer value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }

      v.b.j3.p row = proxyState.c;
      if (value == null) {
        row.o().q(columnInfo.odIndex, row.i(), true);
      } else {
        row.o().p(columnInfo.odIndex, row.i(), value.intValue(), true);
      }
      return;
    }

    proxyState.e.f();
    if (value == null) {
      this.proxyState.c.r(columnInfo.odIndex);
    } else {
      this.proxyState.c.D(columnInfo.odIndex, value.intValue());
    }
  }

  @Override
  public String realmGet$live() {
    proxyState.e.f();
    return proxyState.c.z(columnInfo.liveIndex);
  }

  @Override
  public void realmSet$live(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }

      v.b.j3.p row = proxyState.c;
      if (value == null) {
        row.o().q(columnInfo.liveIndex, row.i(), true);
      } else {
        row.o().r(columnInfo.liveIndex, row.i(), value, true);
      }
      return;
    }

    proxyState.e.f();
    if (value == null) {
      this.proxyState.c.r(columnInfo.liveIndex);
    } else {
      this.proxyState.c.l(columnInfo.liveIndex, value);
    }
  }

  @Override
  public String realmGet$video() {
    proxyState.e.f();
    return proxyState.c.z(columnInfo.videoIndex);
  }

  @Override
  public void realmSet$video(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }

      v.b.j3.p row = proxyState.c;
      if (value == null) {
        row.o().q(columnInfo.videoIndex, row.i(), true);
      } else {
        row.o().r(columnInfo.videoIndex, row.i(), value, true);
      }
      return;
    }

    proxyState.e.f();
    if (value == null) {
      this.proxyState.c.r(columnInfo.videoIndex);
    } else {
      this.proxyState.c.l(columnInfo.videoIndex, value);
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
      this.proxyState.c.r(columnInfo.createdAtIndex);
    } else {
      this.proxyState.c.l(columnInfo.createdAtIndex, value);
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
      this.proxyState.c.r(columnInfo.updatedAtIndex);
    } else {
      this.proxyState.c.l(columnInfo.updatedAtIndex, value);
    }
  }

  /**
   * Declares the nine columns in the same order that the column-info class resolves them; the 9
   * passed to the builder matches that count.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("FeedbackItemData", 9, 0);
    builder.b("id", RealmFieldType.INTEGER, false, false, false);
    builder.b("name", RealmFieldType.STRING, false, false, false);
    builder.b("nameEn", RealmFieldType.STRING, false, false, false);
    builder.b("status", RealmFieldType.INTEGER, false, false, false);
    builder.b("od", RealmFieldType.INTEGER, false, false, false);
    builder.b("live", RealmFieldType.STRING, false, false, false);
    builder.b("video", RealmFieldType.STRING, false, false, false);
    builder.b("createdAt", RealmFieldType.STRING, false, false, false);
    builder.b("updatedAt", RealmFieldType.STRING, false, false, false);
    return builder.c();
  }

  /**
   * Caches each column's index and the table key, looked up by name in the schema, so the
   * accessors never look a column up by name.
   */
  public static final class a extends v.b.j3.c {
    public long idIndex;
    public long nameIndex;
    public long nameEnIndex;
    public long statusIndex;
    public long odIndex;
    public long liveIndex;
    public long videoIndex;
    public long createdAtIndex;
    public long updatedAtIndex;
    public long tableKey;

    public a(OsSchemaInfo schemaInfo) {
      // The 9 here matches the nine column indexes resolved below.
      super(9);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("FeedbackItemData");
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.nameIndex = a("name", "name", objectSchemaInfo);
      this.nameEnIndex = a("nameEn", "nameEn", objectSchemaInfo);
      this.statusIndex = a("status", "status", objectSchemaInfo);
      this.odIndex = a("od", "od", objectSchemaInfo);
      this.liveIndex = a("live", "live", objectSchemaInfo);
      this.videoIndex = a("video", "video", objectSchemaInfo);
      this.createdAtIndex = a("createdAt", "createdAt", objectSchemaInfo);
      this.updatedAtIndex = a("updatedAt", "updatedAt", objectSchemaInfo);
      // tableKey is later handed to OsObjectBuilder in copyOrUpdate.
      this.tableKey = objectSchemaInfo.a();
    }

    /**
     * Copies every index and the table key from src to dst; both must be d1.a, or the casts throw
     * ClassCastException.
     */
    @Override
    public final void b(v.b.j3.c src, v.b.j3.c dst) {
      final d1.a srcInfo = (d1.a) src;
      final d1.a dstInfo = (d1.a) dst;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.nameIndex = srcInfo.nameIndex;
      dstInfo.nameEnIndex = srcInfo.nameEnIndex;
      dstInfo.statusIndex = srcInfo.statusIndex;
      dstInfo.odIndex = srcInfo.odIndex;
      dstInfo.liveIndex = srcInfo.liveIndex;
      dstInfo.videoIndex = srcInfo.videoIndex;
      dstInfo.createdAtIndex = srcInfo.createdAtIndex;
      dstInfo.updatedAtIndex = srcInfo.updatedAtIndex;
      dstInfo.tableKey = srcInfo.tableKey;
    }
  }

  /**
   * Copies the values into a new plain FeedbackItemData, using cache so that one source maps to
   * one copy. Each cache entry records the shallowest depth at which its copy was filled.
   */
  @SuppressWarnings("all")
  public static FeedbackItemData createDetachedCopy(FeedbackItemData realmObject, int currentDepth, int maxDepth, Map<c0, v.b.j3.n.a<c0>> cache) {
    // Past maxDepth the copy is cut off with null; for example, maxDepth 0 with currentDepth 1
    // returns null.
    if (currentDepth > maxDepth || realmObject == null) {
        return null;
    }
    // A new copy is cached before its fields are filled, so a later lookup for the same source
    // finds it.
    v.b.j3.n.a<c0> cachedObject = cache.get(realmObject);
    FeedbackItemData standaloneObject;
    if (cachedObject == null) {
        standaloneObject = new FeedbackItemData();
        cache.put(realmObject, new v.b.j3.n.a<c0>(currentDepth, standaloneObject));
    } else {
        // A copy already made at the same or a shallower depth is reused as it is. Example: cached
        // at depth 2 and reached again at depth 1, the test 1 >= 2 fails, so the entry's depth
        // drops to 1 and the fields below are copied again.
        if (currentDepth >= cachedObject.a) {
            return (FeedbackItemData) cachedObject.b;
        }
        standaloneObject = (FeedbackItemData) cachedObject.b;
        cachedObject.a = currentDepth;
    }
    standaloneObject.realmSet$id(realmObject.realmGet$id());
    standaloneObject.realmSet$name(realmObject.realmGet$name());
    standaloneObject.realmSet$nameEn(realmObject.realmGet$nameEn());
    standaloneObject.realmSet$status(realmObject.realmGet$status());
    standaloneObject.realmSet$od(realmObject.realmGet$od());
    standaloneObject.realmSet$live(realmObject.realmGet$live());
    standaloneObject.realmSet$video(realmObject.realmGet$video());
    standaloneObject.realmSet$createdAt(realmObject.realmGet$createdAt());
    standaloneObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
    return standaloneObject;
  }

  /**
   * Returns the object itself when it already belongs to this realm; otherwise it writes its nine
   * values into a new row and returns a proxy bound to that row, reusing any proxy already in
   * cache for the same source object.
   */
  public static FeedbackItemData copyOrUpdate(v_2 realm, d1.a columnInfo,
      FeedbackItemData object, boolean update, Map<c0, v.b.j3.n> cache,
      Set<m> flags) {
    // an object already managed by this Realm is returned as it is
    if (object instanceof v.b.j3.n
        && ((v.b.j3.n) object).a().e != null) {
      // An object from a realm whose a_4 differs is rejected with an exception rather than copied.
      final v.b.a otherRealm = ((v.b.j3.n) object).a().e;
      if (otherRealm.a_4 != realm.a_4) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      // Only a matching realm string makes the object count as already managed; a different string
      // falls through to a fresh copy.
      if (otherRealm.b_4.c_3.equals(realm.b_4.c_3)) {
        return object;
      }
    }
    final v.b.a.c objectContext = (v.b.a.c) v.b.a.h.get();
    // A source already copied during this call returns the proxy made for it, so one source object
    // yields one row.
    v.b.j3.n cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (FeedbackItemData) cachedRealmObject;
    }

    FeedbackItemData realmObject;
    v.b.j3.n cachedCopy = cache.get(object);
    if (cachedCopy != null) {
      realmObject = (FeedbackItemData) cachedCopy;
    } else {
      Table table = realm.i.c(FeedbackItemData.class);
      // The builder collects the value of every column, keyed by column index, and builder.z()
      // then produces the row holding them.
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.tableKey, flags);
      builder.f(columnInfo.idIndex, object.realmGet$id());
      builder.v(columnInfo.nameIndex, object.realmGet$name());
      builder.v(columnInfo.nameEnIndex, object.realmGet$nameEn());
      builder.f(columnInfo.statusIndex, object.realmGet$status());
      builder.f(columnInfo.odIndex, object.realmGet$od());
      builder.v(columnInfo.liveIndex, object.realmGet$live());
      builder.v(columnInfo.videoIndex, object.realmGet$video());
      builder.v(columnInfo.createdAtIndex, object.realmGet$createdAt());
      builder.v(columnInfo.updatedAtIndex, object.realmGet$updatedAt());
      UncheckedRow row = builder.z();

      final v.b.a.c rowContext = (v.b.a.c) v.b.a.h.get();
      i0 schema = realm.i;
      schema.a();
      v.b.j3.c rowColumnInfo = schema.f.a(FeedbackItemData.class);
      List<String> excludeFields = Collections.emptyList();
      // The context fields must be set before new d1() so that b() binds the proxy to this realm,
      // row and column info. d is false, which makes setters on this proxy drop writes on the
      // table path.
      rowContext.a = realm;
      rowContext.b = row;
      rowContext.c = rowColumnInfo;
      rowContext.d = false;
      rowContext.e = excludeFields;
      realmObject = new d1();
      // rowContext.a() is called only after the proxy exists, so the binding values are in place
      // while it is built.
      rowContext.a();
      // Recording the new proxy lets the cache lookup at the start of this method return it on a
      // repeat call.
      cache.put(object, (v.b.j3.n) realmObject);
    }
    return realmObject;
  }

  /**
   * A proxy that fails e0.isValid prints "Invalid object" without reading any column. Otherwise it
   * prints every field, with null shown as "null", for example FeedbackItemData =
   * proxy[{id:3},{name:null},...].
   */
  @Override
  public String toString() {
    if (!e0.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("FeedbackItemData = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{nameEn:");
    stringBuilder.append(realmGet$nameEn() != null ? realmGet$nameEn() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{status:");
    stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{od:");
    stringBuilder.append(realmGet$od() != null ? realmGet$od() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{live:");
    stringBuilder.append(realmGet$live() != null ? realmGet$live() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{video:");
    stringBuilder.append(realmGet$video() != null ? realmGet$video() : "null");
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

  @Override
  public u_2<?> a() {
    return proxyState;
  }

  /**
   * Hashes the same three values that equals compares, so two equal proxies get the same hash. It
   * reads the row and realm from proxyState, which therefore must already be bound.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.e.b_4.c_3;
    String tableName = proxyState.c.o().j();
    long rowIndex = proxyState.c.i();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The long row index is folded into an int by XOR-ing its high and low 32 bits; for index 5
    // the high half is 0, so 5 is added.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they point at the same realm string, table name and row index;
   * the values in their columns are never compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The exact class is compared, so a plain FeedbackItemData is never equal to a proxy, even
    // with the same values.
    if (o == null || d1.class != o.getClass()) return false;

    d1 aFeedbackItemData = (d1)o;

    v.b.a otherRealm = aFeedbackItemData.proxyState.e;
    String path = proxyState.e.b_4.c_3;
    String otherPath = otherRealm.b_4.c_3;
    // The comparison treats two null strings as equal and a null paired with a non-null string as
    // unequal; table names are compared the same way below.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.c.o().j();
    String otherTableName = aFeedbackItemData.proxyState.c.o().j();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
      return false;

    // The row index is compared last, after the realm and table checks have passed.
    if (proxyState.c.i() != aFeedbackItemData.proxyState.c.i()) return false;

    return true;
  }
}
