package app.model.proxy;

/**
 * Marker interface for model objects that can be copied into a realm.
 */
@SuppressWarnings("all")
public interface ManagedObject {
}
