/*
 * Declares getter and setter pairs for code (Integer), data (Playerinfo), message, paginate and
 * result, each setter taking the type its getter returns.
 */
package app.model.proxy;

import com.solrivex.beststar.model.player.Playerinfo;

public interface PlayerResponseProxyInterface {
     Integer realmGet$code();

     Playerinfo realmGet$data();

     String realmGet$message();

     String realmGet$paginate();

     Boolean realmGet$result();

     void realmSet$code(Integer value);

     void realmSet$data(Playerinfo value);

     void realmSet$message(String value);

     void realmSet$paginate(String value);

     void realmSet$result(Boolean value);
}
