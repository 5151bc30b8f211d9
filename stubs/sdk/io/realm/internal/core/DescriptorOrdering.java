/*
 * Stand-in for DescriptorOrdering of Realm Java's internal layer, whose native core loads on no
 * JVM here; part of the in-memory store in io.realm.internal. The store keeps rows in insertion
 * order and has no sorting, so an ordering is empty; a is its handle.
 */
package io.realm.internal.core;

public final class DescriptorOrdering {
    private static long last;

    public final long a;

    public DescriptorOrdering() {
        synchronized (DescriptorOrdering.class) {
            a = ++last;
        }
    }
}
