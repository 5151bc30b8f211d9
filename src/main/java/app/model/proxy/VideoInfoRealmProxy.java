/*
 * Backs the VideoInfo model with a row in a Realm database. The realmGet$ and realmSet$ accessors
 * read and write that row through proxyState, using column indexes that VideoInfoColumnInfo
 * resolves once, by field name, from the schema. Each proxy takes its Realm, row, column info and
 * two more settings from a context object read in b(). copyOrUpdate fills that context just before
 * each constructor call and calls a() on it afterwards. copyOrUpdate turns a plain VideoInfo into
 * a stored row, and copies the VideoType link through VideoTypeRealmProxy; createDetachedCopy
 * builds plain objects down to a depth limit, and both use an identity cache so an object met
 * twice maps to one result. The 32 fields appear in the same order in the column info, the schema,
 * both copy methods and toString.
 */
package app.model.proxy;

import com.solrivex.beststar.model.video.VideoInfo;
import com.solrivex.beststar.model.video.VideoType;

import app.model.proxy.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import app.model.proxy.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class VideoInfoRealmProxy extends VideoInfo
    implements RealmObjectProxy, VideoInfoRealmProxyInterface {

  /**
   * Holds one column index for each of the 32 VideoInfo fields, plus classKey. Every accessor and
   * every builder call in copyOrUpdate finds its column through these values rather than by name.
   * A field added to the model therefore needs an index here, a line in the constructor, a line in
   * b, a schema entry, accessors, builder lines in both copyOrUpdate branches, a line in
   * createDetachedCopy and a toString entry.
   */
  public static final class VideoInfoColumnInfo extends ColumnInfo {
    /**
     * idIndex is the column copyOrUpdate searches with the caller's id when update is set.
     */
    public long idIndex;
    public long updatedAtIndex;
    public long nameIndex;
    public long infoIndex;
    public long accountsIdIndex;
    public long publishSettingIndex;
    public long createdAtIndex;
    public long endAtIndex;
    public long liveTypesIdIndex;
    public long urlFhdIndex;
    public long urlHdIndex;
    public long urlSdIndex;
    public long thumbnailUrlIndex;
    public long countInitIndex;
    public long visitCountTotalIndex;
    public long focusCountIndex;
    public long startAtIndex;
    /**
     * typeIndex is the only link column; its accessors use q, w, M and A on the row instead of the
     * scalar calls the other columns use.
     */
    public long typeIndex;
    public long childTypeIndex;
    public long parentTypeIndex;
    public long accountNicknameIndex;
    public long accountIconIndex;
    public long accountRoomLiveStatusIndex;
    public long accountRoomTitleIndex;
    public long accountRoomFocusCountIndex;
    public long numberOfLikesIndex;
    public long iLikeThisIdIndex;
    public long isFocusIndex;
    public long isCollectIndex;
    public long isMobileIndex;
    public long isChannelIndex;
    public long channelNumIndex;
    /**
     * Unlike the indexes, this is read from objectSchemaInfo.a() rather than by field name;
     * copyOrUpdate passes it to each OsObjectBuilder together with the table.
     */
    public long classKey;

    /**
     * Resolves every index once from the VideoInfo entry of the given schema. Each call passes the
     * same field name twice, and these are the names createExpectedObjectSchemaInfo registers, so
     * renaming a field means changing both places.
     */
    public VideoInfoColumnInfo(OsSchemaInfo schemaInfo) {
      // The 32 passed to the superclass equals the number of index fields set below. It and the 32
      // in createExpectedObjectSchemaInfo have to change together when a field is added or
      // removed.
      super(32);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("VideoInfo");
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.updatedAtIndex = a("updatedAt", "updatedAt", objectSchemaInfo);
      this.nameIndex = a("name", "name", objectSchemaInfo);
      this.infoIndex = a("info", "info", objectSchemaInfo);
      this.accountsIdIndex = a("accountsId", "accountsId", objectSchemaInfo);
      this.publishSettingIndex = a("publishSetting", "publishSetting", objectSchemaInfo);
      this.createdAtIndex = a("createdAt", "createdAt", objectSchemaInfo);
      this.endAtIndex = a("endAt", "endAt", objectSchemaInfo);
      this.liveTypesIdIndex = a("liveTypesId", "liveTypesId", objectSchemaInfo);
      this.urlFhdIndex = a("urlFhd", "urlFhd", objectSchemaInfo);
      this.urlHdIndex = a("urlHd", "urlHd", objectSchemaInfo);
      this.urlSdIndex = a("urlSd", "urlSd", objectSchemaInfo);
      this.thumbnailUrlIndex = a("thumbnailUrl", "thumbnailUrl", objectSchemaInfo);
      this.countInitIndex = a("countInit", "countInit", objectSchemaInfo);
      this.visitCountTotalIndex = a("visitCountTotal", "visitCountTotal", objectSchemaInfo);
      this.focusCountIndex = a("focusCount", "focusCount", objectSchemaInfo);
      this.startAtIndex = a("startAt", "startAt", objectSchemaInfo);
      this.typeIndex = a("type", "type", objectSchemaInfo);
      this.childTypeIndex = a("childType", "childType", objectSchemaInfo);
      this.parentTypeIndex = a("parentType", "parentType", objectSchemaInfo);
      this.accountNicknameIndex = a("accountNickname", "accountNickname", objectSchemaInfo);
      this.accountIconIndex = a("accountIcon", "accountIcon", objectSchemaInfo);
      this.accountRoomLiveStatusIndex = a("accountRoomLiveStatus", "accountRoomLiveStatus", objectSchemaInfo);
      this.accountRoomTitleIndex = a("accountRoomTitle", "accountRoomTitle", objectSchemaInfo);
      this.accountRoomFocusCountIndex = a("accountRoomFocusCount", "accountRoomFocusCount", objectSchemaInfo);
      this.numberOfLikesIndex = a("numberOfLikes", "numberOfLikes", objectSchemaInfo);
      this.iLikeThisIdIndex = a("iLikeThisId", "iLikeThisId", objectSchemaInfo);
      this.isFocusIndex = a("isFocus", "isFocus", objectSchemaInfo);
      this.isCollectIndex = a("isCollect", "isCollect", objectSchemaInfo);
      this.isMobileIndex = a("isMobile", "isMobile", objectSchemaInfo);
      this.isChannelIndex = a("isChannel", "isChannel", objectSchemaInfo);
      this.channelNumIndex = a("channelNum", "channelNum", objectSchemaInfo);
      this.classKey = objectSchemaInfo.a();
    }

    /**
     * Copies every index and classKey from one column info to another. Both arguments are cast to
     * VideoInfoColumnInfo, so column info of another model throws ClassCastException. A field left
     * out of this list would keep its old index in dst.
     */
    @Override
    public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final VideoInfoColumnInfo src = (VideoInfoColumnInfo) rawSrc;
      final VideoInfoColumnInfo dst = (VideoInfoColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.updatedAtIndex = src.updatedAtIndex;
      dst.nameIndex = src.nameIndex;
      dst.infoIndex = src.infoIndex;
      dst.accountsIdIndex = src.accountsIdIndex;
      dst.publishSettingIndex = src.publishSettingIndex;
      dst.createdAtIndex = src.createdAtIndex;
      dst.endAtIndex = src.endAtIndex;
      dst.liveTypesIdIndex = src.liveTypesIdIndex;
      dst.urlFhdIndex = src.urlFhdIndex;
      dst.urlHdIndex = src.urlHdIndex;
      dst.urlSdIndex = src.urlSdIndex;
      dst.thumbnailUrlIndex = src.thumbnailUrlIndex;
      dst.countInitIndex = src.countInitIndex;
      dst.visitCountTotalIndex = src.visitCountTotalIndex;
      dst.focusCountIndex = src.focusCountIndex;
      dst.startAtIndex = src.startAtIndex;
      dst.typeIndex = src.typeIndex;
      dst.childTypeIndex = src.childTypeIndex;
      dst.parentTypeIndex = src.parentTypeIndex;
      dst.accountNicknameIndex = src.accountNicknameIndex;
      dst.accountIconIndex = src.accountIconIndex;
      dst.accountRoomLiveStatusIndex = src.accountRoomLiveStatusIndex;
      dst.accountRoomTitleIndex = src.accountRoomTitleIndex;
      dst.accountRoomFocusCountIndex = src.accountRoomFocusCountIndex;
      dst.numberOfLikesIndex = src.numberOfLikesIndex;
      dst.iLikeThisIdIndex = src.iLikeThisIdIndex;
      dst.isFocusIndex = src.isFocusIndex;
      dst.isCollectIndex = src.isCollectIndex;
      dst.isMobileIndex = src.isMobileIndex;
      dst.isChannelIndex = src.isChannelIndex;
      dst.channelNumIndex = src.channelNumIndex;
      dst.classKey = src.classKey;
    }
  }

  /**
   * Built once by createExpectedObjectSchemaInfo when the class is loaded, and shared by every
   * proxy.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both fields are public and stay null until b() runs. Every accessor dereferences them without
   * a check, so a proxy must have gone through b() before any getter or setter is called.
   */
  public VideoInfoColumnInfo columnInfo;
  public ProxyState<VideoInfo> proxyState;

  public VideoInfoRealmProxy() {
    // proxyState has no initializer, so it is non-null here only if it was assigned while the
    // VideoInfo constructor ran, for example through b(). Otherwise this call throws
    // NullPointerException.
    proxyState.c();
  }

  /**
   * Loads this proxy's state from the context object in BaseRealm.h, but only on the first call. A
   * later call returns at once, so the values taken first are kept even if the context has changed
   * since.
   */
  @Override
  public void b() {
    if (proxyState != null) {
      return;
    }
    // The context must be filled before the proxy is built. copyOrUpdate sets its fields a to e,
    // then constructs the proxy, and only afterwards calls a() on the context.
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
    // Each context field lands in a fixed place. c becomes columnInfo. a, which copyOrUpdate sets
    // to the Realm, goes to proxyState.e. b, the row, goes to proxyState.c. d, set to false in
    // copyOrUpdate, goes to proxyState.f, and the list in e, always empty there, goes to
    // proxyState.g.
    columnInfo = (VideoInfoColumnInfo) context.c;
    proxyState = new ProxyState<VideoInfo>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  /**
   * Reads the id column of this proxy's row. The H check comes first, so a null stored value is
   * returned as null instead of going through the int cast on the y result.
   */
  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$id() {
    // Every accessor in this class calls proxyState.e.f() on the Realm before touching the row;
    // setters call it only outside the proxyState.b branch.
    proxyState.e.f();
    if (proxyState.c.H(columnInfo.idIndex)) {
      return null;
    }
    return (int) proxyState.c.y(columnInfo.idIndex);
  }

  /**
   * Never writes the id. While proxyState.b is true the value is ignored; otherwise the call ends
   * in a RealmException. The id is the key the update path of copyOrUpdate uses to find an
   * existing row, and the schema gives it flags no other field has.
   */
  @Override
  public void realmSet$id(Integer value) {
    if (proxyState.b) {
      // the primary key is left as it is while the object is under construction
      return;
    }
    // The Realm check runs before the exception is thrown, so any error it raises is reported in
    // place of the RealmException.
    proxyState.e.f();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  /**
   * String getters need no null check: the z result for the column is returned as it is.
   */
  @Override
  public String realmGet$updatedAt() {
    proxyState.e.f();
    return proxyState.c.z(columnInfo.updatedAtIndex);
  }

  /**
   * Every plain setter has this shape. When proxyState.b is true, the value is written through
   * row.o() at the row's index i() with a trailing true, but it is dropped unless proxyState.f is
   * true. Otherwise the Realm check runs and the value goes straight to the row. copyOrUpdate
   * builds its proxies with proxyState.f false, so on those proxies writes made while proxyState.b
   * is true are dropped.
   */
  @Override
  public void realmSet$updatedAt(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        // A null value goes to q with no value argument, and a non-null string goes to r with the
        // value, so each call only ever sees one case.
        row.o().q(columnInfo.updatedAtIndex, row.i(), true);
      } else {
        row.o().r(columnInfo.updatedAtIndex, row.i(), value, true);
      }
      return;
    }
    proxyState.e.f();
    if (value == null) {
      // Outside the b branch, null and non-null also take separate calls, r and l, so l never
      // receives a null.
      proxyState.c.r(columnInfo.updatedAtIndex);
      return;
    }
    proxyState.c.l(columnInfo.updatedAtIndex, value);
  }

  @Override
  public String realmGet$name() {
    proxyState.e.f();
    return proxyState.c.z(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$name(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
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
      return;
    }
    proxyState.c.l(columnInfo.nameIndex, value);
  }

  @Override
  public String realmGet$info() {
    proxyState.e.f();
    return proxyState.c.z(columnInfo.infoIndex);
  }

  @Override
  public void realmSet$info(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.o().q(columnInfo.infoIndex, row.i(), true);
      } else {
        row.o().r(columnInfo.infoIndex, row.i(), value, true);
      }
      return;
    }
    proxyState.e.f();
    if (value == null) {
      proxyState.c.r(columnInfo.infoIndex);
      return;
    }
    proxyState.c.l(columnInfo.infoIndex, value);
  }

  /**
   * Integer columns use the same null test as id: H first, then the y value cast to int.
   */
  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$accountsId() {
    proxyState.e.f();
    if (proxyState.c.H(columnInfo.accountsIdIndex)) {
      return null;
    }
    return (int) proxyState.c.y(columnInfo.accountsIdIndex);
  }

  /**
   * Same shape as the string setters, but a non-null value is unboxed with intValue() and written
   * with p in the b branch or D outside it. A null Integer takes the same q and r calls as a null
   * string.
   */
  @Override
  public void realmSet$accountsId(Integer value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.o().q(columnInfo.accountsIdIndex, row.i(), true);
      } else {
        row.o().p(columnInfo.accountsIdIndex, row.i(), value.intValue(), true);
      }
      return;
    }
    proxyState.e.f();
    if (value == null) {
      proxyState.c.r(columnInfo.accountsIdIndex);
      return;
    }
    proxyState.c.D(columnInfo.accountsIdIndex, value.intValue());
  }

  /**
   * publishSetting, liveTypesId, countInit, visitCountTotal and focusCount below all use the same
   * Integer getter and setter pattern as accountsId.
   */
  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$publishSetting() {
    proxyState.e.f();
    if (proxyState.c.H(columnInfo.publishSettingIndex)) {
      return null;
    }
    return (int) proxyState.c.y(columnInfo.publishSettingIndex);
  }

  @Override
  public void realmSet$publishSetting(Integer value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.o().q(columnInfo.publishSettingIndex, row.i(), true);
      } else {
        row.o().p(columnInfo.publishSettingIndex, row.i(), value.intValue(), true);
      }
      return;
    }
    proxyState.e.f();
    if (value == null) {
      proxyState.c.r(columnInfo.publishSettingIndex);
      return;
    }
    proxyState.c.D(columnInfo.publishSettingIndex, value.intValue());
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
      final Row row = proxyState.c;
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
      return;
    }
    proxyState.c.l(columnInfo.createdAtIndex, value);
  }

  @Override
  public String realmGet$endAt() {
    proxyState.e.f();
    return proxyState.c.z(columnInfo.endAtIndex);
  }

  @Override
  public void realmSet$endAt(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.o().q(columnInfo.endAtIndex, row.i(), true);
      } else {
        row.o().r(columnInfo.endAtIndex, row.i(), value, true);
      }
      return;
    }
    proxyState.e.f();
    if (value == null) {
      proxyState.c.r(columnInfo.endAtIndex);
      return;
    }
    proxyState.c.l(columnInfo.endAtIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$liveTypesId() {
    proxyState.e.f();
    if (proxyState.c.H(columnInfo.liveTypesIdIndex)) {
      return null;
    }
    return (int) proxyState.c.y(columnInfo.liveTypesIdIndex);
  }

  @Override
  public void realmSet$liveTypesId(Integer value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.o().q(columnInfo.liveTypesIdIndex, row.i(), true);
      } else {
        row.o().p(columnInfo.liveTypesIdIndex, row.i(), value.intValue(), true);
      }
      return;
    }
    proxyState.e.f();
    if (value == null) {
      proxyState.c.r(columnInfo.liveTypesIdIndex);
      return;
    }
    proxyState.c.D(columnInfo.liveTypesIdIndex, value.intValue());
  }

  /**
   * The URL fields, like startAt, childType, parentType and the account strings further down,
   * follow the string pattern of updatedAt.
   */
  @Override
  public String realmGet$urlFhd() {
    proxyState.e.f();
    return proxyState.c.z(columnInfo.urlFhdIndex);
  }

  @Override
  public void realmSet$urlFhd(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.o().q(columnInfo.urlFhdIndex, row.i(), true);
      } else {
        row.o().r(columnInfo.urlFhdIndex, row.i(), value, true);
      }
      return;
    }
    proxyState.e.f();
    if (value == null) {
      proxyState.c.r(columnInfo.urlFhdIndex);
      return;
    }
    proxyState.c.l(columnInfo.urlFhdIndex, value);
  }

  @Override
  public String realmGet$urlHd() {
    proxyState.e.f();
    return proxyState.c.z(columnInfo.urlHdIndex);
  }

  @Override
  public void realmSet$urlHd(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.o().q(columnInfo.urlHdIndex, row.i(), true);
      } else {
        row.o().r(columnInfo.urlHdIndex, row.i(), value, true);
      }
      return;
    }
    proxyState.e.f();
    if (value == null) {
      proxyState.c.r(columnInfo.urlHdIndex);
      return;
    }
    proxyState.c.l(columnInfo.urlHdIndex, value);
  }

  @Override
  public String realmGet$urlSd() {
    proxyState.e.f();
    return proxyState.c.z(columnInfo.urlSdIndex);
  }

  @Override
  public void realmSet$urlSd(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.o().q(columnInfo.urlSdIndex, row.i(), true);
      } else {
        row.o().r(columnInfo.urlSdIndex, row.i(), value, true);
      }
      return;
    }
    proxyState.e.f();
    if (value == null) {
      proxyState.c.r(columnInfo.urlSdIndex);
      return;
    }
    proxyState.c.l(columnInfo.urlSdIndex, value);
  }

  @Override
  public String realmGet$thumbnailUrl() {
    proxyState.e.f();
    return proxyState.c.z(columnInfo.thumbnailUrlIndex);
  }

  @Override
  public void realmSet$thumbnailUrl(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.o().q(columnInfo.thumbnailUrlIndex, row.i(), true);
      } else {
        row.o().r(columnInfo.thumbnailUrlIndex, row.i(), value, true);
      }
      return;
    }
    proxyState.e.f();
    if (value == null) {
      proxyState.c.r(columnInfo.thumbnailUrlIndex);
      return;
    }
    proxyState.c.l(columnInfo.thumbnailUrlIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$countInit() {
    proxyState.e.f();
    if (proxyState.c.H(columnInfo.countInitIndex)) {
      return null;
    }
    return (int) proxyState.c.y(columnInfo.countInitIndex);
  }

  @Override
  public void realmSet$countInit(Integer value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.o().q(columnInfo.countInitIndex, row.i(), true);
      } else {
        row.o().p(columnInfo.countInitIndex, row.i(), value.intValue(), true);
      }
      return;
    }
    proxyState.e.f();
    if (value == null) {
      proxyState.c.r(columnInfo.countInitIndex);
      return;
    }
    proxyState.c.D(columnInfo.countInitIndex, value.intValue());
  }

  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$visitCountTotal() {
    proxyState.e.f();
    if (proxyState.c.H(columnInfo.visitCountTotalIndex)) {
      return null;
    }
    return (int) proxyState.c.y(columnInfo.visitCountTotalIndex);
  }

  @Override
  public void realmSet$visitCountTotal(Integer value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.o().q(columnInfo.visitCountTotalIndex, row.i(), true);
      } else {
        row.o().p(columnInfo.visitCountTotalIndex, row.i(), value.intValue(), true);
      }
      return;
    }
    proxyState.e.f();
    if (value == null) {
      proxyState.c.r(columnInfo.visitCountTotalIndex);
      return;
    }
    proxyState.c.D(columnInfo.visitCountTotalIndex, value.intValue());
  }

  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$focusCount() {
    proxyState.e.f();
    if (proxyState.c.H(columnInfo.focusCountIndex)) {
      return null;
    }
    return (int) proxyState.c.y(columnInfo.focusCountIndex);
  }

  @Override
  public void realmSet$focusCount(Integer value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.o().q(columnInfo.focusCountIndex, row.i(), true);
      } else {
        row.o().p(columnInfo.focusCountIndex, row.i(), value.intValue(), true);
      }
      return;
    }
    proxyState.e.f();
    if (value == null) {
      proxyState.c.r(columnInfo.focusCountIndex);
      return;
    }
    proxyState.c.D(columnInfo.focusCountIndex, value.intValue());
  }

  @Override
  public String realmGet$startAt() {
    proxyState.e.f();
    return proxyState.c.z(columnInfo.startAtIndex);
  }

  @Override
  public void realmSet$startAt(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.o().q(columnInfo.startAtIndex, row.i(), true);
      } else {
        row.o().r(columnInfo.startAtIndex, row.i(), value, true);
      }
      return;
    }
    proxyState.e.f();
    if (value == null) {
      proxyState.c.r(columnInfo.startAtIndex);
      return;
    }
    proxyState.c.l(columnInfo.startAtIndex, value);
  }

  /**
   * Reads the VideoType link. When q reports the link column empty, the result is null. Otherwise
   * the row's w value for the column is passed, together with VideoType.class, false and an empty
   * list, to v on the Realm, which supplies the object returned.
   */
  @Override
  public VideoType realmGet$type() {
    proxyState.e.f();
    if (proxyState.c.q(columnInfo.typeIndex)) {
      return null;
    }
    return proxyState.e.v(VideoType.class, proxyState.c.w(columnInfo.typeIndex), false, Collections.<String>emptyList());
  }

  /**
   * Writes the VideoType link. The proxyState.b branch has two extra exits, one for proxyState.f
   * false and one for a proxyState.g list that names "type". It also replaces an unmanaged value
   * with the result of T on the Realm before linking, whereas the other branch links the value as
   * given.
   */
  @Override
  public void realmSet$type(VideoType value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      // proxyState.g comes from the context's e list, which copyOrUpdate always sets to an empty
      // list, so on its proxies this check never returns early.
      if (proxyState.g.contains("type")) {
        return;
      }
      // RealmObject.isManaged decides whether T is needed. An unmanaged value is swapped for what
      // T returns, and the cast to RealmObjectProxy further down is applied to that result.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.e).T(value);
      }
      final Row row = proxyState.c;
      if (value == null) {
        // A null value clears the link with M instead of writing a row index.
        row.M(columnInfo.typeIndex);
        return;
      }
      // proxyState.a(value) runs on the object about to be linked before anything is written. The
      // link stores the row index of that object's own row, read through its a() state and c.i().
      proxyState.a(value);
      row.o().o(columnInfo.typeIndex, row.i(), ((RealmObjectProxy) value).a().c.i(), true);
      return;
    }

    // Outside the b branch there is no T step. The value is cast to RealmObjectProxy, so it must
    // already be a proxy; a plain VideoType makes the cast throw unless proxyState.a rejects it
    // first.
    proxyState.e.f();
    if (value == null) {
      proxyState.c.M(columnInfo.typeIndex);
      return;
    }
    proxyState.a(value);
    proxyState.c.A(columnInfo.typeIndex, ((RealmObjectProxy) value).a().c.i());
  }

  @Override
  public String realmGet$childType() {
    proxyState.e.f();
    return proxyState.c.z(columnInfo.childTypeIndex);
  }

  @Override
  public void realmSet$childType(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.o().q(columnInfo.childTypeIndex, row.i(), true);
      } else {
        row.o().r(columnInfo.childTypeIndex, row.i(), value, true);
      }
      return;
    }
    proxyState.e.f();
    if (value == null) {
      proxyState.c.r(columnInfo.childTypeIndex);
      return;
    }
    proxyState.c.l(columnInfo.childTypeIndex, value);
  }

  @Override
  public String realmGet$parentType() {
    proxyState.e.f();
    return proxyState.c.z(columnInfo.parentTypeIndex);
  }

  @Override
  public void realmSet$parentType(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.o().q(columnInfo.parentTypeIndex, row.i(), true);
      } else {
        row.o().r(columnInfo.parentTypeIndex, row.i(), value, true);
      }
      return;
    }
    proxyState.e.f();
    if (value == null) {
      proxyState.c.r(columnInfo.parentTypeIndex);
      return;
    }
    proxyState.c.l(columnInfo.parentTypeIndex, value);
  }

  @Override
  public String realmGet$accountNickname() {
    proxyState.e.f();
    return proxyState.c.z(columnInfo.accountNicknameIndex);
  }

  @Override
  public void realmSet$accountNickname(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.o().q(columnInfo.accountNicknameIndex, row.i(), true);
      } else {
        row.o().r(columnInfo.accountNicknameIndex, row.i(), value, true);
      }
      return;
    }
    proxyState.e.f();
    if (value == null) {
      proxyState.c.r(columnInfo.accountNicknameIndex);
      return;
    }
    proxyState.c.l(columnInfo.accountNicknameIndex, value);
  }

  @Override
  public String realmGet$accountIcon() {
    proxyState.e.f();
    return proxyState.c.z(columnInfo.accountIconIndex);
  }

  @Override
  public void realmSet$accountIcon(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.o().q(columnInfo.accountIconIndex, row.i(), true);
      } else {
        row.o().r(columnInfo.accountIconIndex, row.i(), value, true);
      }
      return;
    }
    proxyState.e.f();
    if (value == null) {
      proxyState.c.r(columnInfo.accountIconIndex);
      return;
    }
    proxyState.c.l(columnInfo.accountIconIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$accountRoomLiveStatus() {
    proxyState.e.f();
    if (proxyState.c.H(columnInfo.accountRoomLiveStatusIndex)) {
      return null;
    }
    return (int) proxyState.c.y(columnInfo.accountRoomLiveStatusIndex);
  }

  @Override
  public void realmSet$accountRoomLiveStatus(Integer value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.o().q(columnInfo.accountRoomLiveStatusIndex, row.i(), true);
      } else {
        row.o().p(columnInfo.accountRoomLiveStatusIndex, row.i(), value.intValue(), true);
      }
      return;
    }
    proxyState.e.f();
    if (value == null) {
      proxyState.c.r(columnInfo.accountRoomLiveStatusIndex);
      return;
    }
    proxyState.c.D(columnInfo.accountRoomLiveStatusIndex, value.intValue());
  }

  @Override
  public String realmGet$accountRoomTitle() {
    proxyState.e.f();
    return proxyState.c.z(columnInfo.accountRoomTitleIndex);
  }

  @Override
  public void realmSet$accountRoomTitle(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.o().q(columnInfo.accountRoomTitleIndex, row.i(), true);
      } else {
        row.o().r(columnInfo.accountRoomTitleIndex, row.i(), value, true);
      }
      return;
    }
    proxyState.e.f();
    if (value == null) {
      proxyState.c.r(columnInfo.accountRoomTitleIndex);
      return;
    }
    proxyState.c.l(columnInfo.accountRoomTitleIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$accountRoomFocusCount() {
    proxyState.e.f();
    if (proxyState.c.H(columnInfo.accountRoomFocusCountIndex)) {
      return null;
    }
    return (int) proxyState.c.y(columnInfo.accountRoomFocusCountIndex);
  }

  @Override
  public void realmSet$accountRoomFocusCount(Integer value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.o().q(columnInfo.accountRoomFocusCountIndex, row.i(), true);
      } else {
        row.o().p(columnInfo.accountRoomFocusCountIndex, row.i(), value.intValue(), true);
      }
      return;
    }
    proxyState.e.f();
    if (value == null) {
      proxyState.c.r(columnInfo.accountRoomFocusCountIndex);
      return;
    }
    proxyState.c.D(columnInfo.accountRoomFocusCountIndex, value.intValue());
  }

  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$numberOfLikes() {
    proxyState.e.f();
    if (proxyState.c.H(columnInfo.numberOfLikesIndex)) {
      return null;
    }
    return (int) proxyState.c.y(columnInfo.numberOfLikesIndex);
  }

  @Override
  public void realmSet$numberOfLikes(Integer value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.o().q(columnInfo.numberOfLikesIndex, row.i(), true);
      } else {
        row.o().p(columnInfo.numberOfLikesIndex, row.i(), value.intValue(), true);
      }
      return;
    }
    proxyState.e.f();
    if (value == null) {
      proxyState.c.r(columnInfo.numberOfLikesIndex);
      return;
    }
    proxyState.c.D(columnInfo.numberOfLikesIndex, value.intValue());
  }

  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$iLikeThisId() {
    proxyState.e.f();
    if (proxyState.c.H(columnInfo.iLikeThisIdIndex)) {
      return null;
    }
    return (int) proxyState.c.y(columnInfo.iLikeThisIdIndex);
  }

  @Override
  public void realmSet$iLikeThisId(Integer value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.o().q(columnInfo.iLikeThisIdIndex, row.i(), true);
      } else {
        row.o().p(columnInfo.iLikeThisIdIndex, row.i(), value.intValue(), true);
      }
      return;
    }
    proxyState.e.f();
    if (value == null) {
      proxyState.c.r(columnInfo.iLikeThisIdIndex);
      return;
    }
    proxyState.c.D(columnInfo.iLikeThisIdIndex, value.intValue());
  }

  /**
   * Boolean columns use the same H null test, then return v for the value; unlike the integer
   * getters, no cast is involved.
   */
  @Override
  public Boolean realmGet$isFocus() {
    proxyState.e.f();
    if (proxyState.c.H(columnInfo.isFocusIndex)) {
      return null;
    }
    return proxyState.c.v(columnInfo.isFocusIndex);
  }

  /**
   * A non-null Boolean is passed to n on the table in the b branch and to t on the row otherwise;
   * null takes the usual q and r calls.
   */
  @Override
  public void realmSet$isFocus(Boolean value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.o().q(columnInfo.isFocusIndex, row.i(), true);
      } else {
        row.o().n(columnInfo.isFocusIndex, row.i(), value, true);
      }
      return;
    }
    proxyState.e.f();
    if (value == null) {
      proxyState.c.r(columnInfo.isFocusIndex);
      return;
    }
    proxyState.c.t(columnInfo.isFocusIndex, value);
  }

  @Override
  public Boolean realmGet$isCollect() {
    proxyState.e.f();
    if (proxyState.c.H(columnInfo.isCollectIndex)) {
      return null;
    }
    return proxyState.c.v(columnInfo.isCollectIndex);
  }

  @Override
  public void realmSet$isCollect(Boolean value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.o().q(columnInfo.isCollectIndex, row.i(), true);
      } else {
        row.o().n(columnInfo.isCollectIndex, row.i(), value, true);
      }
      return;
    }
    proxyState.e.f();
    if (value == null) {
      proxyState.c.r(columnInfo.isCollectIndex);
      return;
    }
    proxyState.c.t(columnInfo.isCollectIndex, value);
  }

  /**
   * isMobile is an integer column despite its name: it uses the H and y path, and the schema
   * registers it as RealmFieldType.INTEGER.
   */
  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$isMobile() {
    proxyState.e.f();
    if (proxyState.c.H(columnInfo.isMobileIndex)) {
      return null;
    }
    return (int) proxyState.c.y(columnInfo.isMobileIndex);
  }

  @Override
  public void realmSet$isMobile(Integer value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.o().q(columnInfo.isMobileIndex, row.i(), true);
      } else {
        row.o().p(columnInfo.isMobileIndex, row.i(), value.intValue(), true);
      }
      return;
    }
    proxyState.e.f();
    if (value == null) {
      proxyState.c.r(columnInfo.isMobileIndex);
      return;
    }
    proxyState.c.D(columnInfo.isMobileIndex, value.intValue());
  }

  /**
   * isChannel and channelNum are string columns in the schema, so they follow the z pattern with
   * no null test.
   */
  @Override
  public String realmGet$isChannel() {
    proxyState.e.f();
    return proxyState.c.z(columnInfo.isChannelIndex);
  }

  @Override
  public void realmSet$isChannel(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.o().q(columnInfo.isChannelIndex, row.i(), true);
      } else {
        row.o().r(columnInfo.isChannelIndex, row.i(), value, true);
      }
      return;
    }
    proxyState.e.f();
    if (value == null) {
      proxyState.c.r(columnInfo.isChannelIndex);
      return;
    }
    proxyState.c.l(columnInfo.isChannelIndex, value);
  }

  @Override
  public String realmGet$channelNum() {
    proxyState.e.f();
    return proxyState.c.z(columnInfo.channelNumIndex);
  }

  @Override
  public void realmSet$channelNum(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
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
      return;
    }
    proxyState.c.l(columnInfo.channelNumIndex, value);
  }

  /**
   * Describes the VideoInfo table. The builder is given the name "VideoInfo" and the count 32,
   * then one entry per field in the same order as the column info. The id entry is the only one
   * whose second and third flags are true; every other scalar field passes three false flags.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("VideoInfo", 32, 0);
    builder.b("id", RealmFieldType.INTEGER, true, true, false);
    builder.b("updatedAt", RealmFieldType.STRING, false, false, false);
    builder.b("name", RealmFieldType.STRING, false, false, false);
    builder.b("info", RealmFieldType.STRING, false, false, false);
    builder.b("accountsId", RealmFieldType.INTEGER, false, false, false);
    builder.b("publishSetting", RealmFieldType.INTEGER, false, false, false);
    builder.b("createdAt", RealmFieldType.STRING, false, false, false);
    builder.b("endAt", RealmFieldType.STRING, false, false, false);
    builder.b("liveTypesId", RealmFieldType.INTEGER, false, false, false);
    builder.b("urlFhd", RealmFieldType.STRING, false, false, false);
    builder.b("urlHd", RealmFieldType.STRING, false, false, false);
    builder.b("urlSd", RealmFieldType.STRING, false, false, false);
    builder.b("thumbnailUrl", RealmFieldType.STRING, false, false, false);
    builder.b("countInit", RealmFieldType.INTEGER, false, false, false);
    builder.b("visitCountTotal", RealmFieldType.INTEGER, false, false, false);
    builder.b("focusCount", RealmFieldType.INTEGER, false, false, false);
    builder.b("startAt", RealmFieldType.STRING, false, false, false);
    // The only link field, registered with a and the target "VideoType" instead of the three
    // flags. copyOrUpdate and createDetachedCopy hand this field to VideoTypeRealmProxy.
    builder.a("type", RealmFieldType.OBJECT, "VideoType");
    builder.b("childType", RealmFieldType.STRING, false, false, false);
    builder.b("parentType", RealmFieldType.STRING, false, false, false);
    builder.b("accountNickname", RealmFieldType.STRING, false, false, false);
    builder.b("accountIcon", RealmFieldType.STRING, false, false, false);
    builder.b("accountRoomLiveStatus", RealmFieldType.INTEGER, false, false, false);
    builder.b("accountRoomTitle", RealmFieldType.STRING, false, false, false);
    builder.b("accountRoomFocusCount", RealmFieldType.INTEGER, false, false, false);
    builder.b("numberOfLikes", RealmFieldType.INTEGER, false, false, false);
    builder.b("iLikeThisId", RealmFieldType.INTEGER, false, false, false);
    builder.b("isFocus", RealmFieldType.BOOLEAN, false, false, false);
    builder.b("isCollect", RealmFieldType.BOOLEAN, false, false, false);
    builder.b("isMobile", RealmFieldType.INTEGER, false, false, false);
    builder.b("isChannel", RealmFieldType.STRING, false, false, false);
    builder.b("channelNum", RealmFieldType.STRING, false, false, false);
    return builder.c();
  }

  /**
   * Returns a stored VideoInfo for the given object. A proxy already bound to a Realm with the
   * same b_4.c_3 string is returned unchanged, and an object already in cache returns its cached
   * proxy. With update true, an existing row with a matching id is overwritten field by field. If
   * no row matches, or update is false, a new row is built, and its proxy is cached before the
   * VideoType link is copied.
   */
  public static VideoInfo copyOrUpdate(Realm realm, VideoInfoColumnInfo columnInfo, VideoInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.a().e != null) {
        BaseRealm otherRealm = objectProxy.a().e;
        // != compares the two a_4 values by reference. If they differ, copying stops with
        // IllegalArgumentException before the cache is read or changed.
        if (otherRealm.a_4 != realm.a_4) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // When the strings match, the caller gets its own object back, so no row is written and
        // the cache stays unchanged.
        if (otherRealm.b_4.c_3.equals(realm.b_4.c_3)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
    // The cache key is the caller's instance, so meeting the same instance again during one copy
    // run yields the first proxy instead of another row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (VideoInfo) cachedRealmObject;
    }

    VideoType type = null;
    VideoInfo realmObject = null;
    boolean canUpdate = update;
    // canUpdate starts as update and falls to false when no row has this id, which sends control
    // to the new-row branch below.
    if (canUpdate) {
      Table table = realm.i.c(VideoInfo.class);
      long pkColumnIndex = columnInfo.idIndex;
      Integer realmGet$id = object.realmGet$id();
      long rowIndex;
      // A null id is looked up with c on the table, and a non-null one with b and the id widened
      // to long. A result of -1 from either turns canUpdate off.
      if (realmGet$id == null) {
        rowIndex = table.c(pkColumnIndex);
      } else {
        rowIndex = table.b(pkColumnIndex, realmGet$id.longValue());
      }
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // The context fields are set just before the proxy is constructed, because b() reads them
        // during construction. The finally block calls objectContext.a() even if building the
        // proxy throws.
        try {
          UncheckedRow row = table.l(rowIndex);
          objectContext.a = realm;
          objectContext.b = row;
          objectContext.c = columnInfo;
          objectContext.d = false;
          objectContext.e = Collections.<String>emptyList();
          realmObject = new VideoInfoRealmProxy();
          // This proxy points at the existing row and is what the method returns once the builder
          // below has written the new values.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    if (canUpdate) {
      // the row already exists: overwrite it with every field of the given object
      OsObjectBuilder builder = new OsObjectBuilder(realm.i.c(VideoInfo.class), columnInfo.classKey, flags);
      // Every field, id included, is added in schema order. Null Integer, String and Boolean
      // values are handed to f, v and a unchanged.
      builder.f(columnInfo.idIndex, object.realmGet$id());
      builder.v(columnInfo.updatedAtIndex, object.realmGet$updatedAt());
      builder.v(columnInfo.nameIndex, object.realmGet$name());
      builder.v(columnInfo.infoIndex, object.realmGet$info());
      builder.f(columnInfo.accountsIdIndex, object.realmGet$accountsId());
      builder.f(columnInfo.publishSettingIndex, object.realmGet$publishSetting());
      builder.v(columnInfo.createdAtIndex, object.realmGet$createdAt());
      builder.v(columnInfo.endAtIndex, object.realmGet$endAt());
      builder.f(columnInfo.liveTypesIdIndex, object.realmGet$liveTypesId());
      builder.v(columnInfo.urlFhdIndex, object.realmGet$urlFhd());
      builder.v(columnInfo.urlHdIndex, object.realmGet$urlHd());
      builder.v(columnInfo.urlSdIndex, object.realmGet$urlSd());
      builder.v(columnInfo.thumbnailUrlIndex, object.realmGet$thumbnailUrl());
      builder.f(columnInfo.countInitIndex, object.realmGet$countInit());
      builder.f(columnInfo.visitCountTotalIndex, object.realmGet$visitCountTotal());
      builder.f(columnInfo.focusCountIndex, object.realmGet$focusCount());
      builder.v(columnInfo.startAtIndex, object.realmGet$startAt());

      // For the link, null goes to OsObjectBuilder.nativeAddNull with builder.c, and a VideoType
      // already in cache is linked directly. Anything else is first copied through
      // VideoTypeRealmProxy.copyOrUpdate with update set to true, which matches the caller's flag
      // because this branch runs only when update was true.
      VideoType typeObj = object.realmGet$type();
      if (typeObj == null) {
        OsObjectBuilder.nativeAddNull(builder.c, columnInfo.typeIndex);
      } else {
        VideoType cachetype = (VideoType) cache.get(typeObj);
        if (cachetype != null) {
          builder.l(columnInfo.typeIndex, cachetype);
        } else {
          long typeIndex = columnInfo.typeIndex;
          realm.i.a();
          builder.l(typeIndex, VideoTypeRealmProxy.copyOrUpdate(realm, (VideoTypeRealmProxy.VideoTypeColumnInfo) realm.i.f.a(VideoType.class), typeObj, true, cache, flags));
        }
      }

      builder.v(columnInfo.childTypeIndex, object.realmGet$childType());
      builder.v(columnInfo.parentTypeIndex, object.realmGet$parentType());
      builder.v(columnInfo.accountNicknameIndex, object.realmGet$accountNickname());
      builder.v(columnInfo.accountIconIndex, object.realmGet$accountIcon());
      builder.f(columnInfo.accountRoomLiveStatusIndex, object.realmGet$accountRoomLiveStatus());
      builder.v(columnInfo.accountRoomTitleIndex, object.realmGet$accountRoomTitle());
      builder.f(columnInfo.accountRoomFocusCountIndex, object.realmGet$accountRoomFocusCount());
      builder.f(columnInfo.numberOfLikesIndex, object.realmGet$numberOfLikes());
      builder.f(columnInfo.iLikeThisIdIndex, object.realmGet$iLikeThisId());
      builder.a(columnInfo.isFocusIndex, object.realmGet$isFocus());
      builder.a(columnInfo.isCollectIndex, object.realmGet$isCollect());
      builder.f(columnInfo.isMobileIndex, object.realmGet$isMobile());
      builder.v(columnInfo.isChannelIndex, object.realmGet$isChannel());
      builder.v(columnInfo.channelNumIndex, object.realmGet$channelNum());
      // builder.C() comes after the last field is added. The proxy created above already points at
      // the row being updated, so it is returned without being rebuilt.
      builder.C();
    } else {
      RealmObjectProxy cachedObject = cache.get(object);
      if (cachedObject != null) {
        realmObject = (VideoInfo) cachedObject;
      } else {
        // a new row is created; the linked type is set once the proxy exists
        OsObjectBuilder builder = new OsObjectBuilder(realm.i.c(VideoInfo.class), columnInfo.classKey, flags);
        // Same field writes as the update branch, except that type is left out; the link is set
        // through the proxy once the row exists.
        builder.f(columnInfo.idIndex, object.realmGet$id());
        builder.v(columnInfo.updatedAtIndex, object.realmGet$updatedAt());
        builder.v(columnInfo.nameIndex, object.realmGet$name());
        builder.v(columnInfo.infoIndex, object.realmGet$info());
        builder.f(columnInfo.accountsIdIndex, object.realmGet$accountsId());
        builder.f(columnInfo.publishSettingIndex, object.realmGet$publishSetting());
        builder.v(columnInfo.createdAtIndex, object.realmGet$createdAt());
        builder.v(columnInfo.endAtIndex, object.realmGet$endAt());
        builder.f(columnInfo.liveTypesIdIndex, object.realmGet$liveTypesId());
        builder.v(columnInfo.urlFhdIndex, object.realmGet$urlFhd());
        builder.v(columnInfo.urlHdIndex, object.realmGet$urlHd());
        builder.v(columnInfo.urlSdIndex, object.realmGet$urlSd());
        builder.v(columnInfo.thumbnailUrlIndex, object.realmGet$thumbnailUrl());
        builder.f(columnInfo.countInitIndex, object.realmGet$countInit());
        builder.f(columnInfo.visitCountTotalIndex, object.realmGet$visitCountTotal());
        builder.f(columnInfo.focusCountIndex, object.realmGet$focusCount());
        builder.v(columnInfo.startAtIndex, object.realmGet$startAt());
        builder.v(columnInfo.childTypeIndex, object.realmGet$childType());
        builder.v(columnInfo.parentTypeIndex, object.realmGet$parentType());
        builder.v(columnInfo.accountNicknameIndex, object.realmGet$accountNickname());
        builder.v(columnInfo.accountIconIndex, object.realmGet$accountIcon());
        builder.f(columnInfo.accountRoomLiveStatusIndex, object.realmGet$accountRoomLiveStatus());
        builder.v(columnInfo.accountRoomTitleIndex, object.realmGet$accountRoomTitle());
        builder.f(columnInfo.accountRoomFocusCountIndex, object.realmGet$accountRoomFocusCount());
        builder.f(columnInfo.numberOfLikesIndex, object.realmGet$numberOfLikes());
        builder.f(columnInfo.iLikeThisIdIndex, object.realmGet$iLikeThisId());
        builder.a(columnInfo.isFocusIndex, object.realmGet$isFocus());
        builder.a(columnInfo.isCollectIndex, object.realmGet$isCollect());
        builder.f(columnInfo.isMobileIndex, object.realmGet$isMobile());
        builder.v(columnInfo.isChannelIndex, object.realmGet$isChannel());
        builder.v(columnInfo.channelNumIndex, object.realmGet$channelNum());

        // builder.z() yields the new row. Its proxy is built from a fresh context whose column
        // info comes from realm.i.f for VideoInfo.class, not from the columnInfo argument the
        // update branch uses.
        UncheckedRow row = builder.z();
        final BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        realm.i.a();
        ColumnInfo rowColumnInfo = realm.i.f.a(VideoInfo.class);
        rowContext.a = realm;
        rowContext.b = row;
        rowContext.c = rowColumnInfo;
        rowContext.d = false;
        rowContext.e = Collections.<String>emptyList();
        VideoInfoRealmProxy proxy = new VideoInfoRealmProxy();
        realmObject = proxy;
        // rowContext.a() is called only once the proxy exists, since b() reads the context during
        // construction.
        rowContext.a();
        // The proxy goes into cache before the VideoType is copied. A nested call into this method
        // with the same object then returns this proxy at the cache check instead of making a
        // second row.
        cache.put(object, proxy);

        VideoType typeObj = object.realmGet$type();
        // A VideoType already in cache is linked and the method returns at once; otherwise the
        // link is copied with the caller's update flag. When typeObj is null, type stays null and
        // realmSet$type clears the link.
        if (typeObj != null) {
          VideoType cachetype = (VideoType) cache.get(typeObj);
          if (cachetype != null) {
            proxy.realmSet$type(cachetype);
            return realmObject;
          }
          realm.i.a();
          type = VideoTypeRealmProxy.copyOrUpdate(realm, (VideoTypeRealmProxy.VideoTypeColumnInfo) realm.i.f.a(VideoType.class), typeObj, update, cache, flags);
        }
        proxy.realmSet$type(type);
      }
    }
    return realmObject;
  }

  /**
   * Builds an unmanaged VideoInfo holding the values of realmObject, following the type link one
   * level deeper on each call. Once currentDepth passes maxDepth, null is returned instead. cache
   * maps each source object to its copy and the depth it was copied at, so shared or cyclic links
   * reuse one copy.
   */
  public static VideoInfo createDetachedCopy(VideoInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Example: with maxDepth 0, the top object is copied at depth 0 and its type is requested at
    // depth 1, which returns null, so the copy has no type.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    VideoInfo unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new VideoInfo();
      // The entry is stored before any field is copied. A cycle that leads back here, always at a
      // greater depth, therefore returns the partly filled copy instead of recursing without end.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy made at the same or a shallower depth already reaches at least as far, so it is
      // returned as is. Meeting the object at a shallower depth reuses the instance, records the
      // new depth and copies every field again, so its type is followed further. For example, with
      // maxDepth 2, an object first met at depth 2 gets no type, since depth 3 is cut off; met
      // later at depth 1, its type is rebuilt at depth 2.
      if (currentDepth >= cachedObject.a) {
        return (VideoInfo) cachedObject.b;
      } else {
        unmanagedObject = (VideoInfo) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
    unmanagedObject.realmSet$name(realmObject.realmGet$name());
    unmanagedObject.realmSet$info(realmObject.realmGet$info());
    unmanagedObject.realmSet$accountsId(realmObject.realmGet$accountsId());
    unmanagedObject.realmSet$publishSetting(realmObject.realmGet$publishSetting());
    unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
    unmanagedObject.realmSet$endAt(realmObject.realmGet$endAt());
    unmanagedObject.realmSet$liveTypesId(realmObject.realmGet$liveTypesId());
    unmanagedObject.realmSet$urlFhd(realmObject.realmGet$urlFhd());
    unmanagedObject.realmSet$urlHd(realmObject.realmGet$urlHd());
    unmanagedObject.realmSet$urlSd(realmObject.realmGet$urlSd());
    unmanagedObject.realmSet$thumbnailUrl(realmObject.realmGet$thumbnailUrl());
    unmanagedObject.realmSet$countInit(realmObject.realmGet$countInit());
    unmanagedObject.realmSet$visitCountTotal(realmObject.realmGet$visitCountTotal());
    unmanagedObject.realmSet$focusCount(realmObject.realmGet$focusCount());
    unmanagedObject.realmSet$startAt(realmObject.realmGet$startAt());

    // Only the link is copied recursively. It is requested at currentDepth + 1 and shares cache
    // with this call.
    unmanagedObject.realmSet$type(VideoTypeRealmProxy.createDetachedCopy(realmObject.realmGet$type(), currentDepth + 1, maxDepth, cache));

    unmanagedObject.realmSet$childType(realmObject.realmGet$childType());
    unmanagedObject.realmSet$parentType(realmObject.realmGet$parentType());
    unmanagedObject.realmSet$accountNickname(realmObject.realmGet$accountNickname());
    unmanagedObject.realmSet$accountIcon(realmObject.realmGet$accountIcon());
    unmanagedObject.realmSet$accountRoomLiveStatus(realmObject.realmGet$accountRoomLiveStatus());
    unmanagedObject.realmSet$accountRoomTitle(realmObject.realmGet$accountRoomTitle());
    unmanagedObject.realmSet$accountRoomFocusCount(realmObject.realmGet$accountRoomFocusCount());
    unmanagedObject.realmSet$numberOfLikes(realmObject.realmGet$numberOfLikes());
    unmanagedObject.realmSet$iLikeThisId(realmObject.realmGet$iLikeThisId());
    unmanagedObject.realmSet$isFocus(realmObject.realmGet$isFocus());
    unmanagedObject.realmSet$isCollect(realmObject.realmGet$isCollect());
    unmanagedObject.realmSet$isMobile(realmObject.realmGet$isMobile());
    unmanagedObject.realmSet$isChannel(realmObject.realmGet$isChannel());
    unmanagedObject.realmSet$channelNum(realmObject.realmGet$channelNum());
    return unmanagedObject;
  }

  /**
   * Returns "Invalid object" when RealmObject.isValid fails. Otherwise it lists every field as
   * {name:value} in schema order, calling each getter twice: once for the null test and once for
   * the value.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("VideoInfo = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{updatedAt:");
    stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{info:");
    stringBuilder.append(realmGet$info() != null ? realmGet$info() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{accountsId:");
    stringBuilder.append(realmGet$accountsId() != null ? realmGet$accountsId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{publishSetting:");
    stringBuilder.append(realmGet$publishSetting() != null ? realmGet$publishSetting() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createdAt:");
    stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{endAt:");
    stringBuilder.append(realmGet$endAt() != null ? realmGet$endAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{liveTypesId:");
    stringBuilder.append(realmGet$liveTypesId() != null ? realmGet$liveTypesId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{urlFhd:");
    stringBuilder.append(realmGet$urlFhd() != null ? realmGet$urlFhd() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{urlHd:");
    stringBuilder.append(realmGet$urlHd() != null ? realmGet$urlHd() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{urlSd:");
    stringBuilder.append(realmGet$urlSd() != null ? realmGet$urlSd() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{thumbnailUrl:");
    stringBuilder.append(realmGet$thumbnailUrl() != null ? realmGet$thumbnailUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{countInit:");
    stringBuilder.append(realmGet$countInit() != null ? realmGet$countInit() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{visitCountTotal:");
    stringBuilder.append(realmGet$visitCountTotal() != null ? realmGet$visitCountTotal() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{focusCount:");
    stringBuilder.append(realmGet$focusCount() != null ? realmGet$focusCount() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{startAt:");
    stringBuilder.append(realmGet$startAt() != null ? realmGet$startAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    // The linked VideoType appears only as the word VideoType or null, so printing never reads the
    // link's own fields.
    stringBuilder.append(realmGet$type() != null ? "VideoType" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{childType:");
    stringBuilder.append(realmGet$childType() != null ? realmGet$childType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{parentType:");
    stringBuilder.append(realmGet$parentType() != null ? realmGet$parentType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{accountNickname:");
    stringBuilder.append(realmGet$accountNickname() != null ? realmGet$accountNickname() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{accountIcon:");
    stringBuilder.append(realmGet$accountIcon() != null ? realmGet$accountIcon() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{accountRoomLiveStatus:");
    stringBuilder.append(realmGet$accountRoomLiveStatus() != null ? realmGet$accountRoomLiveStatus() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{accountRoomTitle:");
    stringBuilder.append(realmGet$accountRoomTitle() != null ? realmGet$accountRoomTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{accountRoomFocusCount:");
    stringBuilder.append(realmGet$accountRoomFocusCount() != null ? realmGet$accountRoomFocusCount() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{numberOfLikes:");
    stringBuilder.append(realmGet$numberOfLikes() != null ? realmGet$numberOfLikes() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{iLikeThisId:");
    stringBuilder.append(realmGet$iLikeThisId() != null ? realmGet$iLikeThisId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isFocus:");
    stringBuilder.append(realmGet$isFocus() != null ? realmGet$isFocus() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isCollect:");
    stringBuilder.append(realmGet$isCollect() != null ? realmGet$isCollect() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isMobile:");
    stringBuilder.append(realmGet$isMobile() != null ? realmGet$isMobile() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isChannel:");
    stringBuilder.append(realmGet$isChannel() != null ? realmGet$isChannel() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{channelNum:");
    stringBuilder.append(realmGet$channelNum() != null ? realmGet$channelNum() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Exposes proxyState. copyOrUpdate reads another proxy's Realm through it, and realmSet$type
   * reads the linked object's row index through it.
   */
  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  /**
   * Combines the same three parts that equals compares: the Realm's b_4.c_3 string, the table name
   * from o().j(), and the row index. They are mixed with the 17 and 31 multipliers, so proxies
   * that compare equal also hash alike.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.e.b_4.c_3;
    String tableName = proxyState.c.o().j();
    long rowIndex = proxyState.c.i();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int by xoring its high and low halves. Index 5 gives 5,
    // while 4294967297, with high half 1 and low half 1, gives 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when the other object's class is exactly VideoInfoRealmProxy and both
   * share the Realm's b_4.c_3 string, the table name and the row index. Separate proxy instances
   * for one row therefore compare equal. Because getClass() is compared rather than instanceof, a
   * plain VideoInfo or any subclass never equals a proxy.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || VideoInfoRealmProxy.class != o.getClass()) return false;
    VideoInfoRealmProxy aVideoInfo = (VideoInfoRealmProxy)o;

    String path = proxyState.e.b_4.c_3;
    String otherPath = aVideoInfo.proxyState.e.b_4.c_3;
    // Null on both sides counts as a match, for the Realm string here and for the table name
    // below; null on one side only does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.c.o().j();
    String otherTableName = aVideoInfo.proxyState.c.o().j();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The row index is the last test; reaching the end means all three parts matched.
    if (proxyState.c.i() != aVideoInfo.proxyState.c.i()) return false;

    return true;
  }
}
