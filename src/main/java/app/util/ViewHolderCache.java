/*
 * Holds a static instance and a current Holder that pairs a view with its saved label text.
 */
package app.util;

import android.view.View;

public class ViewHolderCache {
    public static ViewHolderCache instance;
    public Holder current;

    /**
     * An inner, non-static class, so creating one needs an enclosing instance, as in cache.new
     * Holder(view).
     */
    public class Holder {
        public View view;
        public String text = "";

        public Holder(View view) {
            this.view = view;
        }
    }
}
