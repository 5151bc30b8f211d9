/*
 * Binds a LiveChatView to the ChatCallbacks interface and keeps a reference to the panel.
 */
package app.live.chat;

public class WebPanelListenerAdapter implements LiveChatView.ChatCallbacks {

    public final LiveChatView panel;

    public WebPanelListenerAdapter(LiveChatView v) {
        panel = v;
    }
}
