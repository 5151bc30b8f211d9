/*
 * Cancels the live room's pending hidePlayerTask on uiHandler whenever the watched view gains or
 * loses focus.
 */
package app.listeners;

import android.view.View;

import com.solrivex.beststar.activities.LiveRoomActivity;

public class LiveRoomFocusChangeListener implements View.OnFocusChangeListener {
    public final LiveRoomActivity activity;

    public LiveRoomFocusChangeListener(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // removeCallbacks does nothing if the task is not queued.
        activity.uiHandler.removeCallbacks(activity.hidePlayerTask);
    }
}
