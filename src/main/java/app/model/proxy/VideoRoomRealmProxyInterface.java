/*
 * Declares getter and setter pairs for nine video room fields; each setter takes the type its
 * getter returns, and because these are the wrapper types Integer and String, every field can hold
 * null.
 */
package app.model.proxy;

public interface VideoRoomRealmProxyInterface {

    Integer realmGet$id();

    String realmGet$video();

    String realmGet$name();

    String realmGet$nameEn();

    String realmGet$live();

    Integer realmGet$od();

    Integer realmGet$status();

    String realmGet$createdAt();

    String realmGet$updatedAt();

    void realmSet$id(Integer value);

    void realmSet$video(String value);

    void realmSet$name(String value);

    void realmSet$nameEn(String value);

    void realmSet$live(String value);

    void realmSet$od(Integer value);

    void realmSet$status(Integer value);

    void realmSet$createdAt(String value);

    void realmSet$updatedAt(String value);

}
