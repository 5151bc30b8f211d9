/*
 * A ColumnInfo subclass holding two column index fields and a maximum index value. b copies all
 * three from a source instance into a destination instance.
 */
package app.model.proxy;

import app.model.proxy.ColumnInfo;

public final class TwoColumnInfo extends ColumnInfo {
    public long column1;
    public long column2;
    public long maxColumnIndexValue;

    /**
     * Both arguments must be TwoColumnInfo instances, or a ClassCastException is thrown before any
     * field is copied.
     */
    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        final TwoColumnInfo srcInfo = (TwoColumnInfo) src;
        final TwoColumnInfo dstInfo = (TwoColumnInfo) dst;
        dstInfo.column1 = srcInfo.column1;
        dstInfo.column2 = srcInfo.column2;
        dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
    }

    /**
     * Passes 0 to ColumnInfo and sets nothing else, so the fields start at 0 until b fills them.
     */
    protected TwoColumnInfo() {
        super(0);
    }
}
