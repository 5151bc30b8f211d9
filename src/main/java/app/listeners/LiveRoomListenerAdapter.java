package app.listeners;

import com.solrivex.beststar.activities.LiveRoomActivity;

/**
 * RoomListener must have no abstract methods, since none are overridden.
 */
public class LiveRoomListenerAdapter implements LiveRoomActivity.RoomListener {
    public final LiveRoomActivity activity;

    public LiveRoomListenerAdapter(LiveRoomActivity activity) {
        this.activity = activity;
    }
}
