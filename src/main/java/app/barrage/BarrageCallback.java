package app.barrage;

/**
 * handleMessage casts this to LiveRoomActivity.SocketListener, so other implementations fail that
 * cast.
 */
public interface BarrageCallback {
}
