/*
 * Declares an interface with no members, adding a type but no methods.
 */
package app.model.proxy;

public interface RealmMarkerInterface {
}
