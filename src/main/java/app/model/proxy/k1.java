package app.model.proxy;

import io.realm.RealmList;

/**
 * The accessors GetActivity implements, as in Realm's generated proxy interfaces: one
 * realmGet$/realmSet$ pair per stored field.
 */
public interface k1 {
    String realmGet$code();
    void realmSet$code(String value);

    RealmList<?> realmGet$data();
    void realmSet$data(RealmList<?> value);

    String realmGet$message();
    void realmSet$message(String value);

    String realmGet$paginate();
    void realmSet$paginate(String value);

    Boolean realmGet$result();
    void realmSet$result(Boolean value);
}
