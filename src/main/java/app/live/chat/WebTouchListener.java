/*
 * Routes touches on the web view. Any touch first tries to dismiss the room activity's top panel
 * and is consumed if that succeeds; otherwise the panel's own onTouchEvent handles the touch and
 * decides whether it is consumed.
 */
package app.live.chat;

import android.view.MotionEvent;
import android.view.View;

import com.solrivex.beststar.activities.LiveRoomActivity;

public class WebTouchListener implements View.OnTouchListener {

    public final LiveChatView panel;

    public WebTouchListener(LiveChatView v) {
        panel = v;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // Unlike NoticeTouchListener, this checks every action, not only ACTION_DOWN, and the cast
        // needs a LiveRoomActivity context.
        if (((LiveRoomActivity) panel.context).dismissTopPanel()) {
            return true;

        } else {

            return panel.onTouchEvent(event);
        }
    }
}
