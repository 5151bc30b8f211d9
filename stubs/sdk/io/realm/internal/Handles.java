/*
 * Part of the in-memory stand-in for Realm Java's internal layer (see OsSharedRealm): the long
 * handles that stand for native pointers. create() keeps its object alive until the Java object
 * that owns the handle adopts it; from then on the owner keeps the object alive and the handle
 * refers to it weakly.
 */
package io.realm.internal;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

final class Handles {
    private static final Map<Long, Object> OBJECTS = new HashMap<>();
    private static long last;
    private static int purgeAt = 256;

    private Handles() {
    }

    static synchronized long create(Object object) {
        if (OBJECTS.size() >= purgeAt) {
            for (Iterator<Object> it = OBJECTS.values().iterator(); it.hasNext(); ) {
                Object value = it.next();
                if (value instanceof WeakReference && ((WeakReference<?>) value).get() == null) {
                    it.remove();
                }
            }
            purgeAt = Math.max(256, OBJECTS.size() * 2);
        }
        OBJECTS.put(++last, object);
        return last;
    }

    static synchronized Object adopt(long handle) {
        Object object = get(handle);
        OBJECTS.put(handle, new WeakReference<>(object));
        return object;
    }

    static synchronized Object get(long handle) {
        Object value = OBJECTS.get(handle);
        if (value instanceof WeakReference) {
            value = ((WeakReference<?>) value).get();
        }
        if (value == null) {
            throw new IllegalStateException("Invalid native handle: " + handle);
        }
        return value;
    }
}
