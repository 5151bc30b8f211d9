/*
 * Declares getter and setter pairs for a response record's Datum list, code, message, Boolean
 * result and paginate string, in the realmGet$/realmSet$ form that a proxy class implements.
 */
package app.model.proxy;

import com.solrivex.beststar.model.get_activity.Datum;

public interface ActivityResponseInterface {
    public RealmList<Datum> realmGet$data();
    public void realmSet$data(RealmList<Datum> value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public Boolean realmGet$result();
    public void realmSet$result(Boolean value);
    public String realmGet$paginate();
    public void realmSet$paginate(String value);
}
