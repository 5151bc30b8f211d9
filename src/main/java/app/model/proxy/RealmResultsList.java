/*
 * Exposes query results as a read-only java.util.List whose elements are built lazily from rows:
 * get, both iterators and contains turn an OsResults row into an object through realm.get with
 * clazz and className. Every read first calls realm.checkIfValid, and size and contains treat
 * results that are not loaded as empty. Each add, remove, set, clear and bulk variant throws
 * UnsupportedOperationException, so data must be changed elsewhere, never through this list.
 */
package app.model.proxy;

import app.model.proxy.internal.InvalidRow;
import app.model.proxy.RealmObjectProxy;

import io.realm.OrderedRealmCollection;
import io.realm.internal.OsResults;
import io.realm.internal.UncheckedRow;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public abstract class RealmResultsList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    /**
     * Walks the same OsResults this list wraps and converts each row only when next() reaches it,
     * so no element is built ahead of time.
     */
    public class ResultsIterator extends OsResults.Iterator<E> {
        public ResultsIterator() {
            super(RealmResultsList.this.results);
        }

        @Override
        public E convertRowToObject(UncheckedRow row) {
            RealmResultsList<E> list = RealmResultsList.this;
            return list.realm.get(list.clazz, list.className, row);
        }
    }

    /**
     * Same row conversion as ResultsIterator but bidirectional and starting at the given position;
     * listIterator() passes 0.
     */
    public class ResultsListIterator extends OsResults.ListIterator<E> {
        public ResultsListIterator(int start) {
            super(RealmResultsList.this.results, start);
        }

        @Override
        public E convertRowToObject(UncheckedRow row) {
            RealmResultsList<E> list = RealmResultsList.this;
            return list.realm.get(list.clazz, list.className, row);
        }
    }

    /**
     * All four fields are final and set once by the constructor; realm, clazz and className are
     * passed together to realm.get for every row conversion.
     */
    public final BaseRealm realm;
    public final String className;
    public final Class<E> clazz;
    public final OsResults results;

    public RealmResultsList(BaseRealm realm, OsResults results, Class<E> clazz) {
        this.realm = realm;
        this.results = results;
        this.clazz = clazz;
        this.className = null;
    }

    @Override
    public boolean contains(Object object) {
        this.realm.checkIfValid();

        if (this.results.loaded) {
            // A proxy whose row is InvalidRow.INSTANCE cannot match a live element, so it is
            // rejected without scanning; otherwise the search is a linear pass that builds each
            // element and compares it with equals, so cost grows with the result size.
            if ((object instanceof RealmObjectProxy) && InvalidRow.INSTANCE == ((RealmObjectProxy) object).realmGet$proxyState().row) {
                return false;
            }
            Iterator it = iterator();
            while (it.hasNext()) {
                Object item = it.next();
                if (item.equals(object)) {
                    return true;
                }
            }
        }
        return false;
    }

    public E get(int location) {
        // Unlike size, get does not check results.loaded; location goes straight to the native row
        // lookup, so its bounds are enforced there rather than here.
        this.realm.checkIfValid();
        BaseRealm baseRealm = this.realm;
        Class<E> cls = this.clazz;
        String str = this.className;
        OsResults osResults = this.results;
        return baseRealm.get(cls, str, osResults.table.getUncheckedRowByPointer(OsResults.nativeGetRow(osResults.nativePtr, location)));
    }

    public int size() {
        this.realm.checkIfValid();

        if (this.results.loaded) {
            // The native count is a long and is clamped, so a count of 3000000000 reports
            // Integer.MAX_VALUE instead of wrapping to a negative int.
            long size = this.results.size();
            return size > 2147483647L ? Integer.MAX_VALUE : (int) size;
        } else {
            return 0;
        }
    }

    /**
     * This and every mutator below throw the same UnsupportedOperationException, keeping the list
     * read-only.
     */
    @Deprecated
    public void add(int location, E object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    public boolean add(E object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    public boolean addAll(int location, Collection<? extends E> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    public boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    public void clear() {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    public Iterator<E> iterator() {
        return new ResultsIterator();
    }

    public ListIterator<E> listIterator() {
        return new ResultsListIterator(0);
    }

    public ListIterator<E> listIterator(int location) {
        return new ResultsListIterator(location);
    }

    @Deprecated
    public E remove(int location) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    public boolean remove(Object object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    public boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    public boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    public E set(int location, E object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

}
