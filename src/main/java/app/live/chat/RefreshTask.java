/*
 * Scrolls the owning ChatRoomView's scrollView to its bottom each time it runs.
 */
package app.live.chat;

public final class RefreshTask implements Runnable {
    public final ChatRoomView owner;

    @Override
    public final void run() {
        // 130 == View.FOCUS_DOWN
        owner.scrollView.fullScroll(130);
    }

    public RefreshTask(ChatRoomView chatRoomView) {
        this.owner = chatRoomView;
    }
}
