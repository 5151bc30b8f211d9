/*
 * Declares paired realmGet$ and realmSet$ accessors for six fields, three boxed Integer and three
 * String, so any of them may hold null and each getter returns the type its setter takes.
 */
package app.model.proxy;

public interface LikableRealmInterface {

    public Integer realmGet$id();
    public void realmSet$id(Integer value);

    public Integer realmGet$likableId();
    public void realmSet$likableId(Integer value);

    public String realmGet$likableType();
    public void realmSet$likableType(String value);

    public Integer realmGet$accountsId();
    public void realmSet$accountsId(Integer value);

    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);

    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);

}
