package v.b.j3.t;

/**
 * Realm's FieldDescriptor: the column keys of a queried field and the handles of their tables.
 */
public class c {
    private final long[] columnKeys;
    private final long[] tablePointers;

    public c(long[] columnKeys, long[] tablePointers) {
        this.columnKeys = columnKeys;
        this.tablePointers = tablePointers;
    }

    public long[] d() {
        return columnKeys;
    }

    public long[] e() {
        return tablePointers;
    }
}
