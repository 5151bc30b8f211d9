/*
 * Declares one call that shows a title string for a given tab index.
 */
package app.callback.title;

public interface TitleCallback {

    void showTitle(int tab, String title);
}
