/*
 * Stand-in for RealmLog of Realm Java, whose native core loads on no JVM here; part of the
 * in-memory store under io.realm.internal. c(String) is the warning level; it writes to
 * android.util.Log.
 */
package io.realm.log;

import android.util.Log;

public final class RealmLog {
    private static final String TAG = "REALM_JAVA";

    private RealmLog() {
    }

    public static void c(String message) {
        Log.w(TAG, message);
    }
}
