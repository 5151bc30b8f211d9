/*
 * Base class for room panels: a RelativeLayout that also receives MatchCallback events. Subclasses
 * must supply the treasure view and the keyboard-listener and focus-stop switches.
 */
package app.live.chat;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import app.callback.MatchCallback;

public abstract class RoomPanelBase extends RelativeLayout implements MatchCallback {

    public RoomPanelBase(Context context) {
        super(context);
    }

    public abstract View getTreasureView();

    public abstract void setKeyboardListener(Boolean flag);

    public abstract void setStopFocus(boolean flag);

    /**
     * A callback that receives a single string result.
     */
    public interface ValueListener {
        void onValue(String result);
    }
}
