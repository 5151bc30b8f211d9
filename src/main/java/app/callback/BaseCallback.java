package app.callback;

/**
 * Declares no methods, so it acts purely as a type marker.
 */
public interface BaseCallback {
}
