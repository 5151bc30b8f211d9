package io.realm;

import app.model.proxy.a0;

/**
 * List field of a stored model (see a0).
 */
public class RealmList<E> extends a0<E> {
    public RealmList() {
    }
}
