/*
 * Passes native migration requests to a RealmMigration: each onMigrationNeeded call wraps the
 * shared realm in a new MigrationContext and hands it, with both versions, to migration.a.
 */
package app.model.proxy;

import io.realm.internal.OsSharedRealm;

/**
 * Forwards native migration requests to a {@link RealmMigration}.
 */
public class MigrationAdapter implements OsSharedRealm.MigrationCallback {
    public final RealmMigration migration;
    public MigrationAdapter(RealmMigration migration) {
        this.migration = migration;
    }

    @Override
    public void onMigrationNeeded(OsSharedRealm sharedRealm, long oldVersion, long newVersion) {
        MigrationContext migrationContext = new MigrationContext(sharedRealm);
        migration.a(migrationContext, oldVersion, newVersion);
    }
}
