package app.model.proxy;

import java.util.HashMap;
import java.util.Map;

import io.realm.internal.OsSharedRealm;

/**
 * Realm's RealmSchema of one Realm instance: b(Class) gives the schema, and with it the table, of a
 * stored class.
 */
public class i0 {
    private final OsSharedRealm sharedRealm;
    private final Map<Class<?>, g0> schemas = new HashMap<>();

    public i0(OsSharedRealm sharedRealm) {
        this.sharedRealm = sharedRealm;
    }

    public g0 b(Class<?> clazz) {
        g0 schema = schemas.get(clazz);
        if (schema == null) {
            schema = new g0(sharedRealm.getTable(clazz), clazz);
            schemas.put(clazz, schema);
        }
        return schema;
    }
}
