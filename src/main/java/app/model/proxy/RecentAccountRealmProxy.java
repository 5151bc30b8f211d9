/*
 * Maps the RecentAccount model onto a Realm table row: a nested column-info class records where
 * each field's column sits, and the proxy's getters and setters read or write that row through a
 * shared ProxyState. Objects enter the database through copyOrUpdate, which either reuses an
 * existing row found by the integer primary key and overwrites it through update, or builds a
 * fresh row through copy. Both paths fill the thread-local object context just before constructing
 * a proxy and clear it afterwards, and they share an identity cache so each source object is
 * copied once per operation. Nested RecentAccountinfo list items are delegated to
 * RecentAccountinfoRealmProxy.copyOrUpdate.
 */
package app.model.proxy;

import com.solrivex.beststar.model.im.RecentAccount;
import com.solrivex.beststar.model.im.RecentAccountinfo;

import io.realm.exceptions.RealmException;
import app.model.proxy.ColumnInfo;
import io.realm.internal.NativeContext;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import app.model.proxy.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RecentAccountRealmProxy extends RecentAccount
    implements RealmObjectProxy, RecentAccountRealmProxyInterface {

  /**
   * Caches the column index of each RecentAccount field, looked up by field name in the schema, so
   * accessors avoid name lookups on every read or write.
   */
  public static final class RecentAccountColumnInfo extends ColumnInfo {
    public long codeIndex;
    public long messageIndex;
    public long dataIndex;
    public long resultIndex;
    public long paginateIndex;
    /**
     * Largest column index in the table schema; copy sizes its native builder as this value plus
     * one, so a table whose last index is 4 gets a five-slot builder.
     */
    public long maxColumnIndexValue;

    public RecentAccountColumnInfo(OsSchemaInfo schemaInfo) {
      // Five is the number of fields whose column details are registered below.
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RecentAccount");
      this.codeIndex = addColumnDetails("code", "code", objectSchemaInfo);
      this.messageIndex = addColumnDetails("message", "message", objectSchemaInfo);
      this.dataIndex = addColumnDetails("data", "data", objectSchemaInfo);
      this.resultIndex = addColumnDetails("result", "result", objectSchemaInfo);
      this.paginateIndex = addColumnDetails("paginate", "paginate", objectSchemaInfo);
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Overwrites every index in dst with those of src; both arguments must be
     * RecentAccountColumnInfo or the casts throw ClassCastException.
     */
    @Override
    @SuppressWarnings("checkstyle:KnownViolation")
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final RecentAccountColumnInfo src_ = (RecentAccountColumnInfo) src;
      final RecentAccountColumnInfo dst_ = (RecentAccountColumnInfo) dst;
      dst_.codeIndex = src_.codeIndex;
      dst_.messageIndex = src_.messageIndex;
      dst_.dataIndex = src_.dataIndex;
      dst_.resultIndex = src_.resultIndex;
      dst_.paginateIndex = src_.paginateIndex;
      dst_.maxColumnIndexValue = src_.maxColumnIndexValue;
    }
  }

  /**
   * Set together with proxyState by realm$injectObjectContext; every accessor relies on both being
   * present.
   */
  public RecentAccountColumnInfo columnInfo;
  public ProxyState<RecentAccount> proxyState;
  /**
   * Lazily built view of the data link list, kept so repeated realmGet$data calls return the same
   * RealmList.
   */
  public RealmList<RecentAccountinfo> dataRealmList;
  /**
   * Built once when the class loads and describes the table layout that the database is expected
   * to hold for RecentAccount.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  public RecentAccountRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies realm, row, column info and flags from the thread-local object context, which copy and
   * copyOrUpdate fill just before they construct a proxy. The early return keeps an already bound
   * proxy from being rebound to another row.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RecentAccountColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<RecentAccount>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$code() {
    // Every accessor calls checkIfValid first so a closed or wrong-thread realm fails before the
    // row is touched.
    proxyState.realm.checkIfValid();
    // The column can hold null, so the check keeps a stored null from being unboxed; otherwise the
    // stored long is narrowed to int.
    if (proxyState.row.isNull(columnInfo.codeIndex)) {
      return null;
    }
    return (int) proxyState.row.getLong(columnInfo.codeIndex);
  }

  @Override
  public void realmSet$code(Integer value) {
    // The primary key cannot change once the row exists, so any call outside construction throws.
    // During construction the value is ignored, because copy already wrote the key into the row.
    if (!proxyState.underConstruction) {
      // Primary Key
      proxyState.realm.checkIfValid();
      throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
    }
  }

  @Override
  public String realmGet$message() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.messageIndex);
  }

  @Override
  public void realmSet$message(String value) {
    // During construction, values are written only when acceptDefaultValue is set, and then with
    // the trailing flag marking them as defaults. Both copy and copyOrUpdate set it false, so
    // model field initializers leave the row untouched.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.messageIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.messageIndex, row.getIndex(), value, true);
      return;
    }

    // Normal path: null clears the column and any other string is stored as is.
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.messageIndex);
      return;
    }
    proxyState.row.setString(columnInfo.messageIndex, value);
  }

  @Override
  public RealmList<RecentAccountinfo> realmGet$data() {
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (dataRealmList != null) {
      return dataRealmList;
    } else {
      // Wraps the native link list of this row; changes made through the returned list go straight
      // to the row's links.
      OsList osList = proxyState.row.getModelList(columnInfo.dataIndex);
      dataRealmList = new RealmList<RecentAccountinfo>(RecentAccountinfo.class, osList, proxyState.realm);
      return dataRealmList;
    }
  }

  @Override
  public void realmSet$data(RealmList<RecentAccountinfo> value) {
    // During construction this returns when defaults are not accepted or when "data" is in
    // excludeFields. Otherwise an unmanaged list is rebuilt so that each unmanaged element is
    // first copied into the realm, while null and already managed elements are kept as they are.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }

      if (proxyState.excludeFields.contains("data")) {
        return;
      }

      if (value != null && !value.isManaged()) {
        Realm realm = (Realm) proxyState.realm;
        RealmList<RecentAccountinfo> original = value;
        value = new RealmList<RecentAccountinfo>();

        for (RecentAccountinfo item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.realm.checkIfValid();
    OsList osList = proxyState.row.getModelList(columnInfo.dataIndex);
    // When the new list has the same length as the stored one, each slot is repointed in place.
    // For example, stored 3 and new 3 gives three setRow calls, while new 2 falls through and
    // rebuilds the list.
    if (value != null && value.size() == osList.size()) {
      // For lists of equal lengths, we need to set each element directly
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        // The element must be a managed object of this realm; it is then cast to RealmObjectProxy
        // to read its row index.
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
      }
    } else {
      // Different lengths: all links are removed, then each element's row index is appended in
      // order. A null value leaves the list empty.
      OsList.nativeRemoveAll(osList.nativePtr);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        long rowIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex();
        OsList.nativeAddRow(osList.nativePtr, rowIndex);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$result() {
    proxyState.realm.checkIfValid();
    // Nullable Boolean column, read the same way as code: null maps to null, and anything else is
    // the stored boolean.
    if (proxyState.row.isNull(columnInfo.resultIndex)) {
      return null;
    }
    return (boolean) proxyState.row.getBoolean(columnInfo.resultIndex);
  }

  @Override
  public void realmSet$result(Boolean value) {
    // Follows the same construction and default rules as realmSet$message, but writes a boolean.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.resultIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setBoolean(columnInfo.resultIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.resultIndex);
      return;
    }
    proxyState.row.setBoolean(columnInfo.resultIndex, value);
  }

  @Override
  public String realmGet$paginate() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.paginateIndex);
  }

  @Override
  public void realmSet$paginate(String value) {
    // Same rules as realmSet$message, applied to the paginate column.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.paginateIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.paginateIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.paginateIndex);
      return;
    }
    proxyState.row.setString(columnInfo.paginateIndex, value);
  }

  /**
   * Declares the five persisted columns in field order: code as an indexed integer primary key,
   * message and paginate as strings, data as a list linking to RecentAccountinfo, and result as a
   * boolean. There are no computed properties.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Native handles of the persisted and computed properties
    long[] persistedProperties = new long[5];
    long[] computedProperties = new long[0];
    persistedProperties[0] = Property.nativeCreatePersistedProperty("code", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, false), true, true);
    RealmFieldType stringType = RealmFieldType.STRING;
    persistedProperties[1] = Property.nativeCreatePersistedProperty("message", Property.convertFromRealmFieldType(stringType, false), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("data", Property.convertFromRealmFieldType(RealmFieldType.LIST, false),
        "RecentAccountinfo");
    persistedProperties[3] = Property.nativeCreatePersistedProperty("result", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, false), false,
        false);
    persistedProperties[4] = Property.nativeCreatePersistedProperty("paginate", Property.convertFromRealmFieldType(stringType, false), false, false);
    OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("RecentAccount", null);
    OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, persistedProperties, computedProperties);
    return schemaInfo;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Returns the object unchanged if it is already a proxy of a realm with the same canonical path,
   * and throws if that realm belongs to another thread. A source already in the cache returns its
   * earlier copy. With update set, a row whose code matches is searched for, and a null code
   * matches the first null key. A hit wraps that row and goes to update; a miss or update false
   * goes to copy.
   */
  public static RecentAccount copyOrUpdate(Realm realm, RecentAccountColumnInfo columnInfo, RecentAccount object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy existingProxy = (RealmObjectProxy) object;
      if (existingProxy.realmGet$proxyState().realm != null) {
        final BaseRealm otherRealm = existingProxy.realmGet$proxyState().realm;
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                  " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RecentAccount) cachedRealmObject;
    }

    RecentAccount realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.schema.getTable(RecentAccount.class);
      long pkColumnIndex = columnInfo.codeIndex;
      Number value = object.realmGet$code();
      long rowIndex;
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstLong(pkColumnIndex, value.longValue());
      }
      // NO_MATCH means no row holds this key, so the object is inserted as new even though update
      // was requested.
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        // The finally block clears the thread-local context even if proxy construction throws, so
        // no later construction on this thread picks up this row.
        try {
          UncheckedRow row = table.getUncheckedRow(rowIndex);
          List<String> excludeFields = Collections.emptyList();
          objectContext.realm = realm;
          objectContext.row = row;
          objectContext.columnInfo = columnInfo;
          objectContext.acceptDefaultValue = false;
          objectContext.excludeFields = excludeFields;
          realmObject = new RecentAccountRealmProxy();
          // The source is cached before update runs, so nested references back to it resolve to
          // this proxy instead of recursing.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Inserts a new row from the source's scalar fields in a single native builder call, then wraps
   * it in a proxy and copies the link list item by item. The builder is destroyed in finally
   * whatever nativeCreateOrUpdate does, because it holds native memory.
   */
  private static RecentAccount copy(Realm realm, RecentAccountColumnInfo columnInfo, RecentAccount newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RecentAccount) cachedRealmObject;
    }

    RecentAccountRealmProxyInterface realmObjectSource = (RecentAccountRealmProxyInterface) newObject;

    // Build the new row natively from all non-"object reference" fields
    Table table = realm.schema.getTable(RecentAccount.class);
    long maxColumnIndexValue = columnInfo.maxColumnIndexValue;
    OsSharedRealm sharedRealm = table.sharedRealm;
    long sharedRealmPtr = sharedRealm.getNativePtr();
    long tablePtr = table.nativePtr;
    // Builder slots are addressed by column index, so it needs one more slot than the largest
    // index.
    long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndexValue + 1L);
    NativeContext context = sharedRealm.context;
    flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

    long codeIndex = columnInfo.codeIndex;
    Integer code = realmObjectSource.realmGet$code();
    // Each nullable field writes either an explicit null or its value into its column slot.
    if (code == null) {
      OsObjectBuilder.nativeAddNull(builderPtr, codeIndex);
    } else {
      OsObjectBuilder.nativeAddInteger(builderPtr, codeIndex, code.intValue());
    }
    long messageIndex = columnInfo.messageIndex;
    String message = realmObjectSource.realmGet$message();
    if (message == null) {
      OsObjectBuilder.nativeAddNull(builderPtr, messageIndex);
    } else {
      OsObjectBuilder.nativeAddString(builderPtr, messageIndex, message);
    }
    long resultIndex = columnInfo.resultIndex;
    Boolean result = realmObjectSource.realmGet$result();
    if (result == null) {
      OsObjectBuilder.nativeAddNull(builderPtr, resultIndex);
    } else {
      OsObjectBuilder.nativeAddBoolean(builderPtr, resultIndex, result);
    }
    long paginateIndex = columnInfo.paginateIndex;
    String paginate = realmObjectSource.realmGet$paginate();
    if (paginate == null) {
      OsObjectBuilder.nativeAddNull(builderPtr, paginateIndex);
    } else {
      OsObjectBuilder.nativeAddString(builderPtr, paginateIndex, paginate);
    }
    UncheckedRow row;
    try {
      long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr,
          builderPtr, false, false);
      row = new UncheckedRow(context, table, rowPtr);
    } finally {
      OsObjectBuilder.nativeDestroyBuilder(builderPtr);
    }

    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmSchema schema = realm.schema;
    // checkColumnInfo runs before the cached column info is read from the schema.
    schema.checkColumnInfo();
    ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(RecentAccount.class);
    List<String> excludeFields = Collections.emptyList();
    objectContext.realm = realm;
    objectContext.row = row;
    objectContext.columnInfo = rowColumnInfo;
    objectContext.acceptDefaultValue = false;
    objectContext.excludeFields = excludeFields;
    // Constructed while the context names the new row, and cleared right after, as in
    // copyOrUpdate.
    RecentAccountRealmProxy realmObject = new RecentAccountRealmProxy();
    objectContext.clear();
    // Cached before the list is copied so that item graphs pointing back to this object reuse this
    // proxy.
    cache.put(newObject, realmObject);

    RealmList<RecentAccountinfo> dataList = realmObjectSource.realmGet$data();
    if (dataList != null) {
      RealmList<RecentAccountinfo> dataRealmList = realmObject.realmGet$data();
      // Clears the new row's list and then fills it from the source, reusing cached copies and
      // otherwise delegating to RecentAccountinfoRealmProxy.copyOrUpdate with the caller's update
      // flag.
      dataRealmList.clear();
      for (int i = 0; i < dataList.size(); i++) {
        RecentAccountinfo dataItem = dataList.get(i);
        RecentAccountinfo cachedata = (RecentAccountinfo) cache.get(dataItem);
        if (cachedata == null) {
          RealmSchema itemSchema = realm.schema;
          itemSchema.checkColumnInfo();
          cachedata = RecentAccountinfoRealmProxy.copyOrUpdate(realm, (RecentAccountinfoRealmProxy.RecentAccountinfoColumnInfo) itemSchema.columnIndices.getColumnInfo(RecentAccountinfo.class), dataItem, update, cache, flags);
        }
        dataRealmList.add(cachedata);
      }
    }
    return realmObject;
  }

  /**
   * Writes every field of newObject onto the existing row held by realmObject through one
   * OsObjectBuilder, which receives the caller's flags, and returns realmObject itself.
   */
  private static RecentAccount update(Realm realm, RecentAccountColumnInfo columnInfo, RecentAccount realmObject, RecentAccount newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RecentAccountRealmProxyInterface realmObjectSource = (RecentAccountRealmProxyInterface) newObject;
    Table table = realm.schema.getTable(RecentAccount.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

    // Add all non-"object reference" fields

    builder.addInteger(columnInfo.codeIndex, realmObjectSource.realmGet$code());
    builder.addString(columnInfo.messageIndex, realmObjectSource.realmGet$message());

    // Add object references

    RealmList<RecentAccountinfo> dataList = realmObjectSource.realmGet$data();

    // List items are always copied or updated with update true; items already in the cache are
    // reused as they are.
    if (dataList != null) {
      RealmList<RecentAccountinfo> dataManagedCopy = new RealmList<RecentAccountinfo>();
      for (int i = 0; i < dataList.size(); i++) {
        RecentAccountinfo dataItem = dataList.get(i);

        // Reuse the copy already made during this operation.
        RecentAccountinfo managedCopyFromCache = (RecentAccountinfo) cache.get(dataItem);
        if (managedCopyFromCache != null) {
          dataManagedCopy.add(managedCopyFromCache);
          continue;
        }

        // Make sure nested object is copied/updated.
        RealmSchema schema = realm.schema;
        schema.checkColumnInfo();
        RecentAccountinfo managedCopy = RecentAccountinfoRealmProxy.copyOrUpdate(realm, (RecentAccountinfoRealmProxy.RecentAccountinfoColumnInfo) schema.columnIndices.getColumnInfo(RecentAccountinfo.class), dataItem, true, cache, flags);
        dataManagedCopy.add(managedCopy);
      }
      builder.addObjectList(columnInfo.dataIndex, dataManagedCopy);
    } else {
      // A null source list is written as an empty list, so the row's existing links are cleared
      // and not kept.
      builder.addObjectList(columnInfo.dataIndex, new RealmList<RecentAccountinfo>());
    }
    builder.addBoolean(columnInfo.resultIndex, realmObjectSource.realmGet$result());
    builder.addString(columnInfo.paginateIndex, realmObjectSource.realmGet$paginate());

    // Applies the collected values to the row that already exists for this primary key.
    builder.updateExistingObject();
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || o.getClass() != RecentAccountRealmProxy.class) return false;
    RecentAccountRealmProxy aRecentAccount = (RecentAccountRealmProxy)o;
    BaseRealm otherRealm = aRecentAccount.proxyState.realm;

    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = otherRealm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aRecentAccount.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    boolean columnInfoEquals = proxyState.row.getIndex() == aRecentAccount.proxyState.row.getIndex();
    if (!columnInfoEquals) return false;

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // Invalid objects print a fixed marker instead of touching the row. Otherwise each field
    // prints as {name:value}, and data prints only its size, for example
    // RealmList<RecentAccountinfo>[2].
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("RecentAccount = proxy[");
    stringBuilder.append("{code:");
    stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{message:");
    stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{data:");
    stringBuilder.append("RealmList<RecentAccountinfo>[").append(realmGet$data().size()).append("]");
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
