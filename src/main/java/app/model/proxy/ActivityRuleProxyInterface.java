/*
 * Declares realmGet$/realmSet$ accessor pairs for twelve activity-rule fields, one getter and one
 * setter each. id, activityType and enable are boxed Integers that can carry null; the other nine,
 * including the start, end and reset times and ruleData, are Strings.
 */
package app.model.proxy;

public interface ActivityRuleProxyInterface {
    Integer realmGet$activityType();

    String realmGet$createdAt();

    String realmGet$description();

    Integer realmGet$enable();

    String realmGet$endTime();

    Integer realmGet$id();

    String realmGet$img();

    String realmGet$name();

    String realmGet$resetTime();

    String realmGet$ruleData();

    String realmGet$startTime();

    String realmGet$updatedAt();

    void realmSet$activityType(Integer value);

    void realmSet$createdAt(String value);

    void realmSet$description(String value);

    void realmSet$enable(Integer value);

    void realmSet$endTime(String value);

    void realmSet$id(Integer value);

    void realmSet$img(String value);

    void realmSet$name(String value);

    void realmSet$resetTime(String value);

    void realmSet$ruleData(String value);

    void realmSet$startTime(String value);

    void realmSet$updatedAt(String value);
}
