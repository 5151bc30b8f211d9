package app.model.proxy;

/**
 * Realm's generated-proxy interface. The in-memory store keeps the model objects themselves, so no
 * class implements it and the models' injection branch never runs.
 */
public interface RealmObjectProxy extends v.b.j3.n {
    void realm$injectObjectContext();
}
