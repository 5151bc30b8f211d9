package app.model.proxy;

/**
 * Getter and setter pairs for nine fields: id and status as Integer, which may be null, and seven
 * String fields. LiveTypeParentProxy implements each one against its bound row and returns null
 * for a null column.
 */
public interface LiveTypeParentRealm {

    public Integer realmGet$id();
    public Integer realmGet$status();

    public void realmSet$id(Integer id);
    public void realmSet$status(Integer status);


    public String realmGet$name();
    public String realmGet$nameEn();
    public String realmGet$remark();
    public String realmGet$parent();
    public String realmGet$od();
    public String realmGet$createdAt();
    public String realmGet$updatedAt();

    public void realmSet$name(String name);
    public void realmSet$nameEn(String nameEn);
    public void realmSet$remark(String remark);
    public void realmSet$parent(String parent);
    public void realmSet$od(String od);
    public void realmSet$createdAt(String createdAt);
    public void realmSet$updatedAt(String updatedAt);
}
