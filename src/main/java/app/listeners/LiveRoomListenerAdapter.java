package app.listeners;

import com.solrivex.beststar.activities.LiveRoomActivity;

/**
 * RoomMarker must have no abstract methods, since none are overridden.
 */
public class LiveRoomListenerAdapter implements LiveRoomActivity.RoomMarker {
    public final LiveRoomActivity activity;

    public LiveRoomListenerAdapter(LiveRoomActivity activity) {
        this.activity = activity;
    }
}
