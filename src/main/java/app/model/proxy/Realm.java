package app.model.proxy;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import io.realm.RealmQuery;
import v.b.z_2;

/**
 * Realm: an instance of the in-memory object store, got from MyApp.getRealm(). Writes (U, V) run
 * inside a()/l(); stored objects are the model objects themselves, so their getters read the stored
 * values, and R gives detached copies.
 */
public class Realm extends v.b.a {
    /** Lock around the default configuration (MyApp reads it before W). */
    public static final Object j_2 = new Object();
    private static z_2 defaultConfiguration;

    protected Realm(z_2 configuration) {
        super(configuration);
    }

    /**
     * Realm.init: keeps the application context, which the configuration builder needs.
     */
    public static synchronized void W(Context context, String userAgent) {
        if (g == null) {
            if (context == null) {
                throw new IllegalArgumentException("Non-null context required.");
            }
            g = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    /**
     * setDefaultConfiguration.
     */
    public static void X(z_2 configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (j_2) {
            defaultConfiguration = configuration;
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        f();
        return new RealmQuery<>(this, clazz);
    }

    /**
     * delete(Class): removes every stored object of the class.
     */
    public void V(Class<? extends RealmModel> clazz) {
        f();
        checkIfInTransaction();
        i.b(clazz).c_3.clear();
    }

    /**
     * copyToRealmOrUpdate: stores the object and the objects it refers to, and returns the stored
     * object. A stored object with the same primary key takes the new values.
     */
    public <E extends RealmModel> E U(E object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        f();
        checkIfInTransaction();
        if (b_4.j.getPrimaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return b_4.j.copyOrUpdate(this, object, new IdentityHashMap<>());
    }

    /**
     * copyFromRealm: detached copies of stored objects, whole graphs.
     */
    public <E extends RealmModel> List<E> R(Iterable<E> realmObjects) {
        if (realmObjects == null) {
            return new ArrayList<>(0);
        }
        P(Integer.MAX_VALUE);
        ArrayList<E> unmanagedObjects = new ArrayList<>();
        Map<RealmModel, v.b.j3.n.a<RealmModel>> cache = new HashMap<>();
        for (E object : realmObjects) {
            Q(object);
            unmanagedObjects.add(b_4.j.c(object, Integer.MAX_VALUE, cache));
        }
        return unmanagedObjects;
    }

    /**
     * checkMaxDepth.
     */
    public void P(int maxDepth) {
        if (maxDepth < 0) {
            throw new IllegalArgumentException("maxDepth must be > 0. It was: " + maxDepth);
        }
    }

    /**
     * checkValidObjectForDetach: only stored objects can be copied out.
     */
    public void Q(RealmModel realmObject) {
        if (realmObject == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        if (!i.b(realmObject.getClass()).c_3.contains(realmObject)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }
}
