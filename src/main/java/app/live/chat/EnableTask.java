package app.live.chat;

/**
 * Sets its ChatRoomView's loaded flag to true when run. Nothing else changes.
 */
public class EnableTask implements Runnable {
    public final ChatRoomView owner;

    @Override
    public void run() {
        this.owner.loaded = true;
    }

    public EnableTask(ChatRoomView chatRoomView) {
        this.owner = chatRoomView;
    }
}
