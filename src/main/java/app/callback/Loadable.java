package app.callback;

/**
 * Declares a single refresh method that takes no arguments and returns nothing.
 */
public interface Loadable {
    void refresh();
}
