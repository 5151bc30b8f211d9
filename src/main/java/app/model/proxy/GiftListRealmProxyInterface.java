/*
 * Declares the accessor pairs that GiftListRealmProxy implements: an Integer code, String message
 * and paginate, a Boolean result, and a RealmList of GiftData.
 */
package app.model.proxy;

import com.solrivex.beststar.model.gift_list.GiftData;

import io.realm.RealmList;

public interface GiftListRealmProxyInterface {
    public Integer realmGet$code();
    public void realmSet$code(Integer value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public RealmList<GiftData> realmGet$data();
    public void realmSet$data(RealmList<GiftData> value);
    public Boolean realmGet$result();
    public void realmSet$result(Boolean value);
    public String realmGet$paginate();
    public void realmSet$paginate(String value);
}
