/*
 * Maps each listed model class to its Realm proxy class so Realm can copy, bind and describe model
 * objects. Every method resolves a model class and walks an if-else chain of exact class
 * comparisons, either delegating to the proxy's static helpers or, for several classes, doing the
 * work inline; a class missing from a chain ends in getMissingProxyClassException. copyOrUpdate
 * turns source objects into managed rows, createDetachedCopy turns managed objects into plain
 * unmanaged ones, and newInstance wraps an existing row. Proxies are bound to rows through the
 * per-thread BaseRealm.objectContext, which is set just before a proxy is constructed and cleared
 * right after.
 */
package io.realm;

import com.solrivex.beststar.model.common.Channel;
import com.solrivex.beststar.model.common.LiveType;
import com.solrivex.beststar.model.common.LiveTypeParent;
import com.solrivex.beststar.model.common.NumberOfLikesRef;
import com.solrivex.beststar.model.common.ScheduleRoom;
import com.solrivex.beststar.model.common.StreamUrlFlv;
import com.solrivex.beststar.model.common.StreamUrlHls;
import com.solrivex.beststar.model.common.StreamUrlRtmp;
import com.solrivex.beststar.model.feedback_item.FeedbackItem;
import com.solrivex.beststar.model.feedback_item.FeedbackItemData;
import com.solrivex.beststar.model.get_activity.Datum;
import com.solrivex.beststar.model.get_activity.GetActivity;
import com.solrivex.beststar.model.gift_list.GiftData;
import com.solrivex.beststar.model.gift_list.GiftList;
import com.solrivex.beststar.model.hot_home.HotHome;
import com.solrivex.beststar.model.hot_home.HotResult;
import com.solrivex.beststar.model.hot_home.Room;
import com.solrivex.beststar.model.hot_top.HotTop;
import com.solrivex.beststar.model.hot_top.TopResult;
import com.solrivex.beststar.model.im.RecentAccount;
import com.solrivex.beststar.model.im.RecentAccountinfo;
import com.solrivex.beststar.model.my_info.InfoResult;
import com.solrivex.beststar.model.my_info.MyInfo;
import com.solrivex.beststar.model.player.Player;
import com.solrivex.beststar.model.player.Playerinfo;
import com.solrivex.beststar.model.report_item.ReportItem;
import com.solrivex.beststar.model.report_item.ReportItemData;
import com.solrivex.beststar.model.video.Video;
import com.solrivex.beststar.model.video.VideoInfo;
import com.solrivex.beststar.model.video.VideoType;
import com.solrivex.beststar.model.video_comment.VideoComment;
import com.solrivex.beststar.model.video_comment.VideoCommentsInfo;
import com.solrivex.beststar.model.video_comment_replies.VideoCommentsRepliesInfo;
import com.solrivex.beststar.model.video_comment_replies.Video_Comment_Replies;
import com.solrivex.beststar.model.video_list.Data;
import com.solrivex.beststar.model.video_list.VideoList;
import com.solrivex.beststar.model.video_list.VideoRoom;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import app.model.proxy.RealmObjectProxy;
import app.model.proxy.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Registered as a Realm module, this mediator is consulted for every model class it lists.
 * Dispatch throughout uses Class.equals, not isAssignableFrom, so only the exact listed classes
 * match: a subclass of a model class, or any class absent from a chain, falls through to
 * getMissingProxyClassException. When a model class is added it has to appear in MODEL_CLASSES and
 * in every dispatch chain below, or the methods will disagree about which classes are supported.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The set of model classes this module exposes, returned as-is by getModelClasses. It is built
     * once in the static initializer and published read-only. Adding a class here without a
     * matching branch in copyOrUpdate, createColumnInfo, createDetachedCopy,
     * getExpectedObjectSchemaInfoMap, getSimpleClassNameImpl and newInstance would advertise a
     * class those methods reject with the missing-proxy exception.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 37 matches the 37 add calls below. HashSet passes it to HashMap,
        // which rounds it up to a 64-bucket table with a resize threshold of 48 (64 × 0.75), so
        // all 37 insertions fit without a rehash.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(37);
        modelClasses.add(com.solrivex.beststar.model.common.Channel.class);
        modelClasses.add(com.solrivex.beststar.model.common.LiveType.class);
        modelClasses.add(com.solrivex.beststar.model.common.LiveTypeParent.class);
        modelClasses.add(com.solrivex.beststar.model.common.NumberOfLikesRef.class);
        modelClasses.add(com.solrivex.beststar.model.common.ScheduleRoom.class);
        modelClasses.add(com.solrivex.beststar.model.common.StreamUrlFlv.class);
        modelClasses.add(com.solrivex.beststar.model.common.StreamUrlHls.class);
        modelClasses.add(com.solrivex.beststar.model.common.StreamUrlRtmp.class);
        modelClasses.add(com.solrivex.beststar.model.feedback_item.FeedbackItem.class);
        modelClasses.add(com.solrivex.beststar.model.feedback_item.FeedbackItemData.class);
        modelClasses.add(com.solrivex.beststar.model.get_activity.Datum.class);
        modelClasses.add(com.solrivex.beststar.model.get_activity.GetActivity.class);
        modelClasses.add(com.solrivex.beststar.model.gift_list.GiftData.class);
        modelClasses.add(com.solrivex.beststar.model.gift_list.GiftList.class);
        modelClasses.add(com.solrivex.beststar.model.hot_home.HotHome.class);
        modelClasses.add(com.solrivex.beststar.model.hot_home.HotResult.class);
        modelClasses.add(com.solrivex.beststar.model.hot_home.Room.class);
        modelClasses.add(com.solrivex.beststar.model.hot_top.HotTop.class);
        modelClasses.add(com.solrivex.beststar.model.hot_top.TopResult.class);
        modelClasses.add(com.solrivex.beststar.model.im.RecentAccount.class);
        modelClasses.add(com.solrivex.beststar.model.im.RecentAccountinfo.class);
        modelClasses.add(com.solrivex.beststar.model.my_info.InfoResult.class);
        modelClasses.add(com.solrivex.beststar.model.my_info.MyInfo.class);
        modelClasses.add(com.solrivex.beststar.model.player.Player.class);
        modelClasses.add(com.solrivex.beststar.model.player.Playerinfo.class);
        modelClasses.add(com.solrivex.beststar.model.report_item.ReportItem.class);
        modelClasses.add(com.solrivex.beststar.model.report_item.ReportItemData.class);
        modelClasses.add(com.solrivex.beststar.model.video.Video.class);
        modelClasses.add(com.solrivex.beststar.model.video.VideoInfo.class);
        modelClasses.add(com.solrivex.beststar.model.video.VideoType.class);
        modelClasses.add(com.solrivex.beststar.model.video_comment.VideoComment.class);
        modelClasses.add(com.solrivex.beststar.model.video_comment.VideoCommentsInfo.class);
        modelClasses.add(com.solrivex.beststar.model.video_comment_replies.VideoCommentsRepliesInfo.class);
        modelClasses.add(com.solrivex.beststar.model.video_comment_replies.Video_Comment_Replies.class);
        modelClasses.add(com.solrivex.beststar.model.video_list.Data.class);
        modelClasses.add(com.solrivex.beststar.model.video_list.VideoList.class);
        modelClasses.add(com.solrivex.beststar.model.video_list.VideoRoom.class);
        // Only the unmodifiable view is published; the backing modelClasses set stays local to
        // this block, so nothing else holds a reference that could change the contents after class
        // initialization. Any add or remove through MODEL_CLASSES throws
        // UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Returns the managed counterpart of obj in realm: obj itself when it already lives there, an
     * object produced earlier in the same copy, a newly inserted row, or, when update is true and
     * a primary key matches, the existing row overwritten with obj's values. The cache maps each
     * source object to its managed proxy and is shared with the recursive calls made for list
     * elements, so one source object reachable through several paths is written once. The flags go
     * unchanged to each OsObjectBuilder and to the per-class helpers.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object is an instance of its proxy class, which is cast to the model class
        // throughout and so extends it; getSuperclass therefore recovers the model class, while an
        // unmanaged object already is the model class. For example, a managed LiveType resolves
        // from its proxy class to LiveType and a plain new LiveType() resolves to LiveType
        // directly, so both reach the same branch.
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();
        if (clazz.equals(com.solrivex.beststar.model.common.Channel.class)) {
            // Channel, like most classes here, is handled entirely by its proxy's static
            // copyOrUpdate. The column info fetched from the schema is cast to the type nested in
            // that proxy, which has to be the type createColumnInfo builds for Channel; clazz.cast
            // then turns the proxy's result back into E.
            return (E) clazz.cast(com_solrivex_beststar_model_common_ChannelRealmProxy.copyOrUpdate(realm, (com_solrivex_beststar_model_common_ChannelRealmProxy.ChannelColumnInfo) realm.getSchema().getColumnInfo(com.solrivex.beststar.model.common.Channel.class), (com.solrivex.beststar.model.common.Channel) obj, update, cache, flags));
        } else if (clazz.equals(com.solrivex.beststar.model.common.LiveType.class)) {
            // LiveType is copied inline rather than through a proxy helper. Its column info is the
            // standalone app.model.proxy.LiveTypeColumnInfo, the same type createColumnInfo
            // returns for LiveType; the index fields read from it below locate each column in the
            // table.
            app.model.proxy.LiveTypeColumnInfo columnInfo = (app.model.proxy.LiveTypeColumnInfo) realm.getSchema().getColumnInfo(LiveType.class);
            // Ownership check for objects that are already managed: a proxy whose proxy state
            // carries a realm belongs to some Realm instance. An unmanaged object, or a proxy with
            // no realm, skips this block and is copied.
            if (obj instanceof RealmObjectProxy && ((RealmObjectProxy) obj).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) obj).realmGet$proxyState().getRealm$realm();
                // Managed objects are tied to the thread of the Realm instance that owns them, so
                // an object from an instance on another thread is refused with
                // IllegalArgumentException before any of its fields are read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object already lives in this Realm, so
                // it is returned unchanged and nothing is written. An object from a different
                // Realm file on this thread falls through and is copied as a new row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return (E) clazz.cast(obj);
                }
            }
            final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            // A non-null entry means this source object was already copied earlier in the same
            // operation, for example because it sits twice in a parent's list; returning the
            // recorded proxy keeps both references pointing at one row instead of inserting a
            // duplicate.
            RealmObjectProxy cachedRealmObject = cache.get(obj);
            if (cachedRealmObject != null) {
                return (E) clazz.cast((LiveType) cachedRealmObject);
            }
            RealmObjectProxy cachedCopy = cache.get(obj);
            if (cachedCopy != null) {
                return (E) clazz.cast((LiveType) cachedCopy);
            }
            // Fields are read through the proxy interface getters, so the cast requires obj to
            // implement that interface; the same getters serve a managed source from another Realm
            // file and an unmanaged source.
            com_solrivex_beststar_model_common_LiveTypeRealmProxyInterface source = (com_solrivex_beststar_model_common_LiveTypeRealmProxyInterface) obj;
            Table table = realm.getTable(LiveType.class);
            // The builder is sized by maxColumnIndexValue from the column info so each add call
            // can place its value by column index. This branch has no primary-key lookup, so every
            // call that gets this far inserts a fresh row whether update is true or false.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.addString(columnInfo.idIndex, source.realmGet$id());
            builder.addString(columnInfo.nameIndex, source.realmGet$name());
            builder.addString(columnInfo.nameEnIndex, source.realmGet$nameEn());
            builder.addString(columnInfo.remarkIndex, source.realmGet$remark());
            builder.addInteger(columnInfo.statusIndex, source.realmGet$status());
            // In LiveType both status and parent are written as integers while id is a string;
            // LiveTypeParent below uses integers for id and status but a string for parent. Each
            // builder call must match its column's type, so copying lines between the two branches
            // needs care.
            builder.addInteger(columnInfo.parentIndex, source.realmGet$parent());
            builder.addString(columnInfo.odIndex, source.realmGet$od());
            builder.addString(columnInfo.createdAtIndex, source.realmGet$createdAt());
            builder.addString(columnInfo.updatedAtIndex, source.realmGet$updatedAt());
            // createNewObject inserts one row holding every value collected above and returns it
            // as an UncheckedRow, which the new proxy is then bound to.
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext rowContext = BaseRealm.objectContext.get();
            ColumnInfo rowColumnInfo = realm.getSchema().getColumnInfo(LiveType.class);
            List<String> excludeFields = Collections.emptyList();
            // The per-thread object context tells the next proxy constructed on this thread which
            // realm, row and column info it represents. acceptDefaultValue is false and no fields
            // are excluded, so the proxy takes the row's values as written rather than applying
            // model defaults.
            rowContext.set(realm, row, rowColumnInfo, false, excludeFields);
            com_solrivex_beststar_model_common_LiveTypeRealmProxy proxyObject = new com_solrivex_beststar_model_common_LiveTypeRealmProxy();
            // The context is cleared straight after construction, so the proxy takes what it needs
            // while being constructed; leaving it set would let this realm and row reach the next
            // proxy built on the same thread.
            rowContext.clear();
            // Recording source to proxy here lets a later visit to the same source object within
            // this copy reuse this row through the cache check above.
            cache.put(obj, proxyObject);
            return (E) clazz.cast(proxyObject);
        } else if (clazz.equals(com.solrivex.beststar.model.common.LiveTypeParent.class)) {
            // LiveTypeParent follows the same steps as LiveType: ownership check, cache check,
            // then an insert through OsObjectBuilder with no primary-key lookup, so update does
            // not change the outcome.
            app.model.proxy.LiveTypeParentColumnInfo columnInfo = (app.model.proxy.LiveTypeParentColumnInfo) realm.getSchema().getColumnInfo(LiveTypeParent.class);
            if (obj instanceof RealmObjectProxy && ((RealmObjectProxy) obj).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) obj).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return (E) clazz.cast(obj);
                }
            }
            final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            RealmObjectProxy cachedRealmObject = cache.get(obj);
            if (cachedRealmObject != null) {
                return (E) clazz.cast((LiveTypeParent) cachedRealmObject);
            }
            RealmObjectProxy cachedCopy = cache.get(obj);
            if (cachedCopy != null) {
                return (E) clazz.cast((LiveTypeParent) cachedCopy);
            }
            com_solrivex_beststar_model_common_LiveTypeParentRealmProxyInterface source = (com_solrivex_beststar_model_common_LiveTypeParentRealmProxyInterface) obj;
            Table table = realm.getTable(LiveTypeParent.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            // Column types differ from LiveType: id and status are integers here while parent is a
            // string. Each add call has to match the schema of LiveTypeParent, not that of
            // LiveType.
            builder.addInteger(columnInfo.idIndex, source.realmGet$id());
            builder.addString(columnInfo.nameIndex, source.realmGet$name());
            builder.addString(columnInfo.nameEnIndex, source.realmGet$nameEn());
            builder.addString(columnInfo.remarkIndex, source.realmGet$remark());
            builder.addInteger(columnInfo.statusIndex, source.realmGet$status());
            builder.addString(columnInfo.parentIndex, source.realmGet$parent());
            builder.addString(columnInfo.odIndex, source.realmGet$od());
            builder.addString(columnInfo.createdAtIndex, source.realmGet$createdAt());
            builder.addString(columnInfo.updatedAtIndex, source.realmGet$updatedAt());
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext rowContext = BaseRealm.objectContext.get();
            ColumnInfo rowColumnInfo = realm.getSchema().getColumnInfo(LiveTypeParent.class);
            List<String> excludeFields = Collections.emptyList();
            // As in the LiveType branch, the context is set immediately before constructing the
            // proxy and cleared immediately after, so the proxy binds to the row that was just
            // inserted.
            rowContext.set(realm, row, rowColumnInfo, false, excludeFields);
            com_solrivex_beststar_model_common_LiveTypeParentRealmProxy proxyObject = new com_solrivex_beststar_model_common_LiveTypeParentRealmProxy();
            rowContext.clear();
            cache.put(obj, proxyObject);
            return (E) clazz.cast(proxyObject);
        } else if (clazz.equals(com.solrivex.beststar.model.common.NumberOfLikesRef.class)) {
            // NumberOfLikesRef is delegated to its proxy, but its column info type is the
            // standalone class in app.model.proxy rather than one nested in the proxy. The cast
            // must agree with the object createColumnInfo creates for this class, or it fails with
            // ClassCastException.
            return (E) clazz.cast(com_solrivex_beststar_model_common_NumberOfLikesRefRealmProxy.copyOrUpdate(realm, (app.model.proxy.NumberOfLikesRefColumnInfo) realm.getSchema().getColumnInfo(com.solrivex.beststar.model.common.NumberOfLikesRef.class), (com.solrivex.beststar.model.common.NumberOfLikesRef) obj, update, cache, flags));
        } else if (clazz.equals(com.solrivex.beststar.model.common.ScheduleRoom.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_common_ScheduleRoomRealmProxy.copyOrUpdate(realm, (app.model.proxy.ScheduleRoomColumnInfo) realm.getSchema().getColumnInfo(com.solrivex.beststar.model.common.ScheduleRoom.class), (com.solrivex.beststar.model.common.ScheduleRoom) obj, update, cache, flags));
        } else if (clazz.equals(com.solrivex.beststar.model.common.StreamUrlFlv.class)) {
            // The three stream URL classes (Flv, Hls, Rtmp) are each delegated to their own proxy
            // with column info nested in that proxy; they share no code here, so a change to one
            // branch does not carry over to the others.
            return (E) clazz.cast(com_solrivex_beststar_model_common_StreamUrlFlvRealmProxy.copyOrUpdate(realm, (com_solrivex_beststar_model_common_StreamUrlFlvRealmProxy.StreamUrlFlvColumnInfo) realm.getSchema().getColumnInfo(com.solrivex.beststar.model.common.StreamUrlFlv.class), (com.solrivex.beststar.model.common.StreamUrlFlv) obj, update, cache, flags));
        } else if (clazz.equals(com.solrivex.beststar.model.common.StreamUrlHls.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_common_StreamUrlHlsRealmProxy.copyOrUpdate(realm, (com_solrivex_beststar_model_common_StreamUrlHlsRealmProxy.StreamUrlHlsColumnInfo) realm.getSchema().getColumnInfo(com.solrivex.beststar.model.common.StreamUrlHls.class), (com.solrivex.beststar.model.common.StreamUrlHls) obj, update, cache, flags));
        } else if (clazz.equals(com.solrivex.beststar.model.common.StreamUrlRtmp.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_common_StreamUrlRtmpRealmProxy.copyOrUpdate(realm, (com_solrivex_beststar_model_common_StreamUrlRtmpRealmProxy.StreamUrlRtmpColumnInfo) realm.getSchema().getColumnInfo(com.solrivex.beststar.model.common.StreamUrlRtmp.class), (com.solrivex.beststar.model.common.StreamUrlRtmp) obj, update, cache, flags));
        } else if (clazz.equals(com.solrivex.beststar.model.feedback_item.FeedbackItem.class)) {
            // FeedbackItem is copied inline and, unlike LiveType, honours update: its code field
            // is the primary key searched below. Its data list holds FeedbackItemData objects,
            // each copied recursively through that class's proxy with the same cache.
            app.model.proxy.FeedbackItemColumnInfo columnInfo = (app.model.proxy.FeedbackItemColumnInfo) realm.getSchema().getColumnInfo(FeedbackItem.class);
            if (obj instanceof RealmObjectProxy && ((RealmObjectProxy) obj).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) obj).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return (E) clazz.cast(obj);
                }
            }
            final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            RealmObjectProxy cachedRealmObject = cache.get(obj);
            // An earlier copy of the same source in this operation wins over both the primary-key
            // lookup and the insert, so a FeedbackItem reachable twice is processed once.
            if (cachedRealmObject != null) {
                return (E) clazz.cast((FeedbackItem) cachedRealmObject);
            }
            com_solrivex_beststar_model_feedback_item_FeedbackItemRealmProxyInterface source = (com_solrivex_beststar_model_feedback_item_FeedbackItemRealmProxyInterface) obj;
            boolean canUpdate;
            com_solrivex_beststar_model_feedback_item_FeedbackItemRealmProxy realmObject;
            // With update set, the branch first looks for a stored row whose code equals the
            // source's code; only a hit makes this an update, and a miss falls back to inserting.
            if (update) {
                // Look up an existing row by primary key
                Table table = realm.getTable(FeedbackItem.class);
                long pkColumnIndex = columnInfo.codeIndex;
                String code = source.realmGet$code();
                long rowIndex;
                // A null key is searched with findFirstNull, so a stored row whose code is null
                // can be found and updated; a non-null key uses findFirstString. For example, a
                // source with code "X" matches only the row whose code column holds "X".
                if (code == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, code);
                }
                // -1 is the not-found result of the find calls; canUpdate then becomes false and
                // the code below inserts a new row even though update was requested.
                if (rowIndex == -1L) {
                    canUpdate = false;
                    realmObject = null;
                } else {
                    // The found row is wrapped in a proxy under the object context, and the
                    // finally block clears the context even if construction throws, so a failure
                    // cannot leave this thread's context pointing at the row. The proxy is cached
                    // before any list element is copied, so a recursive copy that reaches this
                    // same source object reuses it.
                    try {
                        UncheckedRow row = table.getUncheckedRow(rowIndex);
                        List<String> excludeFields = Collections.emptyList();
                        objectContext.set(realm, row, columnInfo, false, excludeFields);
                        realmObject = new com_solrivex_beststar_model_feedback_item_FeedbackItemRealmProxy();
                        cache.put(obj, realmObject);
                    } finally {
                        objectContext.clear();
                    }
                    // canUpdate mirrors update, which is true on this path; realmObject now holds
                    // the proxy for the matched row.
                    canUpdate = update;
                }
            } else {
                // Without update the primary-key lookup is skipped entirely and the object goes
                // straight to the insert path below.
                realmObject = null;
                canUpdate = update;
            }
            // Update path: every column, the list included, is collected again from the source and
            // written over the matched row, so after the update the stored row carries the
            // source's value for every column, nulls included.
            if (canUpdate) {
                Table table = realm.getTable(FeedbackItem.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
                builder.addString(columnInfo.codeIndex, source.realmGet$code());
                // The list is rebuilt as a new RealmList of managed elements and handed to the
                // builder as a whole, so it replaces the row's previous links instead of being
                // merged with them.
                RealmList<FeedbackItemData> dataList = source.realmGet$data();
                if (dataList != null) {
                    RealmList<FeedbackItemData> managedDataList = new RealmList<>();
                    for (int i = 0; i < dataList.size(); i++) {
                        FeedbackItemData dataItem = dataList.get(i);
                        // Each element first goes through the shared cache and only unseen
                        // elements are copied. With a source list [d1, d1], the first d1 is copied
                        // and cached, the second is a cache hit, and the managed list ends up
                        // holding the same managed object twice.
                        FeedbackItemData cacheData = (FeedbackItemData) cache.get(dataItem);
                        if (cacheData == null) {
                            // On this path elements are copied with update fixed to true, so each
                            // element's proxy applies its own update handling no matter how the
                            // parent reached this branch.
                            cacheData = com_solrivex_beststar_model_feedback_item_FeedbackItemDataRealmProxy.copyOrUpdate(realm, (com_solrivex_beststar_model_feedback_item_FeedbackItemDataRealmProxy.FeedbackItemDataColumnInfo) realm.getSchema().getColumnInfo(FeedbackItemData.class), dataItem, true, cache, flags);
                        }
                        managedDataList.add(cacheData);
                    }
                    builder.addObjectList(columnInfo.dataIndex, managedDataList);
                } else {
                    // A null source list is written as an empty list, so updating with a
                    // FeedbackItem whose data is null removes every link the stored row had.
                    builder.addObjectList(columnInfo.dataIndex, new RealmList<FeedbackItemData>());
                }
                // updateExistingObject applies the collected values to the stored object; no new
                // row is created on this path.
                builder.updateExistingObject();
                // The returned proxy is the one built for the matched row during the lookup, not
                // the source object.
                return (E) clazz.cast(realmObject);
            }
            // Reached only when no update took place, either because update was false or because
            // no row had the key; a cache hit still takes precedence over inserting.
            RealmObjectProxy cachedCopy = cache.get(obj);
            if (cachedCopy != null) {
                return (E) clazz.cast((FeedbackItem) cachedCopy);
            }
            Table table = realm.getTable(FeedbackItem.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            // Only the code column is set at insert time; the data list is attached afterwards
            // through the new proxy's own list, so the row exists before its children are copied.
            builder.addString(columnInfo.codeIndex, source.realmGet$code());
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext rowContext = BaseRealm.objectContext.get();
            ColumnInfo rowColumnInfo = realm.getSchema().getColumnInfo(FeedbackItem.class);
            List<String> excludeFields = Collections.emptyList();
            rowContext.set(realm, row, rowColumnInfo, false, excludeFields);
            com_solrivex_beststar_model_feedback_item_FeedbackItemRealmProxy proxyObject = new com_solrivex_beststar_model_feedback_item_FeedbackItemRealmProxy();
            rowContext.clear();
            // The new proxy is cached before the list elements are copied, so any recursive copy
            // that reaches this same source object gets this proxy back instead of starting
            // another insert and recursing without end.
            cache.put(obj, proxyObject);
            RealmList<FeedbackItemData> dataList = source.realmGet$data();
            if (dataList != null) {
                RealmList<FeedbackItemData> proxyDataList = proxyObject.realmGet$data();
                // proxyDataList is the managed list of the newly inserted row. Clearing it before
                // adding makes it hold exactly the source's elements in source order.
                proxyDataList.clear();
                for (int i = 0; i < dataList.size(); i++) {
                    FeedbackItemData dataItem = dataList.get(i);
                    FeedbackItemData cacheData = (FeedbackItemData) cache.get(dataItem);
                    if (cacheData == null) {
                        // Here elements are copied with the caller's update flag, unlike the
                        // update path above, which always passes true; with update false each
                        // unseen element goes to its proxy's non-update copy.
                        cacheData = com_solrivex_beststar_model_feedback_item_FeedbackItemDataRealmProxy.copyOrUpdate(realm, (com_solrivex_beststar_model_feedback_item_FeedbackItemDataRealmProxy.FeedbackItemDataColumnInfo) realm.getSchema().getColumnInfo(FeedbackItemData.class), dataItem, update, cache, flags);
                    }
                    proxyDataList.add(cacheData);
                }
            }
            return (E) clazz.cast(proxyObject);
        } else if (clazz.equals(com.solrivex.beststar.model.feedback_item.FeedbackItemData.class)) {
            // FeedbackItemData and Datum are delegated to their proxies; these are also the
            // helpers the FeedbackItem and GetActivity branches call for their list elements, so
            // their behaviour decides how those lists are copied.
            return (E) clazz.cast(com_solrivex_beststar_model_feedback_item_FeedbackItemDataRealmProxy.copyOrUpdate(realm, (com_solrivex_beststar_model_feedback_item_FeedbackItemDataRealmProxy.FeedbackItemDataColumnInfo) realm.getSchema().getColumnInfo(com.solrivex.beststar.model.feedback_item.FeedbackItemData.class), (com.solrivex.beststar.model.feedback_item.FeedbackItemData) obj, update, cache, flags));
        } else if (clazz.equals(com.solrivex.beststar.model.get_activity.Datum.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_get_activity_DatumRealmProxy.copyOrUpdate(realm, (app.model.proxy.DatumColumnInfo) realm.getSchema().getColumnInfo(com.solrivex.beststar.model.get_activity.Datum.class), (com.solrivex.beststar.model.get_activity.Datum) obj, update, cache, flags));
        } else if (clazz.equals(com.solrivex.beststar.model.get_activity.GetActivity.class)) {
            // GetActivity follows the FeedbackItem pattern with a string primary key in code, plus
            // message, result and paginate columns and a data list of Datum objects.
            app.model.proxy.GetActivityColumnInfo columnInfo = (app.model.proxy.GetActivityColumnInfo) realm.getSchema().getColumnInfo(GetActivity.class);
            if (obj instanceof RealmObjectProxy && ((RealmObjectProxy) obj).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) obj).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return (E) clazz.cast(obj);
                }
            }
            final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            RealmObjectProxy cachedRealmObject = cache.get(obj);
            if (cachedRealmObject != null) {
                return (E) clazz.cast((GetActivity) cachedRealmObject);
            }
            com_solrivex_beststar_model_get_activity_GetActivityRealmProxyInterface source = (com_solrivex_beststar_model_get_activity_GetActivityRealmProxyInterface) obj;
            boolean canUpdate;
            com_solrivex_beststar_model_get_activity_GetActivityRealmProxy realmObject;
            if (update) {
                // Look up an existing row by primary key
                Table table = realm.getTable(GetActivity.class);
                long pkColumnIndex = columnInfo.codeIndex;
                String code = source.realmGet$code();
                long rowIndex;
                if (code == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, code);
                }
                // No row has this code: canUpdate turns false and the object is inserted, exactly
                // as in the FeedbackItem branch.
                if (rowIndex == -1L) {
                    canUpdate = false;
                    realmObject = null;
                } else {
                    try {
                        UncheckedRow row = table.getUncheckedRow(rowIndex);
                        List<String> excludeFields = Collections.emptyList();
                        objectContext.set(realm, row, columnInfo, false, excludeFields);
                        realmObject = new com_solrivex_beststar_model_get_activity_GetActivityRealmProxy();
                        cache.put(obj, realmObject);
                    } finally {
                        objectContext.clear();
                    }
                    canUpdate = update;
                }
            } else {
                realmObject = null;
                canUpdate = update;
            }
            if (canUpdate) {
                Table table = realm.getTable(GetActivity.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
                builder.addString(columnInfo.codeIndex, source.realmGet$code());
                builder.addString(columnInfo.messageIndex, source.realmGet$message());
                RealmList<Datum> dataList = source.realmGet$data();
                if (dataList != null) {
                    RealmList<Datum> managedDataList = new RealmList<>();
                    for (int i = 0; i < dataList.size(); i++) {
                        Datum dataItem = dataList.get(i);
                        Datum cacheData = (Datum) cache.get(dataItem);
                        if (cacheData == null) {
                            // List elements are copied through the Datum proxy with update forced
                            // to true, and the shared cache makes a repeated element map to one
                            // managed Datum.
                            cacheData = com_solrivex_beststar_model_get_activity_DatumRealmProxy.copyOrUpdate(realm, (app.model.proxy.DatumColumnInfo) realm.getSchema().getColumnInfo(Datum.class), dataItem, true, cache, flags);
                        }
                        managedDataList.add(cacheData);
                    }
                    builder.addObjectList(columnInfo.dataIndex, managedDataList);
                } else {
                    builder.addObjectList(columnInfo.dataIndex, new RealmList<Datum>());
                }
                // result is written as a boolean and paginate as a string; on this update path
                // every GetActivity column is overwritten from the source.
                builder.addBoolean(columnInfo.resultIndex, source.realmGet$result());
                builder.addString(columnInfo.paginateIndex, source.realmGet$paginate());
                builder.updateExistingObject();
                return (E) clazz.cast(realmObject);
            }
            RealmObjectProxy cachedCopy = cache.get(obj);
            if (cachedCopy != null) {
                return (E) clazz.cast((GetActivity) cachedCopy);
            }
            Table table = realm.getTable(GetActivity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            // Insert path: the scalar columns go into the builder up front, while the Datum list
            // is filled only after the row and its proxy exist and the proxy has been cached.
            builder.addString(columnInfo.codeIndex, source.realmGet$code());
            builder.addString(columnInfo.messageIndex, source.realmGet$message());
            builder.addBoolean(columnInfo.resultIndex, source.realmGet$result());
            builder.addString(columnInfo.paginateIndex, source.realmGet$paginate());
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext rowContext = BaseRealm.objectContext.get();
            ColumnInfo rowColumnInfo = realm.getSchema().getColumnInfo(GetActivity.class);
            List<String> excludeFields = Collections.emptyList();
            rowContext.set(realm, row, rowColumnInfo, false, excludeFields);
            com_solrivex_beststar_model_get_activity_GetActivityRealmProxy proxyObject = new com_solrivex_beststar_model_get_activity_GetActivityRealmProxy();
            rowContext.clear();
            cache.put(obj, proxyObject);
            RealmList<Datum> dataList = source.realmGet$data();
            if (dataList != null) {
                RealmList<Datum> proxyDataList = proxyObject.realmGet$data();
                proxyDataList.clear();
                for (int i = 0; i < dataList.size(); i++) {
                    Datum dataItem = dataList.get(i);
                    Datum cacheData = (Datum) cache.get(dataItem);
                    if (cacheData == null) {
                        // Unlike the update path, each unseen Datum is copied with the caller's
                        // update flag.
                        cacheData = com_solrivex_beststar_model_get_activity_DatumRealmProxy.copyOrUpdate(realm, (app.model.proxy.DatumColumnInfo) realm.getSchema().getColumnInfo(Datum.class), dataItem, update, cache, flags);
                    }
                    proxyDataList.add(cacheData);
                }
            }
            return (E) clazz.cast(proxyObject);
        } else if (clazz.equals(com.solrivex.beststar.model.gift_list.GiftData.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_gift_list_GiftDataRealmProxy.copyOrUpdate(realm, (com_solrivex_beststar_model_gift_list_GiftDataRealmProxy.GiftDataColumnInfo) realm.getSchema().getColumnInfo(com.solrivex.beststar.model.gift_list.GiftData.class), (com.solrivex.beststar.model.gift_list.GiftData) obj, update, cache, flags));
        } else if (clazz.equals(com.solrivex.beststar.model.gift_list.GiftList.class)) {
            // GiftList uses the same update-or-insert logic as GetActivity, but its primary key
            // code is numeric, so the lookup goes through findFirstLong instead of
            // findFirstString.
            app.model.proxy.GiftListColumnInfo columnInfo = (app.model.proxy.GiftListColumnInfo) realm.getSchema().getColumnInfo(GiftList.class);
            if (obj instanceof RealmObjectProxy && ((RealmObjectProxy) obj).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) obj).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return (E) clazz.cast(obj);
                }
            }
            final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            RealmObjectProxy cachedRealmObject = cache.get(obj);
            if (cachedRealmObject != null) {
                return (E) clazz.cast((GiftList) cachedRealmObject);
            }
            com_solrivex_beststar_model_gift_list_GiftListRealmProxyInterface source = (com_solrivex_beststar_model_gift_list_GiftListRealmProxyInterface) obj;
            boolean canUpdate;
            com_solrivex_beststar_model_gift_list_GiftListRealmProxy realmObject;
            if (update) {
                // Look up an existing row by primary key
                Table table = realm.getTable(GiftList.class);
                long pkColumnIndex = columnInfo.codeIndex;
                // code comes back as a Number, which lets it be null. A null key is looked up with
                // findFirstNull; otherwise longValue() converts it, so an Integer 200 is searched
                // as the long 200.
                Number code = source.realmGet$code();
                long rowIndex;
                if (code == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstLong(pkColumnIndex, code.longValue());
                }
                if (rowIndex == -1L) {
                    canUpdate = false;
                    realmObject = null;
                } else {
                    try {
                        UncheckedRow row = table.getUncheckedRow(rowIndex);
                        List<String> excludeFields = Collections.emptyList();
                        objectContext.set(realm, row, columnInfo, false, excludeFields);
                        realmObject = new com_solrivex_beststar_model_gift_list_GiftListRealmProxy();
                        cache.put(obj, realmObject);
                    } finally {
                        objectContext.clear();
                    }
                    canUpdate = update;
                }
            } else {
                realmObject = null;
                canUpdate = update;
            }
            if (canUpdate) {
                Table table = realm.getTable(GiftList.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
                // The key column is rewritten with the same value that matched the row, so an
                // update leaves the key unchanged while every other column is replaced.
                builder.addInteger(columnInfo.codeIndex, source.realmGet$code());
                builder.addString(columnInfo.messageIndex, source.realmGet$message());
                RealmList<GiftData> dataList = source.realmGet$data();
                if (dataList != null) {
                    RealmList<GiftData> managedDataList = new RealmList<>();
                    for (int i = 0; i < dataList.size(); i++) {
                        GiftData dataItem = dataList.get(i);
                        GiftData cacheData = (GiftData) cache.get(dataItem);
                        if (cacheData == null) {
                            cacheData = com_solrivex_beststar_model_gift_list_GiftDataRealmProxy.copyOrUpdate(realm, (com_solrivex_beststar_model_gift_list_GiftDataRealmProxy.GiftDataColumnInfo) realm.getSchema().getColumnInfo(GiftData.class), dataItem, true, cache, flags);
                        }
                        managedDataList.add(cacheData);
                    }
                    builder.addObjectList(columnInfo.dataIndex, managedDataList);
                } else {
                    // A null data list becomes an empty list, clearing all GiftData links of the
                    // stored GiftList.
                    builder.addObjectList(columnInfo.dataIndex, new RealmList<GiftData>());
                }
                builder.addBoolean(columnInfo.resultIndex, source.realmGet$result());
                builder.addString(columnInfo.paginateIndex, source.realmGet$paginate());
                builder.updateExistingObject();
                return (E) clazz.cast(realmObject);
            }
            RealmObjectProxy cachedCopy = cache.get(obj);
            if (cachedCopy != null) {
                return (E) clazz.cast((GiftList) cachedCopy);
            }
            Table table = realm.getTable(GiftList.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.addInteger(columnInfo.codeIndex, source.realmGet$code());
            builder.addString(columnInfo.messageIndex, source.realmGet$message());
            builder.addBoolean(columnInfo.resultIndex, source.realmGet$result());
            builder.addString(columnInfo.paginateIndex, source.realmGet$paginate());
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext rowContext = BaseRealm.objectContext.get();
            ColumnInfo rowColumnInfo = realm.getSchema().getColumnInfo(GiftList.class);
            List<String> excludeFields = Collections.emptyList();
            rowContext.set(realm, row, rowColumnInfo, false, excludeFields);
            com_solrivex_beststar_model_gift_list_GiftListRealmProxy proxyObject = new com_solrivex_beststar_model_gift_list_GiftListRealmProxy();
            rowContext.clear();
            cache.put(obj, proxyObject);
            // GiftData elements are attached after the insert, each resolved through the cache
            // first and otherwise copied through the GiftData proxy with the caller's update flag.
            RealmList<GiftData> dataList = source.realmGet$data();
            if (dataList != null) {
                RealmList<GiftData> proxyDataList = proxyObject.realmGet$data();
                proxyDataList.clear();
                for (int i = 0; i < dataList.size(); i++) {
                    GiftData dataItem = dataList.get(i);
                    GiftData cacheData = (GiftData) cache.get(dataItem);
                    if (cacheData == null) {
                        cacheData = com_solrivex_beststar_model_gift_list_GiftDataRealmProxy.copyOrUpdate(realm, (com_solrivex_beststar_model_gift_list_GiftDataRealmProxy.GiftDataColumnInfo) realm.getSchema().getColumnInfo(GiftData.class), dataItem, update, cache, flags);
                    }
                    proxyDataList.add(cacheData);
                }
            }
            return (E) clazz.cast(proxyObject);
        } else if (clazz.equals(com.solrivex.beststar.model.hot_home.HotHome.class)) {
            // HotHome copying is delegated to its proxy, although its detached copy is built
            // inline in createDetachedCopy; the two operations for one class can therefore live in
            // different places.
            return (E) clazz.cast(com_solrivex_beststar_model_hot_home_HotHomeRealmProxy.copyOrUpdate(realm, (app.model.proxy.HotHomeColumnInfo) realm.getSchema().getColumnInfo(com.solrivex.beststar.model.hot_home.HotHome.class), (com.solrivex.beststar.model.hot_home.HotHome) obj, update, cache, flags));
        } else if (clazz.equals(com.solrivex.beststar.model.hot_home.HotResult.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_hot_home_HotResultRealmProxy.copyOrUpdate(realm, (com_solrivex_beststar_model_hot_home_HotResultRealmProxy.HotResultColumnInfo) realm.getSchema().getColumnInfo(com.solrivex.beststar.model.hot_home.HotResult.class), (com.solrivex.beststar.model.hot_home.HotResult) obj, update, cache, flags));
        } else if (clazz.equals(com.solrivex.beststar.model.hot_home.Room.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_hot_home_RoomRealmProxy.copyOrUpdate(realm, (app.model.proxy.RoomColumnInfo) realm.getSchema().getColumnInfo(com.solrivex.beststar.model.hot_home.Room.class), (com.solrivex.beststar.model.hot_home.Room) obj, update, cache, flags));
        } else if (clazz.equals(com.solrivex.beststar.model.hot_top.HotTop.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_hot_top_HotTopRealmProxy.copyOrUpdate(realm, (com_solrivex_beststar_model_hot_top_HotTopRealmProxy.HotTopColumnInfo) realm.getSchema().getColumnInfo(com.solrivex.beststar.model.hot_top.HotTop.class), (com.solrivex.beststar.model.hot_top.HotTop) obj, update, cache, flags));
        } else if (clazz.equals(com.solrivex.beststar.model.hot_top.TopResult.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_hot_top_TopResultRealmProxy.copyOrUpdate(realm, (app.model.proxy.TopResultColumnInfo) realm.getSchema().getColumnInfo(com.solrivex.beststar.model.hot_top.TopResult.class), (com.solrivex.beststar.model.hot_top.TopResult) obj, update, cache, flags));
        } else if (clazz.equals(com.solrivex.beststar.model.im.RecentAccount.class)) {
            // RecentAccount and RecentAccountinfo are delegated, each with column info nested in
            // its own proxy.
            return (E) clazz.cast(com_solrivex_beststar_model_im_RecentAccountRealmProxy.copyOrUpdate(realm, (com_solrivex_beststar_model_im_RecentAccountRealmProxy.RecentAccountColumnInfo) realm.getSchema().getColumnInfo(com.solrivex.beststar.model.im.RecentAccount.class), (com.solrivex.beststar.model.im.RecentAccount) obj, update, cache, flags));
        } else if (clazz.equals(com.solrivex.beststar.model.im.RecentAccountinfo.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_im_RecentAccountinfoRealmProxy.copyOrUpdate(realm, (com_solrivex_beststar_model_im_RecentAccountinfoRealmProxy.RecentAccountinfoColumnInfo) realm.getSchema().getColumnInfo(com.solrivex.beststar.model.im.RecentAccountinfo.class), (com.solrivex.beststar.model.im.RecentAccountinfo) obj, update, cache, flags));
        } else if (clazz.equals(com.solrivex.beststar.model.my_info.InfoResult.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_my_info_InfoResultRealmProxy.copyOrUpdate(realm, (com_solrivex_beststar_model_my_info_InfoResultRealmProxy.InfoResultColumnInfo) realm.getSchema().getColumnInfo(com.solrivex.beststar.model.my_info.InfoResult.class), (com.solrivex.beststar.model.my_info.InfoResult) obj, update, cache, flags));
        } else if (clazz.equals(com.solrivex.beststar.model.my_info.MyInfo.class)) {
            // MyInfo, Player and the Video and VideoList classes delegate copying to their
            // proxies; any nested objects they hold are copied by those proxies, since this method
            // only dispatches for them.
            return (E) clazz.cast(com_solrivex_beststar_model_my_info_MyInfoRealmProxy.copyOrUpdate(realm, (app.model.proxy.MyInfoColumnInfo) realm.getSchema().getColumnInfo(com.solrivex.beststar.model.my_info.MyInfo.class), (com.solrivex.beststar.model.my_info.MyInfo) obj, update, cache, flags));
        } else if (clazz.equals(com.solrivex.beststar.model.player.Player.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_player_PlayerRealmProxy.copyOrUpdate(realm, (app.model.proxy.PlayerColumnInfo) realm.getSchema().getColumnInfo(com.solrivex.beststar.model.player.Player.class), (com.solrivex.beststar.model.player.Player) obj, update, cache, flags));
        } else if (clazz.equals(com.solrivex.beststar.model.player.Playerinfo.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_player_PlayerinfoRealmProxy.copyOrUpdate(realm, (app.model.proxy.PlayerinfoColumnInfo) realm.getSchema().getColumnInfo(com.solrivex.beststar.model.player.Playerinfo.class), (com.solrivex.beststar.model.player.Playerinfo) obj, update, cache, flags));
        } else if (clazz.equals(com.solrivex.beststar.model.report_item.ReportItem.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_report_item_ReportItemRealmProxy.copyOrUpdate(realm, (app.model.proxy.ReportItemColumnInfo) realm.getSchema().getColumnInfo(com.solrivex.beststar.model.report_item.ReportItem.class), (com.solrivex.beststar.model.report_item.ReportItem) obj, update, cache, flags));
        } else if (clazz.equals(com.solrivex.beststar.model.report_item.ReportItemData.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_report_item_ReportItemDataRealmProxy.copyOrUpdate(realm, (com_solrivex_beststar_model_report_item_ReportItemDataRealmProxy.ReportItemDataColumnInfo) realm.getSchema().getColumnInfo(com.solrivex.beststar.model.report_item.ReportItemData.class), (com.solrivex.beststar.model.report_item.ReportItemData) obj, update, cache, flags));
        } else if (clazz.equals(com.solrivex.beststar.model.video.Video.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_video_VideoRealmProxy.copyOrUpdate(realm, (com_solrivex_beststar_model_video_VideoRealmProxy.VideoColumnInfo) realm.getSchema().getColumnInfo(com.solrivex.beststar.model.video.Video.class), (com.solrivex.beststar.model.video.Video) obj, update, cache, flags));
        } else if (clazz.equals(com.solrivex.beststar.model.video.VideoInfo.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_video_VideoInfoRealmProxy.copyOrUpdate(realm, (com_solrivex_beststar_model_video_VideoInfoRealmProxy.VideoInfoColumnInfo) realm.getSchema().getColumnInfo(com.solrivex.beststar.model.video.VideoInfo.class), (com.solrivex.beststar.model.video.VideoInfo) obj, update, cache, flags));
        } else if (clazz.equals(com.solrivex.beststar.model.video.VideoType.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_video_VideoTypeRealmProxy.copyOrUpdate(realm, (com_solrivex_beststar_model_video_VideoTypeRealmProxy.VideoTypeColumnInfo) realm.getSchema().getColumnInfo(com.solrivex.beststar.model.video.VideoType.class), (com.solrivex.beststar.model.video.VideoType) obj, update, cache, flags));
        } else if (clazz.equals(com.solrivex.beststar.model.video_comment.VideoComment.class)) {
            // VideoComment and the two comment-info classes use column info from app.model.proxy;
            // these casts must keep matching the types createColumnInfo returns for them.
            return (E) clazz.cast(com_solrivex_beststar_model_video_comment_VideoCommentRealmProxy.copyOrUpdate(realm, (app.model.proxy.VideoCommentColumnInfo) realm.getSchema().getColumnInfo(com.solrivex.beststar.model.video_comment.VideoComment.class), (com.solrivex.beststar.model.video_comment.VideoComment) obj, update, cache, flags));
        } else if (clazz.equals(com.solrivex.beststar.model.video_comment.VideoCommentsInfo.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_video_comment_VideoCommentsInfoRealmProxy.copyOrUpdate(realm, (app.model.proxy.VideoCommentsInfoColumnInfo) realm.getSchema().getColumnInfo(com.solrivex.beststar.model.video_comment.VideoCommentsInfo.class), (com.solrivex.beststar.model.video_comment.VideoCommentsInfo) obj, update, cache, flags));
        } else if (clazz.equals(com.solrivex.beststar.model.video_comment_replies.VideoCommentsRepliesInfo.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_video_comment_replies_VideoCommentsRepliesInfoRealmProxy.copyOrUpdate(realm, (app.model.proxy.VideoCommentsRepliesInfoColumnInfo) realm.getSchema().getColumnInfo(com.solrivex.beststar.model.video_comment_replies.VideoCommentsRepliesInfo.class), (com.solrivex.beststar.model.video_comment_replies.VideoCommentsRepliesInfo) obj, update, cache, flags));
        } else if (clazz.equals(com.solrivex.beststar.model.video_comment_replies.Video_Comment_Replies.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_video_comment_replies_Video_Comment_RepliesRealmProxy.copyOrUpdate(realm, (com_solrivex_beststar_model_video_comment_replies_Video_Comment_RepliesRealmProxy.Video_Comment_RepliesColumnInfo) realm.getSchema().getColumnInfo(com.solrivex.beststar.model.video_comment_replies.Video_Comment_Replies.class), (com.solrivex.beststar.model.video_comment_replies.Video_Comment_Replies) obj, update, cache, flags));
        } else if (clazz.equals(com.solrivex.beststar.model.video_list.Data.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_video_list_DataRealmProxy.copyOrUpdate(realm, (app.model.proxy.DataColumnInfo) realm.getSchema().getColumnInfo(com.solrivex.beststar.model.video_list.Data.class), (com.solrivex.beststar.model.video_list.Data) obj, update, cache, flags));
        } else if (clazz.equals(com.solrivex.beststar.model.video_list.VideoList.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_video_list_VideoListRealmProxy.copyOrUpdate(realm, (com_solrivex_beststar_model_video_list_VideoListRealmProxy.VideoListColumnInfo) realm.getSchema().getColumnInfo(com.solrivex.beststar.model.video_list.VideoList.class), (com.solrivex.beststar.model.video_list.VideoList) obj, update, cache, flags));
        } else if (clazz.equals(com.solrivex.beststar.model.video_list.VideoRoom.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_video_list_VideoRoomRealmProxy.copyOrUpdate(realm, (app.model.proxy.VideoRoomColumnInfo) realm.getSchema().getColumnInfo(com.solrivex.beststar.model.video_list.VideoRoom.class), (com.solrivex.beststar.model.video_list.VideoRoom) obj, update, cache, flags));
        } else {
            // A class not matched above ends here with the exception from
            // getMissingProxyClassException, before anything has been written.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the column info for one model class from the schema info. copyOrUpdate fetches column
     * info through realm.getSchema().getColumnInfo and casts it to a specific type, so the type
     * created here for each class must be the one that branch casts to. For example, LiveType gets
     * app.model.proxy.LiveTypeColumnInfo here and is cast to that same type in copyOrUpdate.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // A null class fails fast with NullPointerException carrying this message, rather than
        // from the first equals call.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
        if (clazz.equals(Channel.class)) {
            // Column info types come from two places: some are nested in the proxy class, as for
            // Channel, others are standalone classes in app.model.proxy, as for LiveType next.
            // Both kinds are built from the same schemaInfo.
            return new com_solrivex_beststar_model_common_ChannelRealmProxy.ChannelColumnInfo(schemaInfo);
        } else if (clazz.equals(LiveType.class)) {
            return new app.model.proxy.LiveTypeColumnInfo(schemaInfo);
        } else if (clazz.equals(LiveTypeParent.class)) {
            return new app.model.proxy.LiveTypeParentColumnInfo(schemaInfo);
        } else if (clazz.equals(NumberOfLikesRef.class)) {
            return new app.model.proxy.NumberOfLikesRefColumnInfo(schemaInfo);
        } else if (clazz.equals(ScheduleRoom.class)) {
            return new app.model.proxy.ScheduleRoomColumnInfo(schemaInfo);
        } else if (clazz.equals(StreamUrlFlv.class)) {
            return new com_solrivex_beststar_model_common_StreamUrlFlvRealmProxy.StreamUrlFlvColumnInfo(schemaInfo);
        } else if (clazz.equals(StreamUrlHls.class)) {
            return new com_solrivex_beststar_model_common_StreamUrlHlsRealmProxy.StreamUrlHlsColumnInfo(schemaInfo);
        } else if (clazz.equals(StreamUrlRtmp.class)) {
            return new com_solrivex_beststar_model_common_StreamUrlRtmpRealmProxy.StreamUrlRtmpColumnInfo(schemaInfo);
        } else if (clazz.equals(FeedbackItem.class)) {
            return new app.model.proxy.FeedbackItemColumnInfo(schemaInfo);
        } else if (clazz.equals(FeedbackItemData.class)) {
            return new com_solrivex_beststar_model_feedback_item_FeedbackItemDataRealmProxy.FeedbackItemDataColumnInfo(schemaInfo);
        } else if (clazz.equals(Datum.class)) {
            return new app.model.proxy.DatumColumnInfo(schemaInfo);
        } else if (clazz.equals(GetActivity.class)) {
            return new app.model.proxy.GetActivityColumnInfo(schemaInfo);
        } else if (clazz.equals(GiftData.class)) {
            return new com_solrivex_beststar_model_gift_list_GiftDataRealmProxy.GiftDataColumnInfo(schemaInfo);
        } else if (clazz.equals(GiftList.class)) {
            return new app.model.proxy.GiftListColumnInfo(schemaInfo);
        } else if (clazz.equals(HotHome.class)) {
            return new app.model.proxy.HotHomeColumnInfo(schemaInfo);
        } else if (clazz.equals(HotResult.class)) {
            return new com_solrivex_beststar_model_hot_home_HotResultRealmProxy.HotResultColumnInfo(schemaInfo);
        } else if (clazz.equals(Room.class)) {
            return new app.model.proxy.RoomColumnInfo(schemaInfo);
        } else if (clazz.equals(HotTop.class)) {
            return new com_solrivex_beststar_model_hot_top_HotTopRealmProxy.HotTopColumnInfo(schemaInfo);
        } else if (clazz.equals(TopResult.class)) {
            return new app.model.proxy.TopResultColumnInfo(schemaInfo);
        } else if (clazz.equals(RecentAccount.class)) {
            return new com_solrivex_beststar_model_im_RecentAccountRealmProxy.RecentAccountColumnInfo(schemaInfo);
        } else if (clazz.equals(RecentAccountinfo.class)) {
            return new com_solrivex_beststar_model_im_RecentAccountinfoRealmProxy.RecentAccountinfoColumnInfo(schemaInfo);
        } else if (clazz.equals(InfoResult.class)) {
            return new com_solrivex_beststar_model_my_info_InfoResultRealmProxy.InfoResultColumnInfo(schemaInfo);
        } else if (clazz.equals(MyInfo.class)) {
            return new app.model.proxy.MyInfoColumnInfo(schemaInfo);
        } else if (clazz.equals(Player.class)) {
            return new app.model.proxy.PlayerColumnInfo(schemaInfo);
        } else if (clazz.equals(Playerinfo.class)) {
            return new app.model.proxy.PlayerinfoColumnInfo(schemaInfo);
        } else if (clazz.equals(ReportItem.class)) {
            return new app.model.proxy.ReportItemColumnInfo(schemaInfo);
        } else if (clazz.equals(ReportItemData.class)) {
            return new com_solrivex_beststar_model_report_item_ReportItemDataRealmProxy.ReportItemDataColumnInfo(schemaInfo);
        } else if (clazz.equals(Video.class)) {
            return new com_solrivex_beststar_model_video_VideoRealmProxy.VideoColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoInfo.class)) {
            return new com_solrivex_beststar_model_video_VideoInfoRealmProxy.VideoInfoColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoType.class)) {
            return new com_solrivex_beststar_model_video_VideoTypeRealmProxy.VideoTypeColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoComment.class)) {
            return new app.model.proxy.VideoCommentColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoCommentsInfo.class)) {
            return new app.model.proxy.VideoCommentsInfoColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoCommentsRepliesInfo.class)) {
            return new app.model.proxy.VideoCommentsRepliesInfoColumnInfo(schemaInfo);
        } else if (clazz.equals(Video_Comment_Replies.class)) {
            return new com_solrivex_beststar_model_video_comment_replies_Video_Comment_RepliesRealmProxy.Video_Comment_RepliesColumnInfo(schemaInfo);
        } else if (clazz.equals(Data.class)) {
            return new app.model.proxy.DataColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoList.class)) {
            return new com_solrivex_beststar_model_video_list_VideoListRealmProxy.VideoListColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoRoom.class)) {
            return new app.model.proxy.VideoRoomColumnInfo(schemaInfo);
        } else {
            // An unknown class gets the same missing-proxy exception as in the other dispatch
            // methods.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces an unmanaged copy of a managed object, following links down to maxDepth. The cache
     * maps each managed source to a CacheData holding the unmanaged copy and the depth it was
     * built at, so an object met several times is copied once; this entry point always works at
     * depth 0, the root of the copy.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Unlike copyOrUpdate, the class is always taken from getSuperclass, so realmObject is
        // expected to be a managed proxy; an unmanaged model instance would resolve to its own
        // parent type and match a branch only if that parent were itself a listed model class.
        Class<?> clazz = realmObject.getClass().getSuperclass();
        if (clazz.equals(com.solrivex.beststar.model.common.Channel.class)) {
            // Delegated classes are passed a current depth of 0, marking realmObject as the root
            // of the copy, together with the caller's maxDepth and the shared cache.
            return (E) clazz.cast(com_solrivex_beststar_model_common_ChannelRealmProxy.createDetachedCopy((com.solrivex.beststar.model.common.Channel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.solrivex.beststar.model.common.LiveType.class)) {
            // A negative maxDepth allows no levels at all, so the result is null rather than a
            // copy.
            if (maxDepth < 0) {
                return null;
            }
            com_solrivex_beststar_model_common_LiveTypeRealmProxyInterface realmSource = (com_solrivex_beststar_model_common_LiveTypeRealmProxyInterface) realmObject;
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            LiveType unmanagedObject;
            // First visit: the empty unmanaged object is created and recorded at depth 0 before it
            // is filled, so a recursive visit to the same object during this copy finds it instead
            // of copying it again.
            if (cachedObject == null) {
                unmanagedObject = new LiveType();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                // A cached copy built at depth 0 was already filled at the shallowest depth, which
                // follows at least as many levels as this call can, so it is returned as is. A
                // copy built deeper, with minDepth 1 or more, may have stopped early and is
                // refilled below.
                if (cachedObject.minDepth <= 0) {
                    return (E) clazz.cast(cachedObject.object);
                }
                unmanagedObject = (LiveType) cachedObject.object;
                // The existing unmanaged object is reused, so references already handed out to it
                // see the refilled values, and minDepth drops to 0 to record that it now holds a
                // root-level copy.
                cachedObject.minDepth = 0;
            }
            com_solrivex_beststar_model_common_LiveTypeRealmProxyInterface unmanagedCopy = (com_solrivex_beststar_model_common_LiveTypeRealmProxyInterface) unmanagedObject;
            // LiveType has only scalar fields, so every value is copied straight across and
            // maxDepth plays no further part.
            unmanagedCopy.realmSet$id(realmSource.realmGet$id());
            unmanagedCopy.realmSet$name(realmSource.realmGet$name());
            unmanagedCopy.realmSet$nameEn(realmSource.realmGet$nameEn());
            unmanagedCopy.realmSet$remark(realmSource.realmGet$remark());
            unmanagedCopy.realmSet$status(realmSource.realmGet$status());
            unmanagedCopy.realmSet$parent(realmSource.realmGet$parent());
            unmanagedCopy.realmSet$od(realmSource.realmGet$od());
            unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
            unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());
            return (E) clazz.cast(unmanagedObject);
        } else if (clazz.equals(com.solrivex.beststar.model.common.LiveTypeParent.class)) {
            if (maxDepth < 0) {
                return null;
            }
            com_solrivex_beststar_model_common_LiveTypeParentRealmProxyInterface realmSource = (com_solrivex_beststar_model_common_LiveTypeParentRealmProxyInterface) realmObject;
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            LiveTypeParent unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new LiveTypeParent();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                if (cachedObject.minDepth <= 0) {
                    return (E) clazz.cast(cachedObject.object);
                }
                unmanagedObject = (LiveTypeParent) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            com_solrivex_beststar_model_common_LiveTypeParentRealmProxyInterface unmanagedCopy = (com_solrivex_beststar_model_common_LiveTypeParentRealmProxyInterface) unmanagedObject;
            // Same scalar-only copy for LiveTypeParent; the setters are on the proxy interface, so
            // the unmanaged model class must implement it for the cast above to succeed.
            unmanagedCopy.realmSet$id(realmSource.realmGet$id());
            unmanagedCopy.realmSet$name(realmSource.realmGet$name());
            unmanagedCopy.realmSet$nameEn(realmSource.realmGet$nameEn());
            unmanagedCopy.realmSet$remark(realmSource.realmGet$remark());
            unmanagedCopy.realmSet$status(realmSource.realmGet$status());
            unmanagedCopy.realmSet$parent(realmSource.realmGet$parent());
            unmanagedCopy.realmSet$od(realmSource.realmGet$od());
            unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
            unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());
            return (E) clazz.cast(unmanagedObject);
        } else if (clazz.equals(com.solrivex.beststar.model.common.NumberOfLikesRef.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_common_NumberOfLikesRefRealmProxy.createDetachedCopy((com.solrivex.beststar.model.common.NumberOfLikesRef) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.solrivex.beststar.model.common.ScheduleRoom.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_common_ScheduleRoomRealmProxy.createDetachedCopy((com.solrivex.beststar.model.common.ScheduleRoom) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.solrivex.beststar.model.common.StreamUrlFlv.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_common_StreamUrlFlvRealmProxy.createDetachedCopy((com.solrivex.beststar.model.common.StreamUrlFlv) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.solrivex.beststar.model.common.StreamUrlHls.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_common_StreamUrlHlsRealmProxy.createDetachedCopy((com.solrivex.beststar.model.common.StreamUrlHls) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.solrivex.beststar.model.common.StreamUrlRtmp.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_common_StreamUrlRtmpRealmProxy.createDetachedCopy((com.solrivex.beststar.model.common.StreamUrlRtmp) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.solrivex.beststar.model.feedback_item.FeedbackItem.class)) {
            if (maxDepth < 0) {
                return null;
            }
            com_solrivex_beststar_model_feedback_item_FeedbackItemRealmProxyInterface realmSource = (com_solrivex_beststar_model_feedback_item_FeedbackItemRealmProxyInterface) realmObject;
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            FeedbackItem unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new FeedbackItem();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                if (cachedObject.minDepth <= 0) {
                    return (E) clazz.cast(cachedObject.object);
                }
                unmanagedObject = (FeedbackItem) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            com_solrivex_beststar_model_feedback_item_FeedbackItemRealmProxyInterface unmanagedCopy = (com_solrivex_beststar_model_feedback_item_FeedbackItemRealmProxyInterface) unmanagedObject;
            unmanagedCopy.realmSet$code(realmSource.realmGet$code());
            // With maxDepth 0 only the root's own values are copied and the data list is set to
            // null rather than followed, so a depth-0 copy of a FeedbackItem has data null
            // whatever the stored list holds.
            if (maxDepth == 0) {
                unmanagedCopy.realmSet$data(null);
            } else {
                // For maxDepth 1 or more a fresh unmanaged list is attached first and then filled;
                // each element is detached by the FeedbackItemData proxy at current depth 1 with
                // the same maxDepth and cache, so an element shared with another part of the graph
                // is copied once.
                RealmList<FeedbackItemData> realmDataList = realmSource.realmGet$data();
                RealmList<FeedbackItemData> unmanagedDataList = new RealmList<>();
                unmanagedCopy.realmSet$data(unmanagedDataList);
                int size = realmDataList.size();
                for (int i = 0; i < size; i++) {
                    unmanagedDataList.add(com_solrivex_beststar_model_feedback_item_FeedbackItemDataRealmProxy.createDetachedCopy(realmDataList.get(i), 1, maxDepth, cache));
                }
            }
            return (E) clazz.cast(unmanagedObject);
        } else if (clazz.equals(com.solrivex.beststar.model.feedback_item.FeedbackItemData.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_feedback_item_FeedbackItemDataRealmProxy.createDetachedCopy((com.solrivex.beststar.model.feedback_item.FeedbackItemData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.solrivex.beststar.model.get_activity.Datum.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_get_activity_DatumRealmProxy.createDetachedCopy((com.solrivex.beststar.model.get_activity.Datum) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.solrivex.beststar.model.get_activity.GetActivity.class)) {
            if (maxDepth < 0) {
                return null;
            }
            com_solrivex_beststar_model_get_activity_GetActivityRealmProxyInterface realmSource = (com_solrivex_beststar_model_get_activity_GetActivityRealmProxyInterface) realmObject;
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            GetActivity unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new GetActivity();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                if (cachedObject.minDepth <= 0) {
                    return (E) clazz.cast(cachedObject.object);
                }
                unmanagedObject = (GetActivity) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            com_solrivex_beststar_model_get_activity_GetActivityRealmProxyInterface unmanagedCopy = (com_solrivex_beststar_model_get_activity_GetActivityRealmProxyInterface) unmanagedObject;
            unmanagedCopy.realmSet$code(realmSource.realmGet$code());
            unmanagedCopy.realmSet$message(realmSource.realmGet$message());
            // GetActivity's Datum list follows the same rule: null at maxDepth 0, otherwise a new
            // list whose elements are detached at depth 1.
            if (maxDepth == 0) {
                unmanagedCopy.realmSet$data(null);
            } else {
                RealmList<Datum> realmDataList = realmSource.realmGet$data();
                RealmList<Datum> unmanagedDataList = new RealmList<>();
                unmanagedCopy.realmSet$data(unmanagedDataList);
                int size = realmDataList.size();
                for (int i = 0; i < size; i++) {
                    unmanagedDataList.add(com_solrivex_beststar_model_get_activity_DatumRealmProxy.createDetachedCopy(realmDataList.get(i), 1, maxDepth, cache));
                }
            }
            // The scalar result and paginate values are copied whatever maxDepth is.
            unmanagedCopy.realmSet$result(realmSource.realmGet$result());
            unmanagedCopy.realmSet$paginate(realmSource.realmGet$paginate());
            return (E) clazz.cast(unmanagedObject);
        } else if (clazz.equals(com.solrivex.beststar.model.gift_list.GiftData.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_gift_list_GiftDataRealmProxy.createDetachedCopy((com.solrivex.beststar.model.gift_list.GiftData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.solrivex.beststar.model.gift_list.GiftList.class)) {
            if (maxDepth < 0) {
                return null;
            }
            com_solrivex_beststar_model_gift_list_GiftListRealmProxyInterface realmSource = (com_solrivex_beststar_model_gift_list_GiftListRealmProxyInterface) realmObject;
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            GiftList unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new GiftList();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                if (cachedObject.minDepth <= 0) {
                    return (E) clazz.cast(cachedObject.object);
                }
                unmanagedObject = (GiftList) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            com_solrivex_beststar_model_gift_list_GiftListRealmProxyInterface unmanagedCopy = (com_solrivex_beststar_model_gift_list_GiftListRealmProxyInterface) unmanagedObject;
            unmanagedCopy.realmSet$code(realmSource.realmGet$code());
            unmanagedCopy.realmSet$message(realmSource.realmGet$message());
            if (maxDepth == 0) {
                unmanagedCopy.realmSet$data(null);
            } else {
                RealmList<GiftData> realmDataList = realmSource.realmGet$data();
                RealmList<GiftData> unmanagedDataList = new RealmList<>();
                unmanagedCopy.realmSet$data(unmanagedDataList);
                int size = realmDataList.size();
                for (int i = 0; i < size; i++) {
                    unmanagedDataList.add(com_solrivex_beststar_model_gift_list_GiftDataRealmProxy.createDetachedCopy(realmDataList.get(i), 1, maxDepth, cache));
                }
            }
            unmanagedCopy.realmSet$result(realmSource.realmGet$result());
            unmanagedCopy.realmSet$paginate(realmSource.realmGet$paginate());
            return (E) clazz.cast(unmanagedObject);
        } else if (clazz.equals(com.solrivex.beststar.model.hot_home.HotHome.class)) {
            // HotHome keeps its list in the result field, holding HotResult objects; the depth
            // handling matches the data lists of the other classes.
            if (maxDepth < 0) {
                return null;
            }
            com_solrivex_beststar_model_hot_home_HotHomeRealmProxyInterface realmSource = (com_solrivex_beststar_model_hot_home_HotHomeRealmProxyInterface) realmObject;
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            HotHome unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new HotHome();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                if (cachedObject.minDepth <= 0) {
                    return (E) clazz.cast(cachedObject.object);
                }
                unmanagedObject = (HotHome) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            com_solrivex_beststar_model_hot_home_HotHomeRealmProxyInterface unmanagedCopy = (com_solrivex_beststar_model_hot_home_HotHomeRealmProxyInterface) unmanagedObject;
            unmanagedCopy.realmSet$code(realmSource.realmGet$code());
            // At maxDepth 0 result becomes null; above that, each HotResult is detached at depth 1
            // through the HotResult proxy.
            if (maxDepth == 0) {
                unmanagedCopy.realmSet$result(null);
            } else {
                RealmList<HotResult> realmResultList = realmSource.realmGet$result();
                RealmList<HotResult> unmanagedResultList = new RealmList<>();
                unmanagedCopy.realmSet$result(unmanagedResultList);
                int size = realmResultList.size();
                for (int i = 0; i < size; i++) {
                    unmanagedResultList.add(com_solrivex_beststar_model_hot_home_HotResultRealmProxy.createDetachedCopy(realmResultList.get(i), 1, maxDepth, cache));
                }
            }
            return (E) clazz.cast(unmanagedObject);
        } else if (clazz.equals(com.solrivex.beststar.model.hot_home.HotResult.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_hot_home_HotResultRealmProxy.createDetachedCopy((com.solrivex.beststar.model.hot_home.HotResult) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.solrivex.beststar.model.hot_home.Room.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_hot_home_RoomRealmProxy.createDetachedCopy((com.solrivex.beststar.model.hot_home.Room) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.solrivex.beststar.model.hot_top.HotTop.class)) {
            // HotTop mirrors HotHome with a result list of TopResult objects detached through the
            // TopResult proxy.
            if (maxDepth < 0) {
                return null;
            }
            com_solrivex_beststar_model_hot_top_HotTopRealmProxyInterface realmSource = (com_solrivex_beststar_model_hot_top_HotTopRealmProxyInterface) realmObject;
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            HotTop unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new HotTop();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                if (cachedObject.minDepth <= 0) {
                    return (E) clazz.cast(cachedObject.object);
                }
                unmanagedObject = (HotTop) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            com_solrivex_beststar_model_hot_top_HotTopRealmProxyInterface unmanagedCopy = (com_solrivex_beststar_model_hot_top_HotTopRealmProxyInterface) unmanagedObject;
            unmanagedCopy.realmSet$code(realmSource.realmGet$code());
            if (maxDepth == 0) {
                unmanagedCopy.realmSet$result(null);
            } else {
                RealmList<TopResult> realmResultList = realmSource.realmGet$result();
                RealmList<TopResult> unmanagedResultList = new RealmList<>();
                unmanagedCopy.realmSet$result(unmanagedResultList);
                int size = realmResultList.size();
                for (int i = 0; i < size; i++) {
                    unmanagedResultList.add(com_solrivex_beststar_model_hot_top_TopResultRealmProxy.createDetachedCopy(realmResultList.get(i), 1, maxDepth, cache));
                }
            }
            return (E) clazz.cast(unmanagedObject);
        } else if (clazz.equals(com.solrivex.beststar.model.hot_top.TopResult.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_hot_top_TopResultRealmProxy.createDetachedCopy((com.solrivex.beststar.model.hot_top.TopResult) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.solrivex.beststar.model.im.RecentAccount.class)) {
            // RecentAccount carries a data list of RecentAccountinfo plus code, message, result
            // and paginate values, with the list copied under the same depth rule.
            if (maxDepth < 0) {
                return null;
            }
            com_solrivex_beststar_model_im_RecentAccountRealmProxyInterface realmSource = (com_solrivex_beststar_model_im_RecentAccountRealmProxyInterface) realmObject;
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            RecentAccount unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new RecentAccount();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                if (cachedObject.minDepth <= 0) {
                    return (E) clazz.cast(cachedObject.object);
                }
                unmanagedObject = (RecentAccount) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            com_solrivex_beststar_model_im_RecentAccountRealmProxyInterface unmanagedCopy = (com_solrivex_beststar_model_im_RecentAccountRealmProxyInterface) unmanagedObject;
            unmanagedCopy.realmSet$code(realmSource.realmGet$code());
            unmanagedCopy.realmSet$message(realmSource.realmGet$message());
            if (maxDepth == 0) {
                unmanagedCopy.realmSet$data(null);
            } else {
                RealmList<RecentAccountinfo> realmDataList = realmSource.realmGet$data();
                RealmList<RecentAccountinfo> unmanagedDataList = new RealmList<>();
                unmanagedCopy.realmSet$data(unmanagedDataList);
                int size = realmDataList.size();
                for (int i = 0; i < size; i++) {
                    unmanagedDataList.add(com_solrivex_beststar_model_im_RecentAccountinfoRealmProxy.createDetachedCopy(realmDataList.get(i), 1, maxDepth, cache));
                }
            }
            unmanagedCopy.realmSet$result(realmSource.realmGet$result());
            unmanagedCopy.realmSet$paginate(realmSource.realmGet$paginate());
            return (E) clazz.cast(unmanagedObject);
        } else if (clazz.equals(com.solrivex.beststar.model.im.RecentAccountinfo.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_im_RecentAccountinfoRealmProxy.createDetachedCopy((com.solrivex.beststar.model.im.RecentAccountinfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.solrivex.beststar.model.my_info.InfoResult.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_my_info_InfoResultRealmProxy.createDetachedCopy((com.solrivex.beststar.model.my_info.InfoResult) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.solrivex.beststar.model.my_info.MyInfo.class)) {
            // MyInfo links a single InfoResult through its result field rather than holding a
            // list.
            if (maxDepth < 0) {
                return null;
            }
            com_solrivex_beststar_model_my_info_MyInfoRealmProxyInterface realmSource = (com_solrivex_beststar_model_my_info_MyInfoRealmProxyInterface) realmObject;
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            MyInfo unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new MyInfo();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                if (cachedObject.minDepth <= 0) {
                    return (E) clazz.cast(cachedObject.object);
                }
                unmanagedObject = (MyInfo) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            com_solrivex_beststar_model_my_info_MyInfoRealmProxyInterface unmanagedCopy = (com_solrivex_beststar_model_my_info_MyInfoRealmProxyInterface) unmanagedObject;
            unmanagedCopy.realmSet$code(realmSource.realmGet$code());
            unmanagedCopy.realmSet$message(realmSource.realmGet$message());
            // data is passed straight from getter to setter with no proxy detaching it, whereas
            // result goes through the InfoResult proxy.
            unmanagedCopy.realmSet$data(realmSource.realmGet$data());
            // There is no maxDepth 0 check for this single link: the InfoResult proxy receives
            // current depth 1 and the caller's maxDepth and applies the limit itself, so what
            // result holds at maxDepth 0 is decided by that proxy.
            unmanagedCopy.realmSet$result(com_solrivex_beststar_model_my_info_InfoResultRealmProxy.createDetachedCopy(realmSource.realmGet$result(), 1, maxDepth, cache));
            unmanagedCopy.realmSet$paginate(realmSource.realmGet$paginate());
            return (E) clazz.cast(unmanagedObject);
        } else if (clazz.equals(com.solrivex.beststar.model.player.Player.class)) {
            if (maxDepth < 0) {
                return null;
            }
            com_solrivex_beststar_model_player_PlayerRealmProxyInterface realmSource = (com_solrivex_beststar_model_player_PlayerRealmProxyInterface) realmObject;
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            Player unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new Player();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                if (cachedObject.minDepth <= 0) {
                    return (E) clazz.cast(cachedObject.object);
                }
                unmanagedObject = (Player) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            com_solrivex_beststar_model_player_PlayerRealmProxyInterface unmanagedCopy = (com_solrivex_beststar_model_player_PlayerRealmProxyInterface) unmanagedObject;
            unmanagedCopy.realmSet$code(realmSource.realmGet$code());
            unmanagedCopy.realmSet$message(realmSource.realmGet$message());
            // Player's data is a single Playerinfo object, detached at depth 1 by the Playerinfo
            // proxy, which also applies the depth limit.
            unmanagedCopy.realmSet$data(com_solrivex_beststar_model_player_PlayerinfoRealmProxy.createDetachedCopy(realmSource.realmGet$data(), 1, maxDepth, cache));
            unmanagedCopy.realmSet$result(realmSource.realmGet$result());
            unmanagedCopy.realmSet$paginate(realmSource.realmGet$paginate());
            return (E) clazz.cast(unmanagedObject);
        } else if (clazz.equals(com.solrivex.beststar.model.player.Playerinfo.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_player_PlayerinfoRealmProxy.createDetachedCopy((com.solrivex.beststar.model.player.Playerinfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.solrivex.beststar.model.report_item.ReportItem.class)) {
            if (maxDepth < 0) {
                return null;
            }
            com_solrivex_beststar_model_report_item_ReportItemRealmProxyInterface realmSource = (com_solrivex_beststar_model_report_item_ReportItemRealmProxyInterface) realmObject;
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            ReportItem unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new ReportItem();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                if (cachedObject.minDepth <= 0) {
                    return (E) clazz.cast(cachedObject.object);
                }
                unmanagedObject = (ReportItem) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            com_solrivex_beststar_model_report_item_ReportItemRealmProxyInterface unmanagedCopy = (com_solrivex_beststar_model_report_item_ReportItemRealmProxyInterface) unmanagedObject;
            unmanagedCopy.realmSet$code(realmSource.realmGet$code());
            // ReportItem has code and a data list of ReportItemData; with maxDepth 0 the list is
            // null, otherwise each element is detached at depth 1.
            if (maxDepth == 0) {
                unmanagedCopy.realmSet$data(null);
            } else {
                RealmList<ReportItemData> realmDataList = realmSource.realmGet$data();
                RealmList<ReportItemData> unmanagedDataList = new RealmList<>();
                unmanagedCopy.realmSet$data(unmanagedDataList);
                int size = realmDataList.size();
                for (int i = 0; i < size; i++) {
                    unmanagedDataList.add(com_solrivex_beststar_model_report_item_ReportItemDataRealmProxy.createDetachedCopy(realmDataList.get(i), 1, maxDepth, cache));
                }
            }
            return (E) clazz.cast(unmanagedObject);
        } else if (clazz.equals(com.solrivex.beststar.model.report_item.ReportItemData.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_report_item_ReportItemDataRealmProxy.createDetachedCopy((com.solrivex.beststar.model.report_item.ReportItemData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.solrivex.beststar.model.video.Video.class)) {
            if (maxDepth < 0) {
                return null;
            }
            com_solrivex_beststar_model_video_VideoRealmProxyInterface realmSource = (com_solrivex_beststar_model_video_VideoRealmProxyInterface) realmObject;
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            Video unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new Video();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                if (cachedObject.minDepth <= 0) {
                    return (E) clazz.cast(cachedObject.object);
                }
                unmanagedObject = (Video) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            com_solrivex_beststar_model_video_VideoRealmProxyInterface unmanagedCopy = (com_solrivex_beststar_model_video_VideoRealmProxyInterface) unmanagedObject;
            unmanagedCopy.realmSet$code(realmSource.realmGet$code());
            unmanagedCopy.realmSet$message(realmSource.realmGet$message());
            // Video links one VideoInfo through data, detached by the VideoInfo proxy at depth 1;
            // message, result and paginate are copied as values.
            unmanagedCopy.realmSet$data(com_solrivex_beststar_model_video_VideoInfoRealmProxy.createDetachedCopy(realmSource.realmGet$data(), 1, maxDepth, cache));
            unmanagedCopy.realmSet$result(realmSource.realmGet$result());
            unmanagedCopy.realmSet$paginate(realmSource.realmGet$paginate());
            return (E) clazz.cast(unmanagedObject);
        } else if (clazz.equals(com.solrivex.beststar.model.video.VideoInfo.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_video_VideoInfoRealmProxy.createDetachedCopy((com.solrivex.beststar.model.video.VideoInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.solrivex.beststar.model.video.VideoType.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_video_VideoTypeRealmProxy.createDetachedCopy((com.solrivex.beststar.model.video.VideoType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.solrivex.beststar.model.video_comment.VideoComment.class)) {
            if (maxDepth < 0) {
                return null;
            }
            com_solrivex_beststar_model_video_comment_VideoCommentRealmProxyInterface realmSource = (com_solrivex_beststar_model_video_comment_VideoCommentRealmProxyInterface) realmObject;
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            VideoComment unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new VideoComment();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                if (cachedObject.minDepth <= 0) {
                    return (E) clazz.cast(cachedObject.object);
                }
                unmanagedObject = (VideoComment) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            com_solrivex_beststar_model_video_comment_VideoCommentRealmProxyInterface unmanagedCopy = (com_solrivex_beststar_model_video_comment_VideoCommentRealmProxyInterface) unmanagedObject;
            unmanagedCopy.realmSet$code(realmSource.realmGet$code());
            unmanagedCopy.realmSet$message(realmSource.realmGet$message());
            // VideoComment's data list of VideoCommentsInfo is null at maxDepth 0 and otherwise
            // rebuilt element by element at depth 1.
            if (maxDepth == 0) {
                unmanagedCopy.realmSet$data(null);
            } else {
                RealmList<VideoCommentsInfo> realmDataList = realmSource.realmGet$data();
                RealmList<VideoCommentsInfo> unmanagedDataList = new RealmList<>();
                unmanagedCopy.realmSet$data(unmanagedDataList);
                int size = realmDataList.size();
                for (int i = 0; i < size; i++) {
                    unmanagedDataList.add(com_solrivex_beststar_model_video_comment_VideoCommentsInfoRealmProxy.createDetachedCopy(realmDataList.get(i), 1, maxDepth, cache));
                }
            }
            unmanagedCopy.realmSet$result(realmSource.realmGet$result());
            unmanagedCopy.realmSet$paginate(realmSource.realmGet$paginate());
            return (E) clazz.cast(unmanagedObject);
        } else if (clazz.equals(com.solrivex.beststar.model.video_comment.VideoCommentsInfo.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_video_comment_VideoCommentsInfoRealmProxy.createDetachedCopy((com.solrivex.beststar.model.video_comment.VideoCommentsInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.solrivex.beststar.model.video_comment_replies.VideoCommentsRepliesInfo.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_video_comment_replies_VideoCommentsRepliesInfoRealmProxy.createDetachedCopy((com.solrivex.beststar.model.video_comment_replies.VideoCommentsRepliesInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.solrivex.beststar.model.video_comment_replies.Video_Comment_Replies.class)) {
            if (maxDepth < 0) {
                return null;
            }
            com_solrivex_beststar_model_video_comment_replies_Video_Comment_RepliesRealmProxyInterface realmSource = (com_solrivex_beststar_model_video_comment_replies_Video_Comment_RepliesRealmProxyInterface) realmObject;
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            Video_Comment_Replies unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new Video_Comment_Replies();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                if (cachedObject.minDepth <= 0) {
                    return (E) clazz.cast(cachedObject.object);
                }
                unmanagedObject = (Video_Comment_Replies) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            com_solrivex_beststar_model_video_comment_replies_Video_Comment_RepliesRealmProxyInterface unmanagedCopy = (com_solrivex_beststar_model_video_comment_replies_Video_Comment_RepliesRealmProxyInterface) unmanagedObject;
            unmanagedCopy.realmSet$code(realmSource.realmGet$code());
            unmanagedCopy.realmSet$message(realmSource.realmGet$message());
            // Video_Comment_Replies holds VideoCommentsRepliesInfo elements and follows the same
            // list rule.
            if (maxDepth == 0) {
                unmanagedCopy.realmSet$data(null);
            } else {
                RealmList<VideoCommentsRepliesInfo> realmDataList = realmSource.realmGet$data();
                RealmList<VideoCommentsRepliesInfo> unmanagedDataList = new RealmList<>();
                unmanagedCopy.realmSet$data(unmanagedDataList);
                int size = realmDataList.size();
                for (int i = 0; i < size; i++) {
                    unmanagedDataList.add(com_solrivex_beststar_model_video_comment_replies_VideoCommentsRepliesInfoRealmProxy.createDetachedCopy(realmDataList.get(i), 1, maxDepth, cache));
                }
            }
            unmanagedCopy.realmSet$result(realmSource.realmGet$result());
            unmanagedCopy.realmSet$paginate(realmSource.realmGet$paginate());
            return (E) clazz.cast(unmanagedObject);
        } else if (clazz.equals(com.solrivex.beststar.model.video_list.Data.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_video_list_DataRealmProxy.createDetachedCopy((com.solrivex.beststar.model.video_list.Data) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.solrivex.beststar.model.video_list.VideoList.class)) {
            if (maxDepth < 0) {
                return null;
            }
            com_solrivex_beststar_model_video_list_VideoListRealmProxyInterface realmSource = (com_solrivex_beststar_model_video_list_VideoListRealmProxyInterface) realmObject;
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            VideoList unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new VideoList();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                if (cachedObject.minDepth <= 0) {
                    return (E) clazz.cast(cachedObject.object);
                }
                unmanagedObject = (VideoList) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            com_solrivex_beststar_model_video_list_VideoListRealmProxyInterface unmanagedCopy = (com_solrivex_beststar_model_video_list_VideoListRealmProxyInterface) unmanagedObject;
            unmanagedCopy.realmSet$code(realmSource.realmGet$code());
            unmanagedCopy.realmSet$message(realmSource.realmGet$message());
            // VideoList links one Data object, detached by the Data proxy at depth 1 with the
            // shared cache.
            unmanagedCopy.realmSet$data(com_solrivex_beststar_model_video_list_DataRealmProxy.createDetachedCopy(realmSource.realmGet$data(), 1, maxDepth, cache));
            unmanagedCopy.realmSet$result(realmSource.realmGet$result());
            unmanagedCopy.realmSet$paginate(realmSource.realmGet$paginate());
            return (E) clazz.cast(unmanagedObject);
        } else if (clazz.equals(com.solrivex.beststar.model.video_list.VideoRoom.class)) {
            return (E) clazz.cast(com_solrivex_beststar_model_video_list_VideoRoomRealmProxy.createDetachedCopy((com.solrivex.beststar.model.video_list.VideoRoom) realmObject, 0, maxDepth, cache));
        } else {
            // Unknown classes, including an unmanaged object whose parent type is not a listed
            // model class, end with the missing-proxy exception.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collects the schema each model class is expected to have, as reported by each proxy's
     * getExpectedObjectSchemaInfo, with one entry per class listed in MODEL_CLASSES.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Capacity 37 for 37 entries: as with MODEL_CLASSES, HashMap rounds it up to 64 buckets
        // with a threshold of 48, so no rehash happens while filling.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(37);
        infoMap.put(com.solrivex.beststar.model.common.Channel.class, com_solrivex_beststar_model_common_ChannelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solrivex.beststar.model.common.LiveType.class, com_solrivex_beststar_model_common_LiveTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solrivex.beststar.model.common.LiveTypeParent.class, com_solrivex_beststar_model_common_LiveTypeParentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solrivex.beststar.model.common.NumberOfLikesRef.class, com_solrivex_beststar_model_common_NumberOfLikesRefRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solrivex.beststar.model.common.ScheduleRoom.class, com_solrivex_beststar_model_common_ScheduleRoomRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solrivex.beststar.model.common.StreamUrlFlv.class, com_solrivex_beststar_model_common_StreamUrlFlvRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solrivex.beststar.model.common.StreamUrlHls.class, com_solrivex_beststar_model_common_StreamUrlHlsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solrivex.beststar.model.common.StreamUrlRtmp.class, com_solrivex_beststar_model_common_StreamUrlRtmpRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solrivex.beststar.model.feedback_item.FeedbackItem.class, com_solrivex_beststar_model_feedback_item_FeedbackItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solrivex.beststar.model.feedback_item.FeedbackItemData.class, com_solrivex_beststar_model_feedback_item_FeedbackItemDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solrivex.beststar.model.get_activity.Datum.class, com_solrivex_beststar_model_get_activity_DatumRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solrivex.beststar.model.get_activity.GetActivity.class, com_solrivex_beststar_model_get_activity_GetActivityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solrivex.beststar.model.gift_list.GiftData.class, com_solrivex_beststar_model_gift_list_GiftDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solrivex.beststar.model.gift_list.GiftList.class, com_solrivex_beststar_model_gift_list_GiftListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solrivex.beststar.model.hot_home.HotHome.class, com_solrivex_beststar_model_hot_home_HotHomeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solrivex.beststar.model.hot_home.HotResult.class, com_solrivex_beststar_model_hot_home_HotResultRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solrivex.beststar.model.hot_home.Room.class, com_solrivex_beststar_model_hot_home_RoomRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solrivex.beststar.model.hot_top.HotTop.class, com_solrivex_beststar_model_hot_top_HotTopRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solrivex.beststar.model.hot_top.TopResult.class, com_solrivex_beststar_model_hot_top_TopResultRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solrivex.beststar.model.im.RecentAccount.class, com_solrivex_beststar_model_im_RecentAccountRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solrivex.beststar.model.im.RecentAccountinfo.class, com_solrivex_beststar_model_im_RecentAccountinfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solrivex.beststar.model.my_info.InfoResult.class, com_solrivex_beststar_model_my_info_InfoResultRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solrivex.beststar.model.my_info.MyInfo.class, com_solrivex_beststar_model_my_info_MyInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solrivex.beststar.model.player.Player.class, com_solrivex_beststar_model_player_PlayerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solrivex.beststar.model.player.Playerinfo.class, com_solrivex_beststar_model_player_PlayerinfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solrivex.beststar.model.report_item.ReportItem.class, com_solrivex_beststar_model_report_item_ReportItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solrivex.beststar.model.report_item.ReportItemData.class, com_solrivex_beststar_model_report_item_ReportItemDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solrivex.beststar.model.video.Video.class, com_solrivex_beststar_model_video_VideoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solrivex.beststar.model.video.VideoInfo.class, com_solrivex_beststar_model_video_VideoInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solrivex.beststar.model.video.VideoType.class, com_solrivex_beststar_model_video_VideoTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solrivex.beststar.model.video_comment.VideoComment.class, com_solrivex_beststar_model_video_comment_VideoCommentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solrivex.beststar.model.video_comment.VideoCommentsInfo.class, com_solrivex_beststar_model_video_comment_VideoCommentsInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solrivex.beststar.model.video_comment_replies.VideoCommentsRepliesInfo.class, com_solrivex_beststar_model_video_comment_replies_VideoCommentsRepliesInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solrivex.beststar.model.video_comment_replies.Video_Comment_Replies.class, com_solrivex_beststar_model_video_comment_replies_Video_Comment_RepliesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solrivex.beststar.model.video_list.Data.class, com_solrivex_beststar_model_video_list_DataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solrivex.beststar.model.video_list.VideoList.class, com_solrivex_beststar_model_video_list_VideoListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solrivex.beststar.model.video_list.VideoRoom.class, com_solrivex_beststar_model_video_list_VideoRoomRealmProxy.getExpectedObjectSchemaInfo());
        // A new mutable map is built on every call, so a caller may modify it without affecting
        // later calls.
        return infoMap;
    }

    /**
     * Returns a fixed name string for each model class; every string equals the class's simple
     * name without its package, and all strings in this chain are different.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        if (clazz.equals(com.solrivex.beststar.model.common.Channel.class)) {
            // For example, Channel maps to "Channel" and Video_Comment_Replies further down maps
            // to "Video_Comment_Replies", underscores kept.
            return "Channel";
        } else if (clazz.equals(com.solrivex.beststar.model.common.LiveType.class)) {
            return "LiveType";
        } else if (clazz.equals(com.solrivex.beststar.model.common.LiveTypeParent.class)) {
            return "LiveTypeParent";
        } else if (clazz.equals(com.solrivex.beststar.model.common.NumberOfLikesRef.class)) {
            return "NumberOfLikesRef";
        } else if (clazz.equals(com.solrivex.beststar.model.common.ScheduleRoom.class)) {
            return "ScheduleRoom";
        } else if (clazz.equals(com.solrivex.beststar.model.common.StreamUrlFlv.class)) {
            return "StreamUrlFlv";
        } else if (clazz.equals(com.solrivex.beststar.model.common.StreamUrlHls.class)) {
            return "StreamUrlHls";
        } else if (clazz.equals(com.solrivex.beststar.model.common.StreamUrlRtmp.class)) {
            return "StreamUrlRtmp";
        } else if (clazz.equals(com.solrivex.beststar.model.feedback_item.FeedbackItem.class)) {
            return "FeedbackItem";
        } else if (clazz.equals(com.solrivex.beststar.model.feedback_item.FeedbackItemData.class)) {
            return "FeedbackItemData";
        } else if (clazz.equals(com.solrivex.beststar.model.get_activity.Datum.class)) {
            return "Datum";
        } else if (clazz.equals(com.solrivex.beststar.model.get_activity.GetActivity.class)) {
            return "GetActivity";
        } else if (clazz.equals(com.solrivex.beststar.model.gift_list.GiftData.class)) {
            return "GiftData";
        } else if (clazz.equals(com.solrivex.beststar.model.gift_list.GiftList.class)) {
            return "GiftList";
        } else if (clazz.equals(com.solrivex.beststar.model.hot_home.HotHome.class)) {
            return "HotHome";
        } else if (clazz.equals(com.solrivex.beststar.model.hot_home.HotResult.class)) {
            return "HotResult";
        } else if (clazz.equals(com.solrivex.beststar.model.hot_home.Room.class)) {
            return "Room";
        } else if (clazz.equals(com.solrivex.beststar.model.hot_top.HotTop.class)) {
            return "HotTop";
        } else if (clazz.equals(com.solrivex.beststar.model.hot_top.TopResult.class)) {
            return "TopResult";
        } else if (clazz.equals(com.solrivex.beststar.model.im.RecentAccount.class)) {
            return "RecentAccount";
        } else if (clazz.equals(com.solrivex.beststar.model.im.RecentAccountinfo.class)) {
            return "RecentAccountinfo";
        } else if (clazz.equals(com.solrivex.beststar.model.my_info.InfoResult.class)) {
            return "InfoResult";
        } else if (clazz.equals(com.solrivex.beststar.model.my_info.MyInfo.class)) {
            return "MyInfo";
        } else if (clazz.equals(com.solrivex.beststar.model.player.Player.class)) {
            return "Player";
        } else if (clazz.equals(com.solrivex.beststar.model.player.Playerinfo.class)) {
            return "Playerinfo";
        } else if (clazz.equals(com.solrivex.beststar.model.report_item.ReportItem.class)) {
            return "ReportItem";
        } else if (clazz.equals(com.solrivex.beststar.model.report_item.ReportItemData.class)) {
            return "ReportItemData";
        } else if (clazz.equals(com.solrivex.beststar.model.video.Video.class)) {
            return "Video";
        } else if (clazz.equals(com.solrivex.beststar.model.video.VideoInfo.class)) {
            return "VideoInfo";
        } else if (clazz.equals(com.solrivex.beststar.model.video.VideoType.class)) {
            return "VideoType";
        } else if (clazz.equals(com.solrivex.beststar.model.video_comment.VideoComment.class)) {
            return "VideoComment";
        } else if (clazz.equals(com.solrivex.beststar.model.video_comment.VideoCommentsInfo.class)) {
            return "VideoCommentsInfo";
        } else if (clazz.equals(com.solrivex.beststar.model.video_comment_replies.VideoCommentsRepliesInfo.class)) {
            return "VideoCommentsRepliesInfo";
        } else if (clazz.equals(com.solrivex.beststar.model.video_comment_replies.Video_Comment_Replies.class)) {
            return "Video_Comment_Replies";
        } else if (clazz.equals(com.solrivex.beststar.model.video_list.Data.class)) {
            return "Data";
        } else if (clazz.equals(com.solrivex.beststar.model.video_list.VideoList.class)) {
            return "VideoList";
        } else if (clazz.equals(com.solrivex.beststar.model.video_list.VideoRoom.class)) {
            return "VideoRoom";
        } else {
            // A class outside the chain has no name here and gets the missing-proxy exception.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a proxy of clazz bound to an existing row rather than copying values into it. The
     * realm, row, column info, acceptDefaultValue and excludeFields are placed in the per-thread
     * object context, which the proxy picks up while it is constructed.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                   Object baseRealm,
                                   Row row,
                                   ColumnInfo columnInfo,
                                   boolean acceptDefaultValue,
                                   List<String> excludeFields) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here, so any other type fails
            // with ClassCastException; the context is cleared in the finally block on every exit,
            // whether a normal return, a null or unknown class, or that failed cast.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The null check runs after the context is set, which is still covered because the
            // finally block clears it when this throws.
            Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
            if (clazz.equals(com.solrivex.beststar.model.common.Channel.class)) {
                // No field values are copied here; the proxy works against the bound row, so the
                // result is managed rather than a copy.
                return (E) clazz.cast(new com_solrivex_beststar_model_common_ChannelRealmProxy());
            } else if (clazz.equals(com.solrivex.beststar.model.common.LiveType.class)) {
                return (E) clazz.cast(new com_solrivex_beststar_model_common_LiveTypeRealmProxy());
            } else if (clazz.equals(com.solrivex.beststar.model.common.LiveTypeParent.class)) {
                return (E) clazz.cast(new com_solrivex_beststar_model_common_LiveTypeParentRealmProxy());
            } else if (clazz.equals(com.solrivex.beststar.model.common.NumberOfLikesRef.class)) {
                return (E) clazz.cast(new com_solrivex_beststar_model_common_NumberOfLikesRefRealmProxy());
            } else if (clazz.equals(com.solrivex.beststar.model.common.ScheduleRoom.class)) {
                return (E) clazz.cast(new com_solrivex_beststar_model_common_ScheduleRoomRealmProxy());
            } else if (clazz.equals(com.solrivex.beststar.model.common.StreamUrlFlv.class)) {
                return (E) clazz.cast(new com_solrivex_beststar_model_common_StreamUrlFlvRealmProxy());
            } else if (clazz.equals(com.solrivex.beststar.model.common.StreamUrlHls.class)) {
                return (E) clazz.cast(new com_solrivex_beststar_model_common_StreamUrlHlsRealmProxy());
            } else if (clazz.equals(com.solrivex.beststar.model.common.StreamUrlRtmp.class)) {
                return (E) clazz.cast(new com_solrivex_beststar_model_common_StreamUrlRtmpRealmProxy());
            } else if (clazz.equals(com.solrivex.beststar.model.feedback_item.FeedbackItem.class)) {
                return (E) clazz.cast(new com_solrivex_beststar_model_feedback_item_FeedbackItemRealmProxy());
            } else if (clazz.equals(com.solrivex.beststar.model.feedback_item.FeedbackItemData.class)) {
                return (E) clazz.cast(new com_solrivex_beststar_model_feedback_item_FeedbackItemDataRealmProxy());
            } else if (clazz.equals(com.solrivex.beststar.model.get_activity.Datum.class)) {
                return (E) clazz.cast(new com_solrivex_beststar_model_get_activity_DatumRealmProxy());
            } else if (clazz.equals(com.solrivex.beststar.model.get_activity.GetActivity.class)) {
                return (E) clazz.cast(new com_solrivex_beststar_model_get_activity_GetActivityRealmProxy());
            } else if (clazz.equals(com.solrivex.beststar.model.gift_list.GiftData.class)) {
                return (E) clazz.cast(new com_solrivex_beststar_model_gift_list_GiftDataRealmProxy());
            } else if (clazz.equals(com.solrivex.beststar.model.gift_list.GiftList.class)) {
                return (E) clazz.cast(new com_solrivex_beststar_model_gift_list_GiftListRealmProxy());
            } else if (clazz.equals(com.solrivex.beststar.model.hot_home.HotHome.class)) {
                return (E) clazz.cast(new com_solrivex_beststar_model_hot_home_HotHomeRealmProxy());
            } else if (clazz.equals(com.solrivex.beststar.model.hot_home.HotResult.class)) {
                return (E) clazz.cast(new com_solrivex_beststar_model_hot_home_HotResultRealmProxy());
            } else if (clazz.equals(com.solrivex.beststar.model.hot_home.Room.class)) {
                return (E) clazz.cast(new com_solrivex_beststar_model_hot_home_RoomRealmProxy());
            } else if (clazz.equals(com.solrivex.beststar.model.hot_top.HotTop.class)) {
                return (E) clazz.cast(new com_solrivex_beststar_model_hot_top_HotTopRealmProxy());
            } else if (clazz.equals(com.solrivex.beststar.model.hot_top.TopResult.class)) {
                return (E) clazz.cast(new com_solrivex_beststar_model_hot_top_TopResultRealmProxy());
            } else if (clazz.equals(com.solrivex.beststar.model.im.RecentAccount.class)) {
                return (E) clazz.cast(new com_solrivex_beststar_model_im_RecentAccountRealmProxy());
            } else if (clazz.equals(com.solrivex.beststar.model.im.RecentAccountinfo.class)) {
                return (E) clazz.cast(new com_solrivex_beststar_model_im_RecentAccountinfoRealmProxy());
            } else if (clazz.equals(com.solrivex.beststar.model.my_info.InfoResult.class)) {
                return (E) clazz.cast(new com_solrivex_beststar_model_my_info_InfoResultRealmProxy());
            } else if (clazz.equals(com.solrivex.beststar.model.my_info.MyInfo.class)) {
                return (E) clazz.cast(new com_solrivex_beststar_model_my_info_MyInfoRealmProxy());
            } else if (clazz.equals(com.solrivex.beststar.model.player.Player.class)) {
                return (E) clazz.cast(new com_solrivex_beststar_model_player_PlayerRealmProxy());
            } else if (clazz.equals(com.solrivex.beststar.model.player.Playerinfo.class)) {
                return (E) clazz.cast(new com_solrivex_beststar_model_player_PlayerinfoRealmProxy());
            } else if (clazz.equals(com.solrivex.beststar.model.report_item.ReportItem.class)) {
                return (E) clazz.cast(new com_solrivex_beststar_model_report_item_ReportItemRealmProxy());
            } else if (clazz.equals(com.solrivex.beststar.model.report_item.ReportItemData.class)) {
                return (E) clazz.cast(new com_solrivex_beststar_model_report_item_ReportItemDataRealmProxy());
            } else if (clazz.equals(com.solrivex.beststar.model.video.Video.class)) {
                return (E) clazz.cast(new com_solrivex_beststar_model_video_VideoRealmProxy());
            } else if (clazz.equals(com.solrivex.beststar.model.video.VideoInfo.class)) {
                return (E) clazz.cast(new com_solrivex_beststar_model_video_VideoInfoRealmProxy());
            } else if (clazz.equals(com.solrivex.beststar.model.video.VideoType.class)) {
                return (E) clazz.cast(new com_solrivex_beststar_model_video_VideoTypeRealmProxy());
            } else if (clazz.equals(com.solrivex.beststar.model.video_comment.VideoComment.class)) {
                return (E) clazz.cast(new com_solrivex_beststar_model_video_comment_VideoCommentRealmProxy());
            } else if (clazz.equals(com.solrivex.beststar.model.video_comment.VideoCommentsInfo.class)) {
                return (E) clazz.cast(new com_solrivex_beststar_model_video_comment_VideoCommentsInfoRealmProxy());
            } else if (clazz.equals(com.solrivex.beststar.model.video_comment_replies.VideoCommentsRepliesInfo.class)) {
                return (E) clazz.cast(new com_solrivex_beststar_model_video_comment_replies_VideoCommentsRepliesInfoRealmProxy());
            } else if (clazz.equals(com.solrivex.beststar.model.video_comment_replies.Video_Comment_Replies.class)) {
                return (E) clazz.cast(new com_solrivex_beststar_model_video_comment_replies_Video_Comment_RepliesRealmProxy());
            } else if (clazz.equals(com.solrivex.beststar.model.video_list.Data.class)) {
                return (E) clazz.cast(new com_solrivex_beststar_model_video_list_DataRealmProxy());
            } else if (clazz.equals(com.solrivex.beststar.model.video_list.VideoList.class)) {
                return (E) clazz.cast(new com_solrivex_beststar_model_video_list_VideoListRealmProxy());
            } else if (clazz.equals(com.solrivex.beststar.model.video_list.VideoRoom.class)) {
                return (E) clazz.cast(new com_solrivex_beststar_model_video_list_VideoRoomRealmProxy());
            } else {
                // Unknown classes throw from inside the try, so the context set above is still
                // cleared.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            objectContext.clear();
        }
    }

    /**
     * Returns the shared read-only set built in the static initializer, not a copy.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Reports true on every call; the value is fixed here rather than computed.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
