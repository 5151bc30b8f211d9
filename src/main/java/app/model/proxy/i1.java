/*
 * Declares twelve stored fields as matching get/set pairs. Numbers are boxed Integer, so null is a
 * possible value, and every time field is plain text.
 */
package app.model.proxy;

/**
 * The accessors Datum implements, as in Realm's generated proxy interfaces: one
 * realmGet$/realmSet$ pair per stored field.
 */
public interface i1 {
    Integer realmGet$activityType();
    void realmSet$activityType(Integer value);

    String realmGet$createdAt();
    void realmSet$createdAt(String value);

    String realmGet$description();
    void realmSet$description(String value);

    /**
     * enable is an Integer, not a Boolean, so callers test it against numbers and must handle null
     * before unboxing.
     */
    Integer realmGet$enable();
    void realmSet$enable(Integer value);

    String realmGet$endTime();
    void realmSet$endTime(String value);

    Integer realmGet$id();
    void realmSet$id(Integer value);

    String realmGet$img();
    void realmSet$img(String value);

    String realmGet$name();
    void realmSet$name(String value);

    String realmGet$resetTime();
    void realmSet$resetTime(String value);

    String realmGet$ruleData();
    void realmSet$ruleData(String value);

    String realmGet$startTime();
    void realmSet$startTime(String value);

    String realmGet$updatedAt();
    void realmSet$updatedAt(String value);
}
