package app.model.proxy;

import java.util.HashMap;
import java.util.Map;

import v.b.z_2;

/**
 * Realm's RealmCache: one Realm instance per thread and configuration path. Each b() counts one
 * open; the instance closes when all of them are closed, and the next b() opens a new one.
 */
public final class x_2 {
    private static final ThreadLocal<Map<String, v_2>> INSTANCES = ThreadLocal.withInitial(HashMap::new);

    private x_2() {
    }

    public static <E> E b(z_2 configuration, Class<E> realmClass) {
        Map<String, v_2> instances = INSTANCES.get();
        v_2 realm = instances.get(configuration.c_3);
        if (realm == null || realm.isClosed()) {
            realm = new v_2(configuration);
            instances.put(configuration.c_3, realm);
        }
        realm.openCount++;
        return realmClass.cast(realm);
    }
}
