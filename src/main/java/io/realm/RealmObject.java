package io.realm;

/**
 * Base class the stored models extend. A stored object is the model object itself, so its getters
 * and setters read and write the stored values.
 */
public abstract class RealmObject extends v.b.e0 {
}
