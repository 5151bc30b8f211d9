/*
 * TaskCallback whose run sends the live room through its normal back-press handling, as if the
 * user had pressed back.
 */
package app.listeners;

import app.callback.task.TaskCallback;
import com.solrivex.beststar.activities.LiveRoomActivity;

public class LiveRoomBackRunnable implements TaskCallback {
    public final LiveRoomActivity activity;

    public LiveRoomBackRunnable(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.onBackPressed();
    }
}
