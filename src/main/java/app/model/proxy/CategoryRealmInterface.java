/*
 * Declares a realmGet$ and realmSet$ pair for each of nine fields. Seven of them are String
 * values, and parent and status are nullable Integer values.
 */
package app.model.proxy;

public interface CategoryRealmInterface {
    String realmGet$createdAt();
    void realmSet$createdAt(String value);

    String realmGet$id();
    void realmSet$id(String value);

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
