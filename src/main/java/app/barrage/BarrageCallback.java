package app.barrage;

/**
 * handleMessage casts this to LiveRoomActivity.BarrageListener, so other implementations fail that
 * cast.
 */
public interface BarrageCallback {
}
