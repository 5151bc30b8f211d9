/*
 * Sets the panel's collapsible flag back to true when run; NoticeFocusListener requires this flag
 * before it calls isVisible(0).
 */
package app.live.chat;

public class ResetFlagTask implements Runnable {

    public final LiveChatView panel;

    public ResetFlagTask(LiveChatView v) {
        panel = v;
    }

    @Override
    public void run() {
        panel.collapsible = true;
    }
}
