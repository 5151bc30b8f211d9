/*
 * Declares a realmGet$ and realmSet$ pair for each of 25 room fields, each setter taking exactly
 * the type its getter returns. Eight fields are Integer and the other seventeen String, so
 * createdAt, updatedAt and endAt are handled as text.
 */
package app.model.proxy;

public interface RoomProxyInterface {
     Integer realmGet$accountsId();

     Integer realmGet$countInit();

     String realmGet$createdAt();

     String realmGet$endAt();

     Integer realmGet$focusCount();

     String realmGet$icon();

     /**
      * id is a boxed Integer, so it can be null like the other Integer fields.
      */
     Integer realmGet$id();

     Integer realmGet$iframe_id();

     String realmGet$imageUrl();

     String realmGet$info();

     String realmGet$kind();

     String realmGet$liveType();

     Integer realmGet$liveTypesId();

     String realmGet$name();

     String realmGet$nickName();

     Integer realmGet$publishSetting();

     String realmGet$roomNum();

     String realmGet$thumbnailUrl();

     String realmGet$title();

     String realmGet$updatedAt();

     String realmGet$urlFhd();

     String realmGet$urlHd();

     String realmGet$urlSd();

     /**
      * visitCount is a String while visitCountTotal is an Integer, so comparing the two needs
      * parsing first.
      */
     String realmGet$visitCount();

     Integer realmGet$visitCountTotal();

     /**
      * Setters follow the same order as the getters above, one per field.
      */
     void realmSet$accountsId(Integer value);

     void realmSet$countInit(Integer value);

     void realmSet$createdAt(String value);

     void realmSet$endAt(String value);

     void realmSet$focusCount(Integer value);

     void realmSet$icon(String value);

     void realmSet$id(Integer value);

     void realmSet$iframe_id(Integer value);

     void realmSet$imageUrl(String value);

     void realmSet$info(String value);

     void realmSet$kind(String value);

     void realmSet$liveType(String value);

     void realmSet$liveTypesId(Integer value);

     void realmSet$name(String value);

     void realmSet$nickName(String value);

     void realmSet$publishSetting(Integer value);

     void realmSet$roomNum(String value);

     void realmSet$thumbnailUrl(String value);

     void realmSet$title(String value);

     void realmSet$updatedAt(String value);

     void realmSet$urlFhd(String value);

     void realmSet$urlHd(String value);

     void realmSet$urlSd(String value);

     void realmSet$visitCount(String value);

     void realmSet$visitCountTotal(Integer value);
}
