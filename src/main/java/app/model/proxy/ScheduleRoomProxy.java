/*
 * Maps the ScheduleRoom model onto one Realm table row. Each realmGet$/realmSet$ pair reads or
 * writes one nullable column through the ProxyState's row, using a column index held in
 * ScheduleRoomColumnInfo. copyOrUpdate turns an unmanaged ScheduleRoom into a managed one: it
 * writes all 27 values into a new row with OsObjectBuilder, fills the shared object context, and
 * constructs a proxy that takes its state from that context. createDetachedCopy goes the other way
 * and reads each field into a plain ScheduleRoom. Proxies are hashed and compared by Realm file
 * path, table name and row index, not by field values, and SCHEMA_INFO publishes the expected
 * table layout.
 */
package app.model.proxy;

import com.solrivex.beststar.model.common.ScheduleRoom;

import app.model.proxy.BaseRealm;
import io.realm.ImportFlag;
import app.model.proxy.LiveScheduleRealmProxyInterface;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import app.model.proxy.ColumnInfo;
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
 * The managed form of ScheduleRoom. Every accessor here is overridden to go to proxyState.row
 * through the indexes in columnInfo, so a proxy is usable only after realm$injectObjectContext has
 * filled both fields.
 */
public class ScheduleRoomProxy extends ScheduleRoom
    implements RealmObjectProxy, LiveScheduleRealmProxyInterface {

  //静态常量 ，描述Realm列表上的各列
  public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

  //真实类的列索引成员变量 。
  public ScheduleRoomColumnInfo columnInfo;
  //代理数据类成员变量
  public ProxyState<ScheduleRoom> proxyState;

  /**
   * Only copyOrUpdate constructs proxies in this code, and it fills the object context first.
   * proxyState must already be set when this body runs, otherwise the next call throws a
   * NullPointerException.
   */
  public ScheduleRoomProxy() {
    // After this call the setters stop using the under-construction branch and instead validate
    // the realm and write through the row accessor.
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the realm, row, column indexes and construction flags out of the shared object context
   * into this proxy's own state. The context is cleared right after construction, so this copy is
   * the only place the proxy keeps them.
   */
  @Override
  public void realm$injectObjectContext() {
    // Runs at most once per proxy: once proxyState exists, later calls leave the existing binding
    // untouched instead of rebinding to whatever the context now holds.
    if (proxyState != null) return;
    // The context is read as-is, with no checks; copyOrUpdate fills realm, row, columnInfo,
    // acceptDefaultValue and excludeFields just before the constructor runs.
    final BaseRealm.RealmObjectContext threadContext =
        (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // The context's column info must really be a ScheduleRoomColumnInfo, or this cast throws
    // ClassCastException; copyOrUpdate supplies the schema's info for ScheduleRoom.class.
    columnInfo = (ScheduleRoomColumnInfo) threadContext.columnInfo;
    // The state object is created before its fields are assigned, so every accessor reads realm
    // and row through this single ProxyState.
    proxyState = new ProxyState<>(this);
    proxyState.realm = threadContext.realm;
    proxyState.row = threadContext.row;
    // acceptDefaultValue decides whether setter calls made during construction reach the row;
    // copyOrUpdate sets it to false.
    proxyState.acceptDefaultValue = threadContext.acceptDefaultValue;
    proxyState.excludeFields = threadContext.excludeFields;
  }

  /**
   * Null cell gives null, never 0. Otherwise the stored long is narrowed to int, which keeps only
   * the low 32 bits: 4294967297 would read back as 1. Values written by realmSet$id are ints, so
   * they round-trip exactly.
   */
  @SuppressWarnings("cast")
  @Override
  public Integer realmGet$id() {
    // The realm is validated on every read, before the row is touched.
    proxyState.realm.checkIfValid();
    // The null test must come first because getLong returns a primitive long, which cannot
    // represent an empty cell.
    if (proxyState.row.isNull(columnInfo.idIndex)) {
      return null;
    }
    return (int) proxyState.row.getLong(columnInfo.idIndex);
  }

  /**
   * Takes one of two paths. During construction it writes only when the context accepted default
   * values, and then through the row's table by row index. Afterwards it validates the realm and
   * writes through the row accessor. Null clears the cell, which the schema allows because no
   * column is marked required.
   */
  @Override
  public void realmSet$id(Integer value) {
    if (proxyState.underConstruction) {
      // While under construction, fields are only written when default values are accepted.
      if (!proxyState.acceptDefaultValue) {
        // copyOrUpdate builds proxies with acceptDefaultValue false, so a setter call in this
        // state leaves the value OsObjectBuilder already wrote in place and drops the argument.
        return;
      }
      // This path makes no realm validity check and addresses the cell through the table plus the
      // row's index instead of the row accessor.
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
      } else {
        // The Integer is unboxed and widened to long for the table call, so 42 is stored as 42L.
        row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
      }
      // Returning here keeps the construction write from falling through into the normal path and
      // writing the cell twice.
      return;
    }

    // Outside construction every write is preceded by the same validity check the getters use.
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.idIndex);
    } else {
      // The cast unboxes the Integer; setLong then receives it widened, so negative values such as
      // -3 keep their sign.
      proxyState.row.setLong(columnInfo.idIndex, (int) value);
    }
  }

  /**
   * Reads lid in the same way realmGet$id reads id: a cleared cell comes back as null, not 0, so
   * callers must handle a missing value.
   */
  @SuppressWarnings("cast")
  @Override
  public Integer realmGet$lid() {
    // Validation comes before the null test, so even a read of an empty cell requires a valid
    // realm.
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.lidIndex)) {
      return null;
    }
    // Stored values outside int range lose their high bits here; values written by realmSet$lid
    // are always within range.
    return (int) proxyState.row.getLong(columnInfo.lidIndex);
  }

  /**
   * Writes lid with the same two-path rule as realmSet$id; passing null leaves an empty cell that
   * realmGet$lid reports as null.
   */
  @Override
  public void realmSet$lid(Integer value) {
    if (proxyState.underConstruction) {
      // While under construction, fields are only written when default values are accepted.
      if (!proxyState.acceptDefaultValue) {
        // Nothing is stored for this call, so after construction the column still holds whatever
        // the builder put there.
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.lidIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.lidIndex, row.getIndex(), value, true);
      }
      return;
    }

    // A write after construction fails at this check, before any cell changes, if the realm is not
    // valid.
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.lidIndex);
    } else {
      proxyState.row.setLong(columnInfo.lidIndex, (int) value);
    }
  }

  /**
   * Nullable int read on midIndex; an empty cell yields null because the isNull test
   * short-circuits before getLong.
   */
  @SuppressWarnings("cast")
  @Override
  public Integer realmGet$mid() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.midIndex)) {
      return null;
    }
    // Example: a stored 15 is returned as Integer 15 after the long-to-int narrowing.
    return (int) proxyState.row.getLong(columnInfo.midIndex);
  }

  /**
   * Setter for mid. During construction it writes only if defaults are accepted; afterwards null
   * clears the cell and any other value is stored as a long.
   */
  @Override
  public void realmSet$mid(Integer value) {
    if (proxyState.underConstruction) {
      // While under construction, fields are only written when default values are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        // The table-level null write is used while constructing, because the normal row path below
        // is reserved for a finished proxy.
        row.getTable().setNull(columnInfo.midIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.midIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.midIndex);
    } else {
      proxyState.row.setLong(columnInfo.midIndex, (int) value);
    }
  }

  /**
   * sport is read as a nullable int; callers receive null for an empty cell and must not unbox
   * without a check.
   */
  @SuppressWarnings("cast")
  @Override
  public Integer realmGet$sport() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.sportIndex)) {
      return null;
    }
    // The narrowing cast returns the low 32 bits of the stored long, unchanged for anything
    // written through realmSet$sport.
    return (int) proxyState.row.getLong(columnInfo.sportIndex);
  }

  /**
   * Writes sport. Null and non-null values take different row calls, setNull or setLong, on both
   * the construction path and the normal path.
   */
  @Override
  public void realmSet$sport(Integer value) {
    if (proxyState.underConstruction) {
      // While under construction, fields are only written when default values are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.sportIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.sportIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.sportIndex);
    } else {
      proxyState.row.setLong(columnInfo.sportIndex, (int) value);
    }
  }

  /**
   * String columns need no separate null test: the row read itself yields the value, and a cell
   * cleared with setNull reads back as null.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$lname() {
    proxyState.realm.checkIfValid();
    // The explicit String cast has no effect on the value; it only matches the declared return
    // type.
    return (java.lang.String) proxyState.row.getString(columnInfo.lnameIndex);
  }

  /**
   * Null is routed to setNull so the cell is cleared; any non-null string is stored exactly as
   * given.
   */
  @Override
  public void realmSet$lname(String value) {
    if (proxyState.underConstruction) {
      // While under construction, fields are only written when default values are accepted.
      if (!proxyState.acceptDefaultValue) {
        // As with the integer setters, a string passed while defaults are not accepted is
        // discarded without error.
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.lnameIndex, row.getIndex(), true);
      } else {
        // During construction the string is written by table and row index rather than through the
        // row accessor.
        row.getTable().setString(columnInfo.lnameIndex, row.getIndex(), value, true);
      }
      return;
    }

    // After construction each string write is validated first, then goes through the row accessor.
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.lnameIndex);
    } else {
      proxyState.row.setString(columnInfo.lnameIndex, value);
    }
  }

  /**
   * Reads hname from hnameIndex; a cleared cell gives null, which toString prints as the text
   * null.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$hname() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.hnameIndex);
  }

  /**
   * Writes hname; a null argument clears the cell on both the construction path and the normal
   * path.
   */
  @Override
  public void realmSet$hname(String value) {
    if (proxyState.underConstruction) {
      // While under construction, fields are only written when default values are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.hnameIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.hnameIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.hnameIndex);
    } else {
      proxyState.row.setString(columnInfo.hnameIndex, value);
    }
  }

  /**
   * Reads aname from its own column index; the value is returned as stored, with no trimming or
   * defaulting.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$aname() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.anameIndex);
  }

  /**
   * Writes aname; under construction without accepted defaults the call returns before reading the
   * row.
   */
  @Override
  public void realmSet$aname(String value) {
    if (proxyState.underConstruction) {
      // While under construction, fields are only written when default values are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.anameIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.anameIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.anameIndex);
    } else {
      proxyState.row.setString(columnInfo.anameIndex, value);
    }
  }

  /**
   * time is stored as a plain string column, so this returns the stored text unparsed.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$time() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.timeIndex);
  }

  /**
   * Writes time as text; no format is checked here, so any non-null string is accepted.
   */
  @Override
  public void realmSet$time(String value) {
    if (proxyState.underConstruction) {
      // While under construction, fields are only written when default values are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.timeIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.timeIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.timeIndex);
    } else {
      proxyState.row.setString(columnInfo.timeIndex, value);
    }
  }

  /**
   * Reads hicon as stored text, or null for an empty cell.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$hicon() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.hiconIndex);
  }

  /**
   * Writes hicon; null clears the cell rather than storing an empty value.
   */
  @Override
  public void realmSet$hicon(String value) {
    if (proxyState.underConstruction) {
      // While under construction, fields are only written when default values are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.hiconIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.hiconIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.hiconIndex);
    } else {
      proxyState.row.setString(columnInfo.hiconIndex, value);
    }
  }

  /**
   * Reads aicon from aiconIndex after validating the realm.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$aicon() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.aiconIndex);
  }

  /**
   * Writes aicon by the same rule as the other string setters: the construction path depends on
   * acceptDefaultValue, and the normal path validates first.
   */
  @Override
  public void realmSet$aicon(String value) {
    if (proxyState.underConstruction) {
      // While under construction, fields are only written when default values are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.aiconIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.aiconIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.aiconIndex);
    } else {
      proxyState.row.setString(columnInfo.aiconIndex, value);
    }
  }

  /**
   * hot is a string column, not an integer, so this returns text or null.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$hot() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.hotIndex);
  }

  /**
   * Writes hot as text; null clears the cell.
   */
  @Override
  public void realmSet$hot(String value) {
    if (proxyState.underConstruction) {
      // While under construction, fields are only written when default values are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.hotIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.hotIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.hotIndex);
    } else {
      proxyState.row.setString(columnInfo.hotIndex, value);
    }
  }

  /**
   * status is one of the eight INTEGER columns; an empty cell yields null rather than a default
   * code.
   */
  @SuppressWarnings("cast")
  @Override
  public Integer realmGet$status() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.statusIndex)) {
      return null;
    }
    // Example: a stored 2 returns Integer 2; a stored value above Integer.MAX_VALUE would be
    // truncated to its low 32 bits.
    return (int) proxyState.row.getLong(columnInfo.statusIndex);
  }

  /**
   * Writes status; null clears the cell, and any int is widened to long for storage.
   */
  @Override
  public void realmSet$status(Integer value) {
    if (proxyState.underConstruction) {
      // While under construction, fields are only written when default values are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.statusIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.statusIndex);
    } else {
      proxyState.row.setLong(columnInfo.statusIndex, (int) value);
    }
  }

  /**
   * createdAt is kept as a string column and returned unparsed.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$createdAt() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.createdAtIndex);
  }

  /**
   * Writes createdAt as text; null clears the cell.
   */
  @Override
  public void realmSet$createdAt(String value) {
    if (proxyState.underConstruction) {
      // While under construction, fields are only written when default values are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.createdAtIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.createdAtIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.createdAtIndex);
    } else {
      proxyState.row.setString(columnInfo.createdAtIndex, value);
    }
  }

  /**
   * updatedAt is returned as stored text, or null.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$updatedAt() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.updatedAtIndex);
  }

  /**
   * Writes updatedAt; during construction it is skipped unless defaults are accepted.
   */
  @Override
  public void realmSet$updatedAt(String value) {
    if (proxyState.underConstruction) {
      // While under construction, fields are only written when default values are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.updatedAtIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.updatedAtIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.updatedAtIndex);
    } else {
      proxyState.row.setString(columnInfo.updatedAtIndex, value);
    }
  }

  /**
   * Nullable int read for liveTypesChildId, using the same isNull-then-getLong sequence as the
   * other integer getters.
   */
  @SuppressWarnings("cast")
  @Override
  public Integer realmGet$liveTypesChildId() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.liveTypesChildIdIndex)) {
      return null;
    }
    return (int) proxyState.row.getLong(columnInfo.liveTypesChildIdIndex);
  }

  /**
   * Writes liveTypesChildId; null clears the cell, and a non-null value is unboxed and stored as a
   * long.
   */
  @Override
  public void realmSet$liveTypesChildId(Integer value) {
    if (proxyState.underConstruction) {
      // While under construction, fields are only written when default values are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.liveTypesChildIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.liveTypesChildIdIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.liveTypesChildIdIndex);
    } else {
      proxyState.row.setLong(columnInfo.liveTypesChildIdIndex, (int) value);
    }
  }

  /**
   * Reads tag as text or null.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$tag() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.tagIndex);
  }

  /**
   * Writes tag; null is routed to setNull on both paths.
   */
  @Override
  public void realmSet$tag(String value) {
    if (proxyState.underConstruction) {
      // While under construction, fields are only written when default values are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.tagIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.tagIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.tagIndex);
    } else {
      proxyState.row.setString(columnInfo.tagIndex, value);
    }
  }

  /**
   * endTime is a string column, returned without conversion.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$endTime() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.endTimeIndex);
  }

  /**
   * Writes endTime as text; no ordering against time is enforced here.
   */
  @Override
  public void realmSet$endTime(String value) {
    if (proxyState.underConstruction) {
      // While under construction, fields are only written when default values are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.endTimeIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.endTimeIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.endTimeIndex);
    } else {
      proxyState.row.setString(columnInfo.endTimeIndex, value);
    }
  }

  /**
   * Reads coverImgUrl as stored text.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$coverImgUrl() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.coverImgUrlIndex);
  }

  /**
   * Writes coverImgUrl; the string is stored as given, with no validation.
   */
  @Override
  public void realmSet$coverImgUrl(String value) {
    if (proxyState.underConstruction) {
      // While under construction, fields are only written when default values are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.coverImgUrlIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.coverImgUrlIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.coverImgUrlIndex);
    } else {
      proxyState.row.setString(columnInfo.coverImgUrlIndex, value);
    }
  }

  /**
   * videoId is a string column, so identifiers are compared and returned as text.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$videoId() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.videoIdIndex);
  }

  /**
   * Writes videoId; null clears the cell.
   */
  @Override
  public void realmSet$videoId(String value) {
    if (proxyState.underConstruction) {
      // While under construction, fields are only written when default values are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.videoIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.videoIdIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.videoIdIndex);
    } else {
      proxyState.row.setString(columnInfo.videoIdIndex, value);
    }
  }

  /**
   * schId is stored as text even though several other id columns are integers.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$schId() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.schIdIndex);
  }

  /**
   * Writes schId as text; null clears the cell.
   */
  @Override
  public void realmSet$schId(String value) {
    if (proxyState.underConstruction) {
      // While under construction, fields are only written when default values are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.schIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.schIdIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.schIdIndex);
    } else {
      proxyState.row.setString(columnInfo.schIdIndex, value);
    }
  }

  /**
   * roomId is an INTEGER column; an empty cell yields null.
   */
  @SuppressWarnings("cast")
  @Override
  public Integer realmGet$roomId() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.roomIdIndex)) {
      return null;
    }
    return (int) proxyState.row.getLong(columnInfo.roomIdIndex);
  }

  /**
   * Writes roomId; the int is widened to long for storage and narrowed back to int on read.
   */
  @Override
  public void realmSet$roomId(Integer value) {
    if (proxyState.underConstruction) {
      // While under construction, fields are only written when default values are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.roomIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.roomIdIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.roomIdIndex);
    } else {
      proxyState.row.setLong(columnInfo.roomIdIndex, (int) value);
    }
  }

  /**
   * roomNum is a string column, unlike roomId, so it is returned as text.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$roomNum() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.roomNumIndex);
  }

  /**
   * Writes roomNum as text; null clears the cell.
   */
  @Override
  public void realmSet$roomNum(String value) {
    if (proxyState.underConstruction) {
      // While under construction, fields are only written when default values are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.roomNumIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.roomNumIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.roomNumIndex);
    } else {
      proxyState.row.setString(columnInfo.roomNumIndex, value);
    }
  }

  /**
   * createSort is read as a nullable int; an empty cell yields null, so sorting callers must place
   * or skip nulls themselves.
   */
  @SuppressWarnings("cast")
  @Override
  public Integer realmGet$createSort() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.createSortIndex)) {
      return null;
    }
    return (int) proxyState.row.getLong(columnInfo.createSortIndex);
  }

  /**
   * Writes createSort; null clears the cell, and any other int is stored as a long.
   */
  @Override
  public void realmSet$createSort(Integer value) {
    if (proxyState.underConstruction) {
      // While under construction, fields are only written when default values are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.createSortIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.createSortIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.createSortIndex);
    } else {
      proxyState.row.setLong(columnInfo.createSortIndex, (int) value);
    }
  }

  /**
   * Reads name as stored text or null.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$name() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.nameIndex);
  }

  /**
   * Writes name; during construction without accepted defaults the value is dropped.
   */
  @Override
  public void realmSet$name(String value) {
    if (proxyState.underConstruction) {
      // While under construction, fields are only written when default values are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.nameIndex);
    } else {
      proxyState.row.setString(columnInfo.nameIndex, value);
    }
  }

  /**
   * type is a string column here, returned as stored.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$type() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.typeIndex);
  }

  /**
   * Writes type as text; null clears the cell.
   */
  @Override
  public void realmSet$type(String value) {
    if (proxyState.underConstruction) {
      // While under construction, fields are only written when default values are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.typeIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.typeIndex);
    } else {
      proxyState.row.setString(columnInfo.typeIndex, value);
    }
  }

  /**
   * Reads iframeUrl as stored text.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$iframeUrl() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.iframeUrlIndex);
  }

  /**
   * Writes iframeUrl as given; null clears the cell.
   */
  @Override
  public void realmSet$iframeUrl(String value) {
    if (proxyState.underConstruction) {
      // While under construction, fields are only written when default values are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.iframeUrlIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.iframeUrlIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.iframeUrlIndex);
    } else {
      proxyState.row.setString(columnInfo.iframeUrlIndex, value);
    }
  }

  /**
   * Reads coverUrl; this is a separate column from coverImgUrl, with its own index.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$coverUrl() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.coverUrlIndex);
  }

  /**
   * Writes coverUrl; same two-path rule as the other string setters.
   */
  @Override
  public void realmSet$coverUrl(String value) {
    if (proxyState.underConstruction) {
      // While under construction, fields are only written when default values are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.coverUrlIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.coverUrlIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.coverUrlIndex);
    } else {
      proxyState.row.setString(columnInfo.coverUrlIndex, value);
    }
  }

  /**
   * Declares the ScheduleRoom table that SCHEMA_INFO publishes. Every property passes false for
   * primary key, indexed and required, which is why every accessor and copyOrUpdate accept null.
   * Property names here must match the names ScheduleRoomColumnInfo looks up, or its index lookup
   * fails.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // 27 is the persisted-property capacity and equals the number of addPersistedProperty calls
    // below; 0 is the computed-property capacity, since none are declared.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ScheduleRoom", 27, 0);
    // Eight properties use INTEGER (id, lid, mid, sport, status, liveTypesChildId, roomId,
    // createSort); the other nineteen use STRING.
    RealmFieldType integerType = RealmFieldType.INTEGER;
    builder.addPersistedProperty("id", integerType, false, false, false);
    builder.addPersistedProperty("lid", integerType, false, false, false);
    builder.addPersistedProperty("mid", integerType, false, false, false);
    builder.addPersistedProperty("sport", integerType, false, false, false);
    RealmFieldType stringType = RealmFieldType.STRING;
    builder.addPersistedProperty("lname", stringType, false, false, false);
    builder.addPersistedProperty("hname", stringType, false, false, false);
    builder.addPersistedProperty("aname", stringType, false, false, false);
    builder.addPersistedProperty("time", stringType, false, false, false);
    builder.addPersistedProperty("hicon", stringType, false, false, false);
    builder.addPersistedProperty("aicon", stringType, false, false, false);
    builder.addPersistedProperty("hot", stringType, false, false, false);
    // RealmFieldType.INTEGER written out here is the same value as integerType above.
    builder.addPersistedProperty("status", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("createdAt", stringType, false, false, false);
    builder.addPersistedProperty("updatedAt", stringType, false, false, false);
    builder.addPersistedProperty("liveTypesChildId", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("tag", stringType, false, false, false);
    builder.addPersistedProperty("endTime", stringType, false, false, false);
    builder.addPersistedProperty("coverImgUrl", stringType, false, false, false);
    builder.addPersistedProperty("videoId", stringType, false, false, false);
    builder.addPersistedProperty("schId", stringType, false, false, false);
    builder.addPersistedProperty("roomId", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("roomNum", stringType, false, false, false);
    builder.addPersistedProperty("createSort", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("name", stringType, false, false, false);
    builder.addPersistedProperty("type", stringType, false, false, false);
    builder.addPersistedProperty("iframeUrl", stringType, false, false, false);
    builder.addPersistedProperty("coverUrl", stringType, false, false, false);
    return builder.build();
  }

  /**
   * Returns a managed ScheduleRoom for object in realm. An object already managed by a Realm with
   * the same canonical path comes back unchanged; one managed on another thread is rejected; one
   * already in cache returns its earlier proxy. Anything else gets a new row holding all 27 values
   * and a new proxy bound to that row. flags is passed through to OsObjectBuilder.
   */
  public static ScheduleRoom copyOrUpdate(Realm realm, ScheduleRoomColumnInfo columnInfo,
      ScheduleRoom object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {

    // Only a proxy can already be managed; a plain ScheduleRoom skips straight to the cache check.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // A proxy whose state has no realm is treated like an unmanaged object and copied.
      if (proxy.realmGet$proxyState().realm != null) {
        BaseRealm objectRealm = proxy.realmGet$proxyState().realm;
        // The thread check comes before the path comparison, so a proxy from another thread throws
        // IllegalArgumentException even if it belongs to the same file.
        if (objectRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other " + "threads cannot be copied into this Realm instance.");
        }
        // A matching canonical path means the object already lives in this Realm file, so no copy
        // is made. A proxy from a different file on the same thread falls through and is copied
        // field by field.
        if (objectRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }

    final BaseRealm.RealmObjectContext context =
        (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // The cache is keyed by the source object, so a source already copied through this cache
    // returns the same proxy instead of creating a second row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ScheduleRoom) cachedRealmObject;
    }

    ScheduleRoom realmObject = null;
    RealmObjectProxy cache1 = cache.get(object);
    if (cache1 != null) {
      realmObject = (ScheduleRoom) cache1;
    } else {
      // 获取对应模型的表schema
      Table table = realm.schema.getTable(ScheduleRoom.class);
      // maxColumnIndex, read from the schema when the column info was built, sizes the builder's
      // column slots.
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

      // Each value is read through the source's realmGet$ accessor, so a source proxy from another
      // file is read from its own row. Null Integers and Strings are passed through as null.
      builder.addInteger(columnInfo.idIndex, object.realmGet$id());
      builder.addInteger(columnInfo.lidIndex, object.realmGet$lid());
      builder.addInteger(columnInfo.midIndex, object.realmGet$mid());
      builder.addInteger(columnInfo.sportIndex, object.realmGet$sport());
      builder.addString(columnInfo.lnameIndex, object.realmGet$lname());
      builder.addString(columnInfo.hnameIndex, object.realmGet$hname());
      builder.addString(columnInfo.anameIndex, object.realmGet$aname());
      builder.addString(columnInfo.timeIndex, object.realmGet$time());
      builder.addString(columnInfo.hiconIndex, object.realmGet$hicon());
      builder.addString(columnInfo.aiconIndex, object.realmGet$aicon());
      builder.addString(columnInfo.hotIndex, object.realmGet$hot());
      builder.addInteger(columnInfo.statusIndex, object.realmGet$status());
      builder.addString(columnInfo.createdAtIndex, object.realmGet$createdAt());
      builder.addString(columnInfo.updatedAtIndex, object.realmGet$updatedAt());
      builder.addInteger(columnInfo.liveTypesChildIdIndex, object.realmGet$liveTypesChildId());
      builder.addString(columnInfo.tagIndex, object.realmGet$tag());
      builder.addString(columnInfo.endTimeIndex, object.realmGet$endTime());
      builder.addString(columnInfo.coverImgUrlIndex, object.realmGet$coverImgUrl());
      builder.addString(columnInfo.videoIdIndex, object.realmGet$videoId());
      builder.addString(columnInfo.schIdIndex, object.realmGet$schId());
      builder.addInteger(columnInfo.roomIdIndex, object.realmGet$roomId());
      builder.addString(columnInfo.roomNumIndex, object.realmGet$roomNum());
      builder.addInteger(columnInfo.createSortIndex, object.realmGet$createSort());
      builder.addString(columnInfo.nameIndex, object.realmGet$name());
      builder.addString(columnInfo.typeIndex, object.realmGet$type());
      builder.addString(columnInfo.iframeUrlIndex, object.realmGet$iframeUrl());
      builder.addString(columnInfo.coverUrlIndex, object.realmGet$coverUrl());

      // The row is created from the collected values before any proxy exists, so the new proxy
      // always wraps a row that already holds every field.
      UncheckedRow row = builder.createNewObject();
      final BaseRealm.RealmObjectContext context2 =
          (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
      RealmSchema schema = realm.schema;
      schema.checkIndices();
      // These column indexes come from the realm's schema, not from the columnInfo argument, so
      // the proxy uses what the schema holds for ScheduleRoom.
      final ColumnInfo columnInfo2 = schema.columnIndices.getColumnInfo(ScheduleRoom.class);
      List<String> s = Collections.emptyList();
      // These five fields are exactly what realm$injectObjectContext copies into the new proxy.
      // acceptDefaultValue false makes setter calls during construction do nothing, so the values
      // the builder wrote survive.
      context2.realm=realm;
      context2.row=row;
      context2.columnInfo=columnInfo2;
      context2.acceptDefaultValue=false;
      context2.excludeFields=s;
      // Construction reads the context filled above; the order matters, because filling the
      // context after this line would leave the proxy unbound.
      ScheduleRoomProxy scheduleRoomProxy = new ScheduleRoomProxy();
      // The context is cleared as soon as the constructor returns, so the next proxy built from it
      // does not pick up this row; the proxy has already copied what it needs.
      context2.clear();

      // Stores the new proxy under the source object so later lookups of the same source in this
      // cache reuse it.
      cache.put(object,scheduleRoomProxy);
      realmObject = scheduleRoomProxy;
    }
    return realmObject;

  }

  /**
   * Holds the table column index of each ScheduleRoom property, resolved by name from the schema,
   * plus maxColumnIndex for sizing OsObjectBuilder. The accessors and copyOrUpdate read these
   * indexes instead of fixed positions.
   */
  public static final class ScheduleRoomColumnInfo extends ColumnInfo {
    public long idIndex;
    public long lidIndex;
    public long midIndex;
    public long sportIndex;
    public long lnameIndex;
    public long hnameIndex;
    public long anameIndex;
    public long timeIndex;
    public long hiconIndex;
    public long aiconIndex;
    public long hotIndex;
    public long statusIndex;
    public long createdAtIndex;
    public long updatedAtIndex;
    public long liveTypesChildIdIndex;
    public long tagIndex;
    public long endTimeIndex;
    public long coverImgUrlIndex;
    public long videoIdIndex;
    public long schIdIndex;
    public long roomIdIndex;
    public long roomNumIndex;
    public long createSortIndex;
    public long nameIndex;
    public long typeIndex;
    public long iframeUrlIndex;
    public long coverUrlIndex;
    /**
     * Read from the object schema after all columns are registered; copyOrUpdate passes it to
     * OsObjectBuilder.
     */
    public long maxColumnIndex;

    public ScheduleRoomColumnInfo(OsSchemaInfo schemaInfo) {
      // 27 matches the number of addColumnDetails calls below.
      super(27);
      // Looks up the table by the same name used in createExpectedObjectSchemaInfo, so the schema
      // must already contain ScheduleRoom.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ScheduleRoom");
      // Each call passes the field name and the column name, identical here, and stores the
      // returned index in the matching field.
      this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
      this.lidIndex = this.addColumnDetails("lid", "lid", objectSchemaInfo);
      this.midIndex = this.addColumnDetails("mid", "mid", objectSchemaInfo);
      this.sportIndex = this.addColumnDetails("sport", "sport", objectSchemaInfo);
      this.lnameIndex = this.addColumnDetails("lname", "lname", objectSchemaInfo);
      this.hnameIndex = this.addColumnDetails("hname", "hname", objectSchemaInfo);
      this.anameIndex = this.addColumnDetails("aname", "aname", objectSchemaInfo);
      this.timeIndex = this.addColumnDetails("time", "time", objectSchemaInfo);
      this.hiconIndex = this.addColumnDetails("hicon", "hicon", objectSchemaInfo);
      this.aiconIndex = this.addColumnDetails("aicon", "aicon", objectSchemaInfo);
      this.hotIndex = this.addColumnDetails("hot", "hot", objectSchemaInfo);
      this.statusIndex = this.addColumnDetails("status", "status", objectSchemaInfo);
      this.createdAtIndex = this.addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
      this.updatedAtIndex = this.addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
      this.liveTypesChildIdIndex = this.addColumnDetails("liveTypesChildId", "liveTypesChildId", objectSchemaInfo);
      this.tagIndex = this.addColumnDetails("tag", "tag", objectSchemaInfo);
      this.endTimeIndex = this.addColumnDetails("endTime", "endTime", objectSchemaInfo);
      this.coverImgUrlIndex = this.addColumnDetails("coverImgUrl", "coverImgUrl", objectSchemaInfo);
      this.videoIdIndex = this.addColumnDetails("videoId", "videoId", objectSchemaInfo);
      this.schIdIndex = this.addColumnDetails("schId", "schId", objectSchemaInfo);
      this.roomIdIndex = this.addColumnDetails("roomId", "roomId", objectSchemaInfo);
      this.roomNumIndex = this.addColumnDetails("roomNum", "roomNum", objectSchemaInfo);
      this.createSortIndex = this.addColumnDetails("createSort", "createSort", objectSchemaInfo);
      this.nameIndex = this.addColumnDetails("name", "name", objectSchemaInfo);
      this.typeIndex = this.addColumnDetails("type", "type", objectSchemaInfo);
      this.iframeUrlIndex = this.addColumnDetails("iframeUrl", "iframeUrl", objectSchemaInfo);
      this.coverUrlIndex = this.addColumnDetails("coverUrl", "coverUrl", objectSchemaInfo);
      this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Overwrites every index in dst with the one from src, including maxColumnIndex. Both
     * arguments must be ScheduleRoomColumnInfo, or the casts throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      ScheduleRoomColumnInfo src = (ScheduleRoomColumnInfo) rawSrc;
      ScheduleRoomColumnInfo dst = (ScheduleRoomColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.lidIndex = src.lidIndex;
      dst.midIndex = src.midIndex;
      dst.sportIndex = src.sportIndex;
      dst.lnameIndex = src.lnameIndex;
      dst.hnameIndex = src.hnameIndex;
      dst.anameIndex = src.anameIndex;
      dst.timeIndex = src.timeIndex;
      dst.hiconIndex = src.hiconIndex;
      dst.aiconIndex = src.aiconIndex;
      dst.hotIndex = src.hotIndex;
      dst.statusIndex = src.statusIndex;
      dst.createdAtIndex = src.createdAtIndex;
      dst.updatedAtIndex = src.updatedAtIndex;
      dst.liveTypesChildIdIndex = src.liveTypesChildIdIndex;
      dst.tagIndex = src.tagIndex;
      dst.endTimeIndex = src.endTimeIndex;
      dst.coverImgUrlIndex = src.coverImgUrlIndex;
      dst.videoIdIndex = src.videoIdIndex;
      dst.schIdIndex = src.schIdIndex;
      dst.roomIdIndex = src.roomIdIndex;
      dst.roomNumIndex = src.roomNumIndex;
      dst.createSortIndex = src.createSortIndex;
      dst.nameIndex = src.nameIndex;
      dst.typeIndex = src.typeIndex;
      dst.iframeUrlIndex = src.iframeUrlIndex;
      dst.coverUrlIndex = src.coverUrlIndex;
      dst.maxColumnIndex = src.maxColumnIndex;
    }
  }

  /**
   * Builds an unmanaged ScheduleRoom holding realmObject's current values. The cache is keyed by
   * the source object and records the shallowest depth at which each copy was made, so one source
   * shared within a single call yields one copy. The type has no linked objects, so depth matters
   * only for the top-level check.
   */
  public static ScheduleRoom createDetachedCopy(ScheduleRoom realmObject, int currentDepth,
      int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {

    // Example: currentDepth 3 with maxDepth 2 returns null, and a null realmObject also returns
    // null, before the cache is touched.
    if (currentDepth>maxDepth||realmObject==null) {
      return null;
    }

    RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(realmObject);
    ScheduleRoom unmanagedObject;
    // On the first visit the copy is created and recorded at this depth before its fields are
    // filled.
    if (cacheData==null) {
        unmanagedObject=new ScheduleRoom();
      cache.put(realmObject,new RealmObjectProxy.CacheData<RealmModel>(currentDepth,unmanagedObject));
    }else {
      // Example: a cached minDepth of 1 and currentDepth 2 returns the cached copy unchanged.
      // currentDepth 0 reuses that copy, lowers minDepth to 0 and copies every field again.
      if (currentDepth>= cacheData.minDepth) {
        return (ScheduleRoom) cacheData.object;
      }
      unmanagedObject=(ScheduleRoom) cacheData.object;
      cacheData.minDepth=currentDepth;
    }

    // All 27 properties are copied through their accessor pairs, each read from realmObject
    // exactly once.
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$lid(realmObject.realmGet$lid());
    unmanagedObject.realmSet$mid(realmObject.realmGet$mid());
    unmanagedObject.realmSet$sport(realmObject.realmGet$sport());
    unmanagedObject.realmSet$lname(realmObject.realmGet$lname());
    unmanagedObject.realmSet$hname(realmObject.realmGet$hname());
    unmanagedObject.realmSet$aname(realmObject.realmGet$aname());
    unmanagedObject.realmSet$time(realmObject.realmGet$time());
    unmanagedObject.realmSet$hicon(realmObject.realmGet$hicon());
    unmanagedObject.realmSet$aicon(realmObject.realmGet$aicon());
    unmanagedObject.realmSet$hot(realmObject.realmGet$hot());
    unmanagedObject.realmSet$status(realmObject.realmGet$status());
    unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
    unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
    unmanagedObject.realmSet$liveTypesChildId(realmObject.realmGet$liveTypesChildId());
    unmanagedObject.realmSet$tag(realmObject.realmGet$tag());
    unmanagedObject.realmSet$endTime(realmObject.realmGet$endTime());
    unmanagedObject.realmSet$coverImgUrl(realmObject.realmGet$coverImgUrl());
    unmanagedObject.realmSet$videoId(realmObject.realmGet$videoId());
    unmanagedObject.realmSet$schId(realmObject.realmGet$schId());
    unmanagedObject.realmSet$roomId(realmObject.realmGet$roomId());
    unmanagedObject.realmSet$roomNum(realmObject.realmGet$roomNum());
    unmanagedObject.realmSet$createSort(realmObject.realmGet$createSort());
    unmanagedObject.realmSet$name(realmObject.realmGet$name());
    unmanagedObject.realmSet$type(realmObject.realmGet$type());
    unmanagedObject.realmSet$iframeUrl(realmObject.realmGet$iframeUrl());
    unmanagedObject.realmSet$coverUrl(realmObject.realmGet$coverUrl());
    return unmanagedObject;
  }

  /**
   * Derived from the row's identity, not its field values, so it agrees with equals and stays the
   * same when fields change.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getIndex();

    // Standard 17/31 combination of path hash, table-name hash and row index; a null path or table
    // name contributes 0.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The long index is folded into an int by XOR of its halves. Example: 5 gives 5; 4294967299
    // gives 3 ^ 1 = 2.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they point to the same row of the same table in the same Realm
   * file, whatever their field values.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The exact class must match, so a plain ScheduleRoom never equals a proxy, even one holding
    // the same values.
    if (o == null || ScheduleRoomProxy.class != o.getClass()) return false;

    ScheduleRoomProxy aScheduleRoom = (ScheduleRoomProxy) o;

    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = aScheduleRoom.proxyState.realm.configuration.canonicalPath;
    // Null-tolerant comparison: two null paths count as equal, and a null and a non-null path do
    // not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aScheduleRoom.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }

    // The row index is compared last, after file and table already match.
    if (proxyState.row.getIndex() != aScheduleRoom.proxyState.row.getIndex()) return false;

    return true;
  }

  /**
   * Exposes the binding to other code; copyOrUpdate reads it from a source proxy to compare
   * realms.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public String toString() {
    // An invalid object returns fixed text before any accessor runs, because the accessors would
    // validate the realm first.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Output shape: ScheduleRoom = proxy[{id:1},{lid:null},...] with fields in schema order; a
    // null value is printed as the text null.
    StringBuilder stringBuilder = new StringBuilder("ScheduleRoom = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lid:");
    stringBuilder.append(realmGet$lid() != null ? realmGet$lid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mid:");
    stringBuilder.append(realmGet$mid() != null ? realmGet$mid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sport:");
    stringBuilder.append(realmGet$sport() != null ? realmGet$sport() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lname:");
    stringBuilder.append(realmGet$lname() != null ? realmGet$lname() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hname:");
    stringBuilder.append(realmGet$hname() != null ? realmGet$hname() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{aname:");
    stringBuilder.append(realmGet$aname() != null ? realmGet$aname() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{time:");
    stringBuilder.append(realmGet$time() != null ? realmGet$time() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hicon:");
    stringBuilder.append(realmGet$hicon() != null ? realmGet$hicon() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{aicon:");
    stringBuilder.append(realmGet$aicon() != null ? realmGet$aicon() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hot:");
    stringBuilder.append(realmGet$hot() != null ? realmGet$hot() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{status:");
    stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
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
    stringBuilder.append("{liveTypesChildId:");
    stringBuilder.append(realmGet$liveTypesChildId() != null ? realmGet$liveTypesChildId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tag:");
    stringBuilder.append(realmGet$tag() != null ? realmGet$tag() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{endTime:");
    stringBuilder.append(realmGet$endTime() != null ? realmGet$endTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{coverImgUrl:");
    stringBuilder.append(realmGet$coverImgUrl() != null ? realmGet$coverImgUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{videoId:");
    stringBuilder.append(realmGet$videoId() != null ? realmGet$videoId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{schId:");
    stringBuilder.append(realmGet$schId() != null ? realmGet$schId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{roomId:");
    stringBuilder.append(realmGet$roomId() != null ? realmGet$roomId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{roomNum:");
    stringBuilder.append(realmGet$roomNum() != null ? realmGet$roomNum() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createSort:");
    stringBuilder.append(realmGet$createSort() != null ? realmGet$createSort() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{iframeUrl:");
    stringBuilder.append(realmGet$iframeUrl() != null ? realmGet$iframeUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{coverUrl:");
    stringBuilder.append(realmGet$coverUrl() != null ? realmGet$coverUrl() : "null");
    stringBuilder.append("}");
    // Closes the list after coverUrl; no trailing comma is added because every other field's comma
    // is appended before the next one.
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

}
