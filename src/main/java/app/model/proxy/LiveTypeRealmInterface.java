/*
 * Declares realmGet$ and realmSet$ pairs for name, an Integer liveTypeId and an a0 of Room.
 */
package app.model.proxy;

import com.solrivex.beststar.model.hot_home.Room;

public interface LiveTypeRealmInterface {
    String realmGet$name();
    void realmSet$name(String value);

    a0<Room> realmGet$rooms();
    void realmSet$rooms(a0<Room> value);
    Integer realmGet$liveTypeId();
    void realmSet$liveTypeId(Integer value);
}
