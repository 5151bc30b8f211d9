/*
 * Builds and runs a query over one stored class: the constructor looks up the class's schema in
 * the Realm and opens a table query on its table, a adds a case-sensitive string equality
 * condition, findAll evaluates the query into results tied to the Realm, and c takes the first of
 * those results. Conditions are added to the same TableQuery c, so they accumulate until findAll
 * runs.
 */
package io.realm;

import app.model.proxy.Realm;
import app.model.proxy.RealmResults;
import app.model.proxy.g0;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

/**
 * A query on the stored objects of one class: b is the Realm, c the table query, d the class's
 * schema.
 */
public class RealmQuery<E> {
    public final Realm b;
    public final TableQuery c;
    public final g0 d;
    private final Class<E> clazz;

    public RealmQuery(Realm realm, Class<E> clazz) {
        this.b = realm;
        this.clazz = clazz;
        // The schema of clazz supplies both the table to query and the field lookups that a uses.
        this.d = realm.i.b(clazz);
        Table table = d.c_3;
        this.c = new TableQuery(table.b, table, table.nativeWhere(table.a_4));
    }

    /**
     * equalTo(String, String), case-sensitive.
     */
    public RealmQuery<E> a(String fieldName, String value) {
        b.f();
        v.b.j3.t.c descriptor = d.a(fieldName, RealmFieldType.STRING);
        c.nativeEqual(c.b, descriptor.d(), descriptor.e(), value, true);
        c.c = false;
        return this;
    }

    /**
     * findFirst: the first matching object, or null.
     */
    public E c() {
        RealmResults<E> results = findAll();
        // An empty result gives null rather than calling get(0) on an empty list.
        return results.isEmpty() ? null : results.get(0);
    }

    public RealmResults<E> findAll() {
        b.f();
        c.a();
        long nativePtr = OsResults.nativeCreateResults(b.d.getNativePtr(), c.b, new DescriptorOrdering().a);
        OsResults osResults = new OsResults(b.d, c.a, nativePtr);
        RealmResults<E> results = new RealmResults<>(b, osResults, clazz);
        if (!osResults.e) {
            OsResults.nativeEvaluateQueryIfNeeded(osResults.a_4, false);
            osResults.notifyChangeListeners(0L);
        }
        return results;
    }
}
