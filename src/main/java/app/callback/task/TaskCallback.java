/*
 * Declares a single run method that takes no arguments and returns nothing.
 */
package app.callback.task;

public interface TaskCallback {
    void run();
}
