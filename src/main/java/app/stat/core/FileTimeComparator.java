/*
 * Sorts File objects by last-modified time in descending order; the constructor ignores its
 * manager argument.
 */
package app.stat.core;

import java.io.File;
import java.util.Comparator;

public class FileTimeComparator implements Comparator {

    @Override
    public int compare(final Object lhs, final Object rhs) {
        // Both arguments must be File instances, or the casts throw ClassCastException.
        long l1 = ((File) rhs).lastModified();
        long l2 = ((File) lhs).lastModified();
        // newest files first
        return Long.compare(l1, l2);
    }

    public FileTimeComparator(CacheFileManager manager) {
    }

}
