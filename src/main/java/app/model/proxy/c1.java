package app.model.proxy;

/**
 * The accessors StreamUrlRtmp implements, as in Realm's generated proxy interfaces: one
 * realmGet$/realmSet$ pair per stored field.
 */
public interface c1 {
    String realmGet$_1080();
    void realmSet$_1080(String value);

    String realmGet$_480();
    void realmSet$_480(String value);

    String realmGet$_720();
    void realmSet$_720(String value);
}
