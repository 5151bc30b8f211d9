package app.model.proxy;

/**
 * Realm's RealmModel: every stored class implements it, through io.realm.RealmObject.
 */
public interface RealmModel extends c0 {
}
