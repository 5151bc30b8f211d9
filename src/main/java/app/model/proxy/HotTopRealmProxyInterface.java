/*
 * Declares getter and setter pairs for a String code and a RealmList of TopResult results.
 */
package app.model.proxy;

import com.solrivex.beststar.model.hot_top.TopResult;

import io.realm.RealmList;

public interface HotTopRealmProxyInterface {
  public String realmGet$code();
  public void realmSet$code(String value);
  public RealmList<TopResult> realmGet$result();
  public void realmSet$result(RealmList<TopResult> value);
}
