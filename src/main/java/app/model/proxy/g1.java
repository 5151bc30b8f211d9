package app.model.proxy;

import io.realm.RealmList;

/**
 * The accessors FeedbackItem implements, as in Realm's generated proxy interfaces: one
 * realmGet$/realmSet$ pair per stored field.
 */
public interface g1 {
    String realmGet$code();
    void realmSet$code(String value);

    RealmList<?> realmGet$data();
    void realmSet$data(RealmList<?> value);
}
