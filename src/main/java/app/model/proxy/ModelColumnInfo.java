/*
 * Holds eleven long column-index fields and copies all of them from one instance of this class to
 * another.
 */
package app.model.proxy;

import app.model.proxy.ColumnInfo;

public final class ModelColumnInfo extends ColumnInfo {

    public long maxColumnIndexValue;
    public long stringIndex;
    public long byteIndex;
    public long charIndex;
    public long shortIndex;
    public long intIndex;
    public long longIndex;
    public long floatIndex;
    public long doubleIndex;
    public long booleanIndex;
    public long dateIndex;

    /**
     * Both arguments are cast, so passing any other ColumnInfo subclass throws ClassCastException;
     * every field, including maxColumnIndexValue, is copied as is and none is derived.
     */
    @Override
    public final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final ModelColumnInfo src = (ModelColumnInfo) rawSrc;
        final ModelColumnInfo dst = (ModelColumnInfo) rawDst;
        dst.stringIndex = src.stringIndex;
        dst.byteIndex = src.byteIndex;
        dst.charIndex = src.charIndex;
        dst.shortIndex = src.shortIndex;
        dst.intIndex = src.intIndex;
        dst.longIndex = src.longIndex;
        dst.floatIndex = src.floatIndex;
        dst.doubleIndex = src.doubleIndex;
        dst.booleanIndex = src.booleanIndex;
        dst.dateIndex = src.dateIndex;
        dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }

    /**
     * Being protected, only subclasses or this package can create one; every index field starts at
     * 0 until copyColumnInfo fills it.
     */
    protected ModelColumnInfo() {
        super(0);
    }
}
