package app.model.proxy;

import io.realm.internal.Table;
import io.realm.internal.Util;

import java.util.HashMap;
import java.util.Map;

import app.model.proxy.ColumnInfo;
import app.model.proxy.SchemaFactory;

/**
 * Per-Realm cache of tables and column info, keyed by model class or table name. It is backed by
 * plain HashMaps.
 */
public abstract class RealmSchemaCache {
    public final Map<String, Table> tablesByName = new HashMap<>();
    public final Map<Class<? extends ManagedObject>, Table> tablesByClass = new HashMap<>();
    public final Map<Class<? extends ManagedObject>, RealmObjectSchemaCache> proxyInfoByClass = new HashMap<>();
    public final Map<String, RealmObjectSchemaCache> proxyInfoByName = new HashMap<>();
    public final BaseRealm realmConfiguration;

    public final SchemaFactory schemaFactory;

    /**
     * Every schemaFactory use goes through this check, which throws IllegalStateException while
     * schemaFactory is null.
     */
    public final void checkColumnIndexSet(){
        boolean isSet = this.schemaFactory != null;
        if (!isSet) {
            throw new IllegalStateException("Attempt to use column index before set.");
        }
    }

    /**
     * The class returned by Util.a is the key. When it differs from the argument, the result is
     * cached only under the returned class, so later calls with that argument repeat the
     * resolution.
     */
    public RealmObjectSchemaCache getProxyInfo(Class<? extends ManagedObject> realmClass) {
        RealmObjectSchemaCache result = proxyInfoByClass.get(realmClass);
        if (result != null) {
            return result;
        }

        Class<? extends ManagedObject> userClass = realmClass;

        realmClass = Util.a(realmClass); // May get the real class from a proxy

        boolean mapByClass = true;
        if (realmClass.equals(userClass)) {
            // user class is real class. So get value based on realmClass (since userClass may be not I the map at all)
            result = proxyInfoByClass.get(realmClass);
        } else {
            mapByClass = false;
        }
        if (result == null) {
            Table table = getTable(userClass);


            BaseRealm realm = realmConfiguration;
            checkColumnIndexSet();
            ColumnInfo columnInfo = schemaFactory.getColumnInfo(realmClass);
            result = new TypedColumnQuery(realm, this, table, columnInfo);
            proxyInfoByClass.put(realmClass, result);
        }
        if (mapByClass) {
            proxyInfoByClass.put(userClass, result);
        }
        return result;
    }

    /**
     * INTERNAL ONLY
     * Returns the corresponding Realm table for the class. Class does not have to be an actual model class, but can also
     * be a proxy class.
     *
     * @param realmClass Realm model class to check.
     */
    public Table getTable(Class<? extends ManagedObject> realmClass) {
        Table table = tablesByClass.get(realmClass);
        if (table != null) {
            return table;
        }

        Class<? extends ManagedObject> userClass = realmClass;
        realmClass = Util.a(realmClass); // May get the real class from a proxy

        boolean mapByClass = true;
        if (realmClass.equals(userClass)) {
            // user class is real class. So get value based on realmClass (since userClass may be not I the map at all)
            table = tablesByClass.get(realmClass);
        } else {
            mapByClass = false;
        }
        if (table == null) {
            String tableName = Table.k(realmConfiguration.configuration.schemaMediator.getSimpleClassName(realmClass));
            table = realmConfiguration.sharedRealm.getTable(tableName);
            tablesByClass.put(realmClass, table);
        }
        if (mapByClass) {
            tablesByClass.put(userClass, table);
        }

        return table;
    }

    /**
     * The key is the result of Table.k, not the name passed in, so lookups and stores always use
     * the same form.
     */
    public Table getTableByName(String tableName) {
        tableName = Table.k(tableName);

        Table table = tablesByName.get(tableName);
        if (table != null) {
            return table;
        }

        table = realmConfiguration.sharedRealm.getTable(tableName);
        tablesByName.put(tableName, table);
        return table;
    }

    public RealmSchemaCache(BaseRealm realmConfiguration, SchemaFactory proxyFactory) {
        this.realmConfiguration = realmConfiguration;
        this.schemaFactory = proxyFactory;
    }

}
