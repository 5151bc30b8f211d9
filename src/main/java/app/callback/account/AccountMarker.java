/*
 * Declares no methods and serves only as a marker type.
 */
package app.callback.account;

public interface AccountMarker {
}
