/*
 * Declares one callback that delivers a list of RoomNew rooms to the implementer.
 */
package app.callback.host;

import com.solrivex.beststar.modelnew.hot.RoomNew;

import java.util.ArrayList;

public interface HotRoomsCallback {

    void showRooms(ArrayList<RoomNew> rooms);
}
