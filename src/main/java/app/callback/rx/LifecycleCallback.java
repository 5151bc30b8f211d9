/*
 * Declares onStart and onStop hooks for an implementer to react to starting and stopping.
 */
package app.callback.rx;

public interface LifecycleCallback {
    void onStart();
    void onStop();
}
