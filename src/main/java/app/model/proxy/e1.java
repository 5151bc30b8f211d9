package app.model.proxy;

/**
 * The accessors FeedbackItemData implements, as in Realm's generated proxy interfaces: one
 * realmGet$/realmSet$ pair per stored field.
 */
public interface e1 {
    String realmGet$createdAt();
    void realmSet$createdAt(String value);

    Integer realmGet$id();
    void realmSet$id(Integer value);

    String realmGet$live();
    void realmSet$live(String value);

    String realmGet$name();
    void realmSet$name(String value);

    String realmGet$nameEn();
    void realmSet$nameEn(String value);

    Integer realmGet$od();
    void realmSet$od(Integer value);

    Integer realmGet$status();
    void realmSet$status(Integer value);

    String realmGet$updatedAt();
    void realmSet$updatedAt(String value);

    String realmGet$video();
    void realmSet$video(String value);
}
