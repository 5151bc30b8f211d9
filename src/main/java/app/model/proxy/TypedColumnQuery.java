package app.model.proxy;

import app.model.proxy.ColumnInfo;
import database.realm.internal.fields.FieldDescriptor;

import io.realm.RealmFieldType;
import io.realm.internal.Table;

import java.util.Arrays;
import java.util.HashSet;

/**
 * 根据指定列查询
 */
public class TypedColumnQuery extends RealmObjectSchemaCache {

    /**
     * Field lookups on one table, restricted to the column types passed in.
     */
    public TypedColumnQuery(BaseRealm realm, RealmSchemaCache schemaCache, Table table, ColumnInfo columnInfo) {
        super(realm, schemaCache, table, columnInfo);
    }

    /**
     * Looks up the given field in this table, restricted to the given value types.
     *
     * @param columnName column name to query
     * @param valueType expected value type
     * @return the descriptor of the field.
     */
    @Override
    public FieldDescriptor createQuery(String columnName, RealmFieldType... valueType) {
        ProxyTargetHolder proxyTargetHolder = new ProxyTargetHolder(schema);
        // valueType is copied into a set, so the order and any duplicates of the types passed do
        // not matter.
        return FieldDescriptor.create(proxyTargetHolder, table, columnName, null, new HashSet<>(Arrays.asList(valueType)));
    }
}
