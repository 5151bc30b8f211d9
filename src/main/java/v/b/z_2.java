package v.b;

import android.content.Context;

import java.io.File;

import app.model.proxy.RealmProxyMediator;

/**
 * Realm's RealmConfiguration, made by the builder a. The path c_3 names the store; the store lives in
 * memory, so the schema version and the delete-if-migration-needed flag have no effect.
 */
public class z_2 {
    /** Path of the Realm file, which names the store. */
    public final String c_3;
    /** The schema mediator. */
    public final RealmProxyMediator j = new RealmProxyMediator();

    z_2(String path) {
        this.c_3 = path;
    }

    /**
     * RealmConfiguration.Builder: b is the file name, c_3 the schema version, d deleteRealmIfMigrationNeeded.
     */
    public static class a {
        private final File directory;
        public String b;
        public long c_3;
        public boolean d;

        public a(Context context) {
            if (context == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            this.directory = context.getFilesDir();
            this.b = "default.realm";
        }

        public z_2 a() {
            return new z_2(new File(directory, b).getAbsolutePath());
        }
    }
}
