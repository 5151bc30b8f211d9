package app.model.proxy;

/**
 * Realm's RealmModel under the name the dialogs check for.
 */
public interface c0 extends v.b.c0 {
}
