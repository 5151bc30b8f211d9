/*
 * Declares 32 stored video fields as matching get/set pairs. Values are boxed Integer or Boolean,
 * which may be null; Strings for text, times and some flags; and a single object link, type.
 */
package app.model.proxy;

import com.solrivex.beststar.model.video.VideoType;

/**
 * The accessors VideoInfo implements, as in Realm's generated proxy interfaces: one
 * realmGet$/realmSet$ pair per stored field.
 */
public interface q2 {
    String realmGet$accountIcon();
    void realmSet$accountIcon(String value);

    String realmGet$accountNickname();
    void realmSet$accountNickname(String value);

    Integer realmGet$accountRoomFocusCount();
    void realmSet$accountRoomFocusCount(Integer value);

    Integer realmGet$accountRoomLiveStatus();
    void realmSet$accountRoomLiveStatus(Integer value);

    String realmGet$accountRoomTitle();
    void realmSet$accountRoomTitle(String value);

    /**
     * accountsId is an Integer here while UserInfo keeps accountsId as a String, so comparing the
     * two needs a conversion.
     */
    Integer realmGet$accountsId();
    void realmSet$accountsId(Integer value);

    String realmGet$channelNum();
    void realmSet$channelNum(String value);

    String realmGet$childType();
    void realmSet$childType(String value);

    Integer realmGet$countInit();
    void realmSet$countInit(Integer value);

    String realmGet$createdAt();
    void realmSet$createdAt(String value);

    String realmGet$endAt();
    void realmSet$endAt(String value);

    Integer realmGet$focusCount();
    void realmSet$focusCount(Integer value);

    Integer realmGet$iLikeThisId();
    void realmSet$iLikeThisId(Integer value);

    Integer realmGet$id();
    void realmSet$id(Integer value);

    String realmGet$info();
    void realmSet$info(String value);

    /**
     * Flags use three types: isChannel is text, isCollect and isFocus are Boolean, isMobile is
     * Integer, so each needs its own test.
     */
    String realmGet$isChannel();
    void realmSet$isChannel(String value);

    Boolean realmGet$isCollect();
    void realmSet$isCollect(Boolean value);

    Boolean realmGet$isFocus();
    void realmSet$isFocus(Boolean value);

    Integer realmGet$isMobile();
    void realmSet$isMobile(Integer value);

    Integer realmGet$liveTypesId();
    void realmSet$liveTypesId(Integer value);

    String realmGet$name();
    void realmSet$name(String value);

    Integer realmGet$numberOfLikes();
    void realmSet$numberOfLikes(Integer value);

    String realmGet$parentType();
    void realmSet$parentType(String value);

    Integer realmGet$publishSetting();
    void realmSet$publishSetting(Integer value);

    /**
     * startAt and endAt are text, so ordering them by time depends on how the caller parses them.
     */
    String realmGet$startAt();
    void realmSet$startAt(String value);

    String realmGet$thumbnailUrl();
    void realmSet$thumbnailUrl(String value);

    /**
     * type holds a VideoType object rather than a plain value; like the boxed fields it can be
     * null.
     */
    VideoType realmGet$type();
    void realmSet$type(VideoType value);

    String realmGet$updatedAt();
    void realmSet$updatedAt(String value);

    /**
     * urlFhd, urlHd and urlSd are separate nullable Strings; nothing here picks among them.
     */
    String realmGet$urlFhd();
    void realmSet$urlFhd(String value);

    String realmGet$urlHd();
    void realmSet$urlHd(String value);

    String realmGet$urlSd();
    void realmSet$urlSd(String value);

    Integer realmGet$visitCountTotal();
    void realmSet$visitCountTotal(Integer value);
}
