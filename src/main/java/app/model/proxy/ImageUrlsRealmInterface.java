/*
 * Declares String getter and setter pairs for fields named _480, _720 and _1080.
 */
package app.model.proxy;

public interface ImageUrlsRealmInterface {
    public String realmGet$_480();
    public void realmSet$_480(String value);
    public String realmGet$_720();
    public void realmSet$_720(String value);
    public String realmGet$_1080();
    public void realmSet$_1080(String value);
}
