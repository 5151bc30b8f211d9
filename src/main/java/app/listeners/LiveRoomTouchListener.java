/*
 * Brings the hidden player container back on the first finger-down in the live room.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.solrivex.beststar.activities.LiveRoomActivity;

import java.util.Objects;

public final class LiveRoomTouchListener implements View.OnTouchListener {
    public final LiveRoomActivity activity;

    public LiveRoomTouchListener(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        LiveRoomActivity activity = this.activity;

        Objects.requireNonNull(activity);
        // On ACTION_DOWN while the container is GONE, show it and schedule hidePlayerTask
        // 4 seconds later.
        if (event.getAction() == MotionEvent.ACTION_DOWN && activity.playerContainer.getVisibility() == View.GONE) {
            activity.playerContainer.setVisibility(View.VISIBLE);
            activity.uiHandler.postDelayed(activity.hidePlayerTask, 4000L);
        }
        // Returning false leaves the touch unconsumed, so other handling still runs; when the
        // container is already visible nothing is scheduled.
        return false;
    }
}
