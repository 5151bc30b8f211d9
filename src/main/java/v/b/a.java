package v.b;

import android.content.Context;

import java.io.Closeable;

import app.model.proxy.i0;
import io.realm.internal.OsSharedRealm;

/**
 * Realm's BaseRealm. An instance belongs to the thread that opened it; app.model.proxy.x_2 hands
 * out one instance per thread and configuration and counts the opens, and close() closes it when
 * every open has been closed.
 */
public abstract class a implements Closeable {
    /** The application context, kept by app.model.proxy.Realm.W. */
    public static Context g;

    /** Id of the thread the instance belongs to. */
    public final long a_4;
    /** The configuration. */
    public final z_2 b_4;
    /** The connection to the store of the configuration's path. */
    public final OsSharedRealm d;
    /** The schema. */
    public final i0 i;
    /** Opens not yet closed, counted by app.model.proxy.x_2. */
    public int openCount;

    protected a(z_2 configuration) {
        this.a_4 = Thread.currentThread().getId();
        this.b_4 = configuration;
        this.d = OsSharedRealm.getInstance(configuration.c_3);
        this.i = new i0(d);
    }

    /**
     * checkIfValid: throws when the instance is closed or used from another thread.
     */
    public void f() {
        if (d.isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (a_4 != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    /**
     * beginTransaction: waits while another thread writes, as Realm does.
     */
    public void a() {
        f();
        d.beginTransaction();
    }

    /**
     * commitTransaction.
     */
    public void l() {
        f();
        d.commitTransaction();
    }

    /**
     * isInTransaction.
     */
    public boolean K() {
        f();
        return d.isInTransaction();
    }

    public boolean isClosed() {
        return d.isClosed();
    }

    /**
     * Closes one open; the last close cancels a transaction still open and ends the instance.
     */
    @Override
    public void close() {
        if (a_4 != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm instance can only be closed on the thread it was created.");
        }
        if (openCount > 0 && --openCount == 0) {
            d.close();
        }
    }

    protected void checkIfInTransaction() {
        if (!d.isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }
}
