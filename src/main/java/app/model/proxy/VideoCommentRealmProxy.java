/*
 * Binds the VideoComment model to a Realm table row. A static schema describes five persisted
 * columns, a column-info object holds their indexes, and each getter or setter reads or writes the
 * row held in proxyState. copyOrUpdate is the entry point for storing an object: it returns an
 * object already in this realm unchanged, reuses proxies from the shared cache, and either updates
 * the row found by the code primary key or creates a new row through copy. A proxy gets its column
 * info and proxy state from the shared object context, which copy and copyOrUpdate set just before
 * creating each proxy and clear afterwards. The data list links to VideoCommentsInfo rows and is
 * copied recursively through the same cache.
 */
package app.model.proxy;

import com.solrivex.beststar.model.video_comment.VideoComment;
import com.solrivex.beststar.model.video_comment.VideoCommentsInfo;

import app.model.proxy.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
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
import java.util.Map;
import java.util.Set;

public class VideoCommentRealmProxy extends VideoComment
    implements RealmObjectProxy, VideoCommentRealmProxyInterface {

  /**
   * Holds the column index of each VideoComment property, looked up by name from the schema at
   * construction, so the accessors never hard-code column positions.
   */
  public static final class VideoCommentColumnInfo extends ColumnInfo {
    public long codeIndex;
    public long messageIndex;
    public long dataIndex;
    public long resultIndex;
    public long paginateIndex;
    public long maxColumnIndex;

    /**
     * super(5) matches the five columns registered in the static block; each addColumnDetails call
     * passes the same name twice and stores the returned index in the matching field.
     */
    public VideoCommentColumnInfo(OsSchemaInfo schemaInfo) {
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("VideoComment");
      this.codeIndex = addColumnDetails("code", "code", objectSchemaInfo);
      this.messageIndex = addColumnDetails("message", "message", objectSchemaInfo);
      this.dataIndex = addColumnDetails("data", "data", objectSchemaInfo);
      this.resultIndex = addColumnDetails("result", "result", objectSchemaInfo);
      this.paginateIndex = addColumnDetails("paginate", "paginate", objectSchemaInfo);
      this.maxColumnIndex = objectSchemaInfo.a();
    }

    /**
     * Overwrites every index in dst with the one from src, maxColumnIndex included; both arguments
     * must be VideoCommentColumnInfo or the casts throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final VideoCommentColumnInfo src = (VideoCommentColumnInfo) rawSrc;
      final VideoCommentColumnInfo dst = (VideoCommentColumnInfo) rawDst;
      dst.codeIndex = src.codeIndex;
      dst.messageIndex = src.messageIndex;
      dst.dataIndex = src.dataIndex;
      dst.resultIndex = src.resultIndex;
      dst.paginateIndex = src.paginateIndex;
      dst.maxColumnIndex = src.maxColumnIndex;
    }
  }

  /**
   * Built once in the static block and shared by every instance of the proxy.
   */
  public static final OsObjectSchemaInfo schemaInfo;

  static {
    // Native handles of the persisted properties, in column order.
    long[] persistedProperties = new long[5];
    // There are no computed properties, so an empty array is passed alongside the five persisted
    // ones.
    long[] computedProperties = new long[0];
    // code acts as the primary key: copyOrUpdate looks rows up by it, and realmSet$code refuses to
    // change it on a managed object.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("code", Property.a(RealmFieldType.INTEGER, false), true, true);
    RealmFieldType stringType = RealmFieldType.STRING;
    persistedProperties[1] = Property.nativeCreatePersistedProperty("message", Property.a(stringType, false), false, false);
    // data is a list link to the VideoCommentsInfo table rather than a scalar column, which is why
    // it is read and written through getModelList.
    persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("data", Property.a(RealmFieldType.LIST, false), "VideoCommentsInfo");
    persistedProperties[3] = Property.nativeCreatePersistedProperty("result", Property.a(RealmFieldType.BOOLEAN, false), false, false);
    persistedProperties[4] = Property.nativeCreatePersistedProperty("paginate", Property.a(stringType, false), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("VideoComment", null);
    OsObjectSchemaInfo.nativeAddProperties(info.a, persistedProperties, computedProperties);
    schemaInfo = info;
  }

  /**
   * Set by realm$injectObjectContext; every accessor dereferences both this and proxyState.
   */
  public VideoCommentColumnInfo columnInfo;
  public ProxyState<VideoComment> proxyState;
  /**
   * Caches the RealmList wrapper built on the first realmGet$data call, so later calls return the
   * same instance.
   */
  public RealmList<VideoCommentsInfo> dataList;

  public VideoCommentRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Runs once per proxy, because a second call returns at once when proxyState is already set. It
   * copies the realm, row, column info, default-value flag and excluded field names from the
   * shared object context, so that context must be set before this runs.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (VideoCommentColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<VideoComment>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Returns null for a null cell; otherwise the stored long is narrowed to int, and copy writes
   * this column from an Integer.
   */
  @SuppressWarnings("cast")
  public Integer realmGet$code() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.codeIndex)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.codeIndex);
  }

  /**
   * Does nothing during construction. Once the object is managed, any call, even with the current
   * value, checks validity and then throws RealmException.
   */
  @SuppressWarnings("cast")
  public void realmSet$code(Integer value) {
    if (proxyState.isUnderConstruction()) {
      // Nothing to do while the object is still being constructed.
    } else {
      // The primary key cannot change once the object is managed.
      proxyState.getRealm$realm().checkIfValid();
      throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
    }
  }

  /**
   * The realm is checked for validity on every call, even when the cached list is returned.
   */
  public RealmList<VideoCommentsInfo> realmGet$data() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (dataList != null) {
      return dataList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dataIndex);
      dataList = new RealmList<VideoCommentsInfo>(VideoCommentsInfo.class, osList, proxyState.getRealm$realm());
      return dataList;
    }
  }

  /**
   * During construction the value is ignored when default values are not accepted or when data is
   * among the excluded fields, and otherwise it falls through to the same list write used on a
   * managed object.
   */
  public void realmSet$data(RealmList<VideoCommentsInfo> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("data")) {
        return;
      }
      // Items not yet managed are copied with copyToRealm into a new list, while nulls and managed
      // items are kept as they are, so the link code below can read each item's row. When
      // value.m() is true, the list is used unchanged.
      if (value != null && !value.m()) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        RealmList<VideoCommentsInfo> original = value;
        value = new RealmList<VideoCommentsInfo>();
        for (VideoCommentsInfo item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.dataIndex);
    // A null value counts as zero items.
    int objects = (value != null) ? value.size() : 0;

    // For lists of equal lengths we are able to just replace the items in the existing list
    if (objects == modelList.c()) {
      for (int i = 0; i < objects; i++) {
        VideoCommentsInfo linkedObject = value.get(i);
        // Each item must pass checkValidObject before its row index is read through the
        // RealmObjectProxy cast, so items are expected to be managed objects.
        proxyState.checkValidObject(linkedObject);
        modelList.b(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      // Otherwise we first clear out the existing list and then add all the new objects to it.
      OsList.nativeRemoveAll(modelList.a);
      // A null value leaves the list empty after the clear.
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        VideoCommentsInfo linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        OsList.nativeAddRow(modelList.a, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  public String realmGet$message() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.messageIndex);
  }

  /**
   * During construction with default values accepted, the value is written through the row's table
   * with a trailing true argument and the method returns; if default values are not accepted, the
   * value is dropped. On a managed object, null clears the cell with setNull and any other value
   * is stored with setString.
   */
  public void realmSet$message(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().q(columnInfo.messageIndex, row.getIndex(), true);
      } else {
        row.getTable().r(columnInfo.messageIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.messageIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.messageIndex, value);
  }

  public String realmGet$paginate() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.paginateIndex);
  }

  /**
   * Follows the same write rules as realmSet$message, applied to the paginate column.
   */
  public void realmSet$paginate(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().q(columnInfo.paginateIndex, row.getIndex(), true);
      } else {
        row.getTable().r(columnInfo.paginateIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.paginateIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.paginateIndex, value);
  }

  /**
   * Returns null for a null cell, so an unset flag is not read as false.
   */
  public Boolean realmGet$result() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.resultIndex)) {
      return null;
    }
    return proxyState.getRow$realm().getBoolean(columnInfo.resultIndex);
  }

  /**
   * Follows the pattern of realmSet$message: null goes to setNull and other values go to
   * setBoolean. During construction, the value is written through the table only when default
   * values are accepted.
   */
  public void realmSet$result(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().q(columnInfo.resultIndex, row.getIndex(), true);
      } else {
        row.getTable().n(columnInfo.resultIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.resultIndex);
      return;
    }
    proxyState.getRow$realm().setBoolean(columnInfo.resultIndex, value);
  }

  /**
   * Returns the managed VideoComment for object, creating or updating a row as needed. cache maps
   * each source object to the proxy made for it during this call tree. update chooses whether an
   * existing row with the same code is overwritten.
   */
  public static VideoComment copyOrUpdate(Realm realm, VideoCommentColumnInfo columnInfo, VideoComment object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // A managed object from another thread throws IllegalArgumentException. One from the same
        // thread and the same realm path is returned unchanged, and one from a different path
        // falls through and is copied.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // An object reached twice in one pass yields a single row, because its proxy is taken from the
    // cache.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (VideoComment) cachedRealmObject;
    }

    VideoComment realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.schema.getTable(VideoComment.class);
      long pkColumnIndex = columnInfo.codeIndex;
      long rowIndex = Table.NO_MATCH;
      Number value = object.realmGet$code();
      // A null code takes its own lookup; either branch yields a row index that is compared with
      // Table.NO_MATCH.
      if (value == null) {
        rowIndex = table.c(pkColumnIndex);
      } else {
        rowIndex = table.b(pkColumnIndex, value.longValue());
      }
      // When no row has this key, the call falls back to copy and still passes the caller's update
      // flag, so linked items may be updated.
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // The proxy is created while the object context holds the found row, and it is cached
          // before update runs. clear sits in finally, so the context is reset even if
          // construction throws.
          objectContext.set(realm, table.l(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new VideoCommentRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // Example: with update true and a stored row for code 7, an object with code 7 goes to update.
    // With update false, or with no row for 7, copy makes a new row.
    return (VideoComment) (canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags)
        : copy(realm, columnInfo, object, update, cache, flags));
  }

  /**
   * Creates a new row from newObject's scalar fields, wraps it in a proxy, caches that proxy and
   * then fills the data links. A source already in the cache returns its existing proxy without
   * creating a row.
   */
  public static VideoComment copy(Realm realm, VideoCommentColumnInfo columnInfo, VideoComment newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (VideoComment) cachedRealmObject;
    }

    Table table = realm.schema.getTable(VideoComment.class);
    long maxColumnIndex = columnInfo.maxColumnIndex;
    OsSharedRealm sharedRealm = table.c;
    long sharedRealmPtr = sharedRealm.getNativePtr();
    long tablePtr = table.getNativePtr();
    // The native builder gets one slot per column up to maxColumnIndex, and the finally block
    // below destroys it whether or not row creation succeeds.
    long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
    NativeContext context = sharedRealm.context;
    flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

    // Each scalar column receives either a null or its value. data is not written here, because
    // its links are added after the row exists.
    Integer realmObjectSourceCode = newObject.realmGet$code();
    if (realmObjectSourceCode == null) {
      OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.codeIndex);
    } else {
      OsObjectBuilder.nativeAddInteger(builderPtr, columnInfo.codeIndex, realmObjectSourceCode.intValue());
    }
    String realmObjectSourceMessage = newObject.realmGet$message();
    if (realmObjectSourceMessage == null) {
      OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.messageIndex);
    } else {
      OsObjectBuilder.nativeAddString(builderPtr, columnInfo.messageIndex, realmObjectSourceMessage);
    }
    Boolean realmObjectSourceResult = newObject.realmGet$result();
    if (realmObjectSourceResult == null) {
      OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.resultIndex);
    } else {
      OsObjectBuilder.nativeAddBoolean(builderPtr, columnInfo.resultIndex, realmObjectSourceResult);
    }
    String realmObjectSourcePaginate = newObject.realmGet$paginate();
    if (realmObjectSourcePaginate == null) {
      OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.paginateIndex);
    } else {
      OsObjectBuilder.nativeAddString(builderPtr, columnInfo.paginateIndex, realmObjectSourcePaginate);
    }

    UncheckedRow row;
    try {
      long rowIndex = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr, false, false);
      row = new UncheckedRow(context, table, rowIndex);
    } finally {
      OsObjectBuilder.nativeDestroyBuilder(builderPtr);
    }

    // The new row is wrapped in a proxy through the object context and cached before the children
    // are copied, so any later lookup of newObject in the same pass returns this proxy.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    ColumnInfo rowColumnInfo = realm.schema.getColumnInfo(VideoComment.class);
    objectContext.set(realm, row, rowColumnInfo, false, Collections.<String>emptyList());
    VideoCommentRealmProxy realmObject = new VideoCommentRealmProxy();
    objectContext.clear();
    cache.put(newObject, realmObject);

    // A null source list leaves the new row's list untouched. Otherwise the list is cleared and
    // each item is appended, either as its cached proxy or as the result of
    // VideoCommentsInfoRealmProxy.copyOrUpdate with the same update flag.
    RealmList<VideoCommentsInfo> dataList = newObject.realmGet$data();
    if (dataList != null) {
      RealmList<VideoCommentsInfo> dataRealmList = realmObject.realmGet$data();
      dataRealmList.clear();
      for (int i = 0; i < dataList.size(); i++) {
        VideoCommentsInfo dataItem = dataList.get(i);
        VideoCommentsInfo cachedcache = (VideoCommentsInfo) cache.get(dataItem);
        if (cachedcache != null) {
          dataRealmList.add(cachedcache);
        } else {
          dataRealmList.add(VideoCommentsInfoRealmProxy.copyOrUpdate(realm, (VideoCommentsInfoRealmProxy.VideoCommentsInfoColumnInfo) realm.schema.getColumnInfo(VideoCommentsInfo.class), dataItem, update, cache, flags));
        }
      }
    }

    return realmObject;
  }

  /**
   * Writes every column of newObject onto the existing row through an OsObjectBuilder, and returns
   * realmObject itself, which is the proxy that copyOrUpdate cached.
   */
  static VideoComment update(Realm realm, VideoCommentColumnInfo columnInfo, VideoComment realmObject, VideoComment newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    VideoCommentRealmProxyInterface realmObjectSource = (VideoCommentRealmProxyInterface) newObject;

    OsObjectBuilder builder = new OsObjectBuilder(realm.schema.getTable(VideoComment.class), columnInfo.maxColumnIndex, flags);
    builder.f(columnInfo.codeIndex, realmObjectSource.realmGet$code());
    builder.v(columnInfo.messageIndex, realmObjectSource.realmGet$message());

    // Linked items are always passed to copyOrUpdate with update set to true here, and a null
    // source list is written as an empty list.
    RealmList<VideoCommentsInfo> dataList = realmObjectSource.realmGet$data();
    if (dataList != null) {
      RealmList<VideoCommentsInfo> dataManagedCopy = new RealmList<VideoCommentsInfo>();
      for (int i = 0; i < dataList.size(); i++) {
        VideoCommentsInfo dataItem = dataList.get(i);
        VideoCommentsInfo cachedcache = (VideoCommentsInfo) cache.get(dataItem);
        if (cachedcache != null) {
          dataManagedCopy.add(cachedcache);
        } else {
          dataManagedCopy.add(VideoCommentsInfoRealmProxy.copyOrUpdate(realm, (VideoCommentsInfoRealmProxy.VideoCommentsInfoColumnInfo) realm.schema.getColumnInfo(VideoCommentsInfo.class), dataItem, true, cache, flags));
        }
      }
      builder.r(columnInfo.dataIndex, dataManagedCopy);
    } else {
      builder.r(columnInfo.dataIndex, new RealmList<VideoCommentsInfo>());
    }
    builder.a(columnInfo.resultIndex, realmObjectSource.realmGet$result());
    builder.v(columnInfo.paginateIndex, realmObjectSource.realmGet$paginate());

    builder.C();
    return realmObject;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Two proxies are equal only when they share the realm path, the string read from each row's
   * table and the row index. Anything not of exactly this class, including an unmanaged
   * VideoComment, is unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || VideoCommentRealmProxy.class != o.getClass()) return false;

    VideoCommentRealmProxy aVideoComment = (VideoCommentRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aVideoComment.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().j();
    String otherTableName = aVideoComment.proxyState.getRow$realm().getTable().j();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getIndex() != aVideoComment.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

  /**
   * Combines the same three values that equals compares, so equal proxies hash alike. The row
   * index is folded to 32 bits by XOR of its halves: index 5 gives 5, while 2^32 + 3 gives 3 ^ 1 =
   * 2.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().j();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * An invalid object prints only "Invalid object". Otherwise each field is printed in braces,
   * with null fields shown as the text null and data shown only by its size, for example
   * RealmList<VideoCommentsInfo>[3].
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("VideoComment = proxy[");
    stringBuilder.append("{code:");
    stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{message:");
    stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{data:");
    stringBuilder.append("RealmList<VideoCommentsInfo>[").append(realmGet$data().size()).append("]");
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
