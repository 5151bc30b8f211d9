/*
 * Two sort directions, each carrying a flag that is true only for ASCENDING.
 */
package app.model.proxy;

public enum SortOrder {
    ASCENDING(true),
    DESCENDING(false);

    // 是否为升序
    public final boolean isAscending;

    private SortOrder(boolean isAscending) {
        this.isAscending = isAscending;
    }
}
