/*
 * Declares three commands for a caller to issue: start, select an item by string id, and stop.
 */
package app.callback;

public interface ControlCallback {
    void start();
    void select(String id);
    void stop();
}
