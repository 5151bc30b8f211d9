/*
 * When the watched view loses focus while the panel is collapsible and focus-stopping is off, it
 * calls the panel's isVisible(0). NoticeTouchListener makes the same call for an expanded notice.
 */
package app.live.chat;

import android.util.Log;
import android.view.View;

public class NoticeFocusListener implements View.OnFocusChangeListener {

    public final LiveChatView panel;

    public NoticeFocusListener(LiveChatView p) {
        panel = p;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus && panel.collapsible && !panel.focusStopped) {
            Log.d("TOGGLECHECK", "rv_live_notice.setOnFocusChangeListener");
            panel.isVisible(0);
        }
    }
}
