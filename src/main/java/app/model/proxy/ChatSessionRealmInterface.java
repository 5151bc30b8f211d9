/*
 * Declares realmGet$/realmSet$ pairs for id, nickname, icon, lastMessage and notReadMessageCount;
 * boxed Integer and String types let each hold null.
 */
package app.model.proxy;

public interface ChatSessionRealmInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$nickname();
    public void realmSet$nickname(String value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
    public String realmGet$lastMessage();
    public void realmSet$lastMessage(String value);
    public Integer realmGet$notReadMessageCount();
    public void realmSet$notReadMessageCount(Integer value);
}
