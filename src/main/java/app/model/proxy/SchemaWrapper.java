/*
 * Adds nothing to RealmSchemaCache; its constructor hands the realm and schema factory straight to
 * the parent.
 */
package app.model.proxy;

import app.model.proxy.SchemaFactory;

/**
 * 表结构缓存的子类
 */
public class SchemaWrapper extends RealmSchemaCache{

    public SchemaWrapper(BaseRealm realm, SchemaFactory schemaFactory) {
        super(realm, schemaFactory);
    }
}
