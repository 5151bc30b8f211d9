/*
 * Declares paired realmGet$ and realmSet$ accessors for nine fields: id, status and parent are
 * boxed Integers and the other six are Strings, so every field may hold null.
 */
package app.model.proxy;

public interface VideoTypeRealmInterface {

    public Integer realmGet$id();
    public void realmSet$id(Integer value);

    public String realmGet$name();
    public void realmSet$name(String value);

    public String realmGet$nameEn();
    public void realmSet$nameEn(String value);

    public String realmGet$remark();
    public void realmSet$remark(String value);

    public Integer realmGet$status();
    public void realmSet$status(Integer value);

    public Integer realmGet$parent();
    public void realmSet$parent(Integer value);

    public String realmGet$od();
    public void realmSet$od(String value);

    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);

    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);

}
