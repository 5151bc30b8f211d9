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
     * The alert fires only on ACTION_DOWN (0), so once per gesture.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(event.getAction() == 0)
            LiveRoomActivity.checkLoginWithMessage(activity, R.string.offline_alert);
        // Every event is consumed, so the views below never get touches.
        return true;
    }
}
