/*
 * Declares getter and setter pairs for fifteen user fields; each setter takes the same wrapper
 * type its getter returns, so every field, including the Integer and Boolean ones, can hold null.
 */
package app.model.proxy;

public interface UserRealmProxyInterface {

    Integer realmGet$id();

    String realmGet$uuid();

    String realmGet$token();

    String realmGet$unionid();

    String realmGet$icon();

    String realmGet$nickname();

    Integer realmGet$brokenStarAmount();

    Integer realmGet$mCount();

    String realmGet$channelNum();

    String realmGet$phone();

    String realmGet$phoneUpdatedAt();

    Integer realmGet$focus();

    /**
     * isStreamer is a Boolean while isChannel is a String; implementations must keep to those
     * types.
     */
    Boolean realmGet$isStreamer();

    String realmGet$isChannel();

    String realmGet$selfIntro();

    void realmSet$id(Integer value);

    void realmSet$uuid(String value);

    void realmSet$token(String value);

    void realmSet$unionid(String value);

    void realmSet$icon(String value);

    void realmSet$nickname(String value);

    void realmSet$brokenStarAmount(Integer value);

    void realmSet$mCount(Integer value);

    void realmSet$channelNum(String value);

    void realmSet$phone(String value);

    void realmSet$phoneUpdatedAt(String value);

    void realmSet$focus(Integer value);

    void realmSet$isStreamer(Boolean value);

    void realmSet$isChannel(String value);

    void realmSet$selfIntro(String value);

}
