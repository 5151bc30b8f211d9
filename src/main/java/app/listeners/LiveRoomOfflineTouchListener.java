/*
 * Touch listener for the offline live room that runs checkLoginWithMessage with the offline alert
 * when a touch starts.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.LiveRoomActivity;

public class LiveRoomOfflineTouchListener implements View.OnTouchListener {
    public final LiveRoomActivity activity;

    public LiveRoomOfflineTouchListener(LiveRoomActivity activity) {
        this.activity = activity;
    }

    /**
     * The alert fires only on ACTION_DOWN, so once per gesture.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN)
            LiveRoomActivity.checkLoginWithMessage(activity, R.string.offline_alert);
        // Returning true consumes every event, so the view it is set on never gets its own touch
        // handling.
        return true;
    }
}
