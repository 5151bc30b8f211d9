/*
 * Declares get/set pairs for eight channel properties, using realmGet$ and realmSet$ names. id and
 * channelStatus are Integer; title, banner, channelNum, channelInfo, createdAt and updatedAt are
 * String. Each getter and setter pair uses one property name.
 */
package app.model.proxy;

public interface ChannelRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$banner();
    public void realmSet$banner(String value);
    public String realmGet$channelNum();
    public void realmSet$channelNum(String value);
    public String realmGet$channelInfo();
    public void realmSet$channelInfo(String value);
    public Integer realmGet$channelStatus();
    public void realmSet$channelStatus(Integer value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
}
