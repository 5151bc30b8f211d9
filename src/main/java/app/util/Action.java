/*
 * Declares a single callback with no arguments and no result, so it can be written as a lambda.
 */
package app.util;

public interface Action {
    void run();
}
