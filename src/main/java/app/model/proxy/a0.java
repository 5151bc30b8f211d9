package app.model.proxy;

import java.util.ArrayList;

/**
 * Realm's RealmList: the list type of the models' list fields. Gson fills it like any list; when a
 * model is stored, its lists are stored element by element.
 */
public class a0<E> extends ArrayList<E> {
    public a0() {
    }
}
