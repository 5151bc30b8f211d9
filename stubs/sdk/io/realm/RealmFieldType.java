/*
 * Stand-in for RealmFieldType of Realm Java, whose native core loads on no JVM here; part of the
 * in-memory store under io.realm.internal. Only the constants the app names.
 */
package io.realm;

public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    OBJECT,
    LIST
}
