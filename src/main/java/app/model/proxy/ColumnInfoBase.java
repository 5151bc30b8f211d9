/*
 * Holds three long column indexes in a v.b.j3.c subclass. b copies all three from a source
 * instance to a destination instance, and the protected constructor passes 0 to the superclass.
 */
package app.model.proxy;

public final class ColumnInfoBase
            extends v.b.j3.c {
        public long maxColumnIndex;
        public long firstIndex;
        public long secondIndex;

        @Override
        public final void b(v.b.j3.c rawSrc, v.b.j3.c rawDst) {
            final ColumnInfoBase src = (ColumnInfoBase) rawSrc;
            final ColumnInfoBase dst = (ColumnInfoBase) rawDst;
            dst.firstIndex = src.firstIndex;
            dst.secondIndex = src.secondIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }

        protected ColumnInfoBase() {
            super(0);
        }
    }
