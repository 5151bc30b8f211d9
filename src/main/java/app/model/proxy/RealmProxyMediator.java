package app.model.proxy;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.RealmList;
import io.realm.internal.Table;

/**
 * Realm's RealmProxyMediator: copies object graphs into the store and out of it. With no generated
 * proxies it works on the model classes themselves: every instance field is copied, a field that
 * holds a model is copied as an object of that model's own table, and a list is copied element by
 * element. PRIMARY_KEYS names the classes that have a primary key.
 */
public class RealmProxyMediator {
    private static final Map<String, String> PRIMARY_KEYS = new HashMap<>();

    static {
        String[] byCode = {"my_info.MyInfo", "player.Player", "im.RecentAccount", "feedback_item.FeedbackItem",
                "report_item.ReportItem", "get_activity.GetActivity", "gift_list.GiftList", "hot_home.HotHome",
                "video.Video", "video_comment.VideoComment", "video_comment_replies.Video_Comment_Replies"};
        for (String name : byCode) {
            PRIMARY_KEYS.put("com.solrivex.beststar.model." + name, "code");
        }
        PRIMARY_KEYS.put("com.solrivex.beststar.model.video.VideoInfo", "id");
    }

    /** The primary key field of a class, or null when it has none. */
    public String getPrimaryKey(Class<?> clazz) {
        return PRIMARY_KEYS.get(clazz.getName());
    }

    /**
     * Stores an object graph and returns the stored object. A stored object is returned as it is; an
     * object whose primary key is already stored updates that stored object. cache maps the objects
     * of the graph to their stored objects.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E object, Map<Object, Object> cache) {
        return (E) copyIn(realm, object, cache);
    }

    /**
     * createDetachedCopy: a copy that is not stored, down to maxDepth levels of linked objects
     * (deeper links and the lists at the last level are null).
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E c(E realmObject, int maxDepth, Map<RealmModel, v.b.j3.n.a<RealmModel>> cache) {
        return (E) detach(realmObject, 0, maxDepth, cache);
    }

    private Object copyIn(Realm realm, Object object, Map<Object, Object> cache) {
        Object stored = cache.get(object);
        if (stored != null) {
            return stored;
        }
        Table table = realm.i.b(object.getClass()).c_3;
        if (table.contains(object)) {
            return object;
        }
        String primaryKey = getPrimaryKey(object.getClass());
        if (primaryKey != null) {
            long column = table.getColumnIndex(primaryKey);
            stored = table.findFirst(column, table.getValue(object, column));
        }
        boolean isNew = stored == null;
        if (isNew) {
            stored = newInstance(object.getClass());
        }
        cache.put(object, stored);
        for (Field field : Table.getFields(object.getClass())) {
            Object value = Table.read(field, object);
            if (value instanceof RealmModel) {
                value = copyIn(realm, value, cache);
            } else if (value instanceof List) {
                List<Object> list = newList(value);
                for (Object element : (List<?>) value) {
                    list.add(element instanceof RealmModel ? copyIn(realm, element, cache) : element);
                }
                value = list;
            }
            Table.write(field, stored, value);
        }
        if (isNew) {
            table.addRow(stored);
        }
        return stored;
    }

    private Object detach(Object object, int depth, int maxDepth, Map<RealmModel, v.b.j3.n.a<RealmModel>> cache) {
        if (depth > maxDepth || object == null) {
            return null;
        }
        v.b.j3.n.a<RealmModel> cached = cache.get(object);
        RealmModel copy;
        if (cached == null) {
            copy = (RealmModel) newInstance(object.getClass());
            cache.put((RealmModel) object, new v.b.j3.n.a<>(depth, copy));
        } else if (depth >= cached.a) {
            return cached.b;
        } else {
            cached.a = depth;
            copy = cached.b;
        }
        for (Field field : Table.getFields(object.getClass())) {
            Object value = Table.read(field, object);
            if (value instanceof RealmModel) {
                value = detach(value, depth + 1, maxDepth, cache);
            } else if (value instanceof List) {
                if (depth == maxDepth) {
                    value = null;
                } else {
                    List<Object> list = newList(value);
                    for (Object element : (List<?>) value) {
                        list.add(element instanceof RealmModel ? detach(element, depth + 1, maxDepth, cache) : element);
                    }
                    value = list;
                }
            }
            Table.write(field, copy, value);
        }
        return copy;
    }

    private static List<Object> newList(Object list) {
        return list instanceof a0 ? new RealmList<>() : new ArrayList<>();
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create an object of " + clazz.getName(), e);
        }
    }
}
