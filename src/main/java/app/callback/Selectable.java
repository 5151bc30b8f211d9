/*
 * Declares one call that selects a tab by its integer index.
 */
package app.callback;

public interface Selectable {
    void select(int tab);
}
