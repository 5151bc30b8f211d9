package v.b;

/**
 * Realm's RealmModel: marks the classes whose objects a Realm stores. Callers check for it before
 * they query a class.
 */
public interface c0 {
}
