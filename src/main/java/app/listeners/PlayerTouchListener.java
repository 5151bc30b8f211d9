/*
 * Forwards every touch on its view to the activity's handleTabTouch, whose return value decides
 * whether the touch is consumed.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.solrivex.beststar.activities.LiveRoomActivity;

public class PlayerTouchListener implements View.OnTouchListener {
    public final LiveRoomActivity activity;

    public PlayerTouchListener(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return this.activity.handleTabTouch();
    }
}
