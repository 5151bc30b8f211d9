/*
 * Stand-in for NativeContext of Realm Java's internal layer, whose native core loads on no JVM
 * here; part of the in-memory store in this package. It is only passed along.
 */
package io.realm.internal;

public final class NativeContext {
    static final NativeContext INSTANCE = new NativeContext();

    private NativeContext() {
    }
}
