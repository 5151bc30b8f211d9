package v.b.j3;

/**
 * Realm's RealmObjectProxy, here only the holder of the entry type used by detached copies.
 */
public interface n {

    /**
     * An object already copied by a detached copy and the smallest depth it was reached at.
     */
    class a<E> {
        public int a;
        public final E b;

        public a(int minDepth, E object) {
            this.a = minDepth;
            this.b = object;
        }
    }
}
