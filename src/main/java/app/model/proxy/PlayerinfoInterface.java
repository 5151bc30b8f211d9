/*
 * Declares realmGet$/realmSet$ pairs for seven player fields, which PlayerinfoProxy implements
 * against a table row; id and channel_num are Integer and the other five are String, so each may
 * be null.
 */
package app.model.proxy;

public interface PlayerinfoInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$nickname();
    public void realmSet$nickname(String value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
    public String realmGet$selfIntro();
    public void realmSet$selfIntro(String value);
    public String realmGet$isChannel();
    public void realmSet$isChannel(String value);
    public Integer realmGet$channel_num();
    public void realmSet$channel_num(Integer value);
    public String realmGet$ban_last_time();
    public void realmSet$ban_last_time(String value);
}
