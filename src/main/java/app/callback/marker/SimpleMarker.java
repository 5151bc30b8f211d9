/*
 * Declares no methods and is used only as a marker type.
 */
package app.callback.marker;

public interface SimpleMarker {
}
