package app.model.proxy;

/**
 * The accessors VideoType implements, as in Realm's generated proxy interfaces: one
 * realmGet$/realmSet$ pair per stored field.
 */
public interface u2 {
    String realmGet$createdAt();
    void realmSet$createdAt(String value);

    Integer realmGet$id();
    void realmSet$id(Integer value);

    String realmGet$name();
    void realmSet$name(String value);

    String realmGet$nameEn();
    void realmSet$nameEn(String value);

    String realmGet$od();
    void realmSet$od(String value);

    Integer realmGet$parent();
    void realmSet$parent(Integer value);

    String realmGet$remark();
    void realmSet$remark(String value);

    Integer realmGet$status();
    void realmSet$status(Integer value);

    String realmGet$updatedAt();
    void realmSet$updatedAt(String value);
}
