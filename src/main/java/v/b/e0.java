package v.b;

import app.model.proxy.RealmModel;

/**
 * Realm's RealmObject, base of the stored model classes. It declares no fields, so Gson reads and
 * writes the models exactly as their own fields say.
 */
public abstract class e0 implements RealmModel {
}
