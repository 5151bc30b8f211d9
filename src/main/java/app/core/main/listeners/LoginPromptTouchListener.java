package app.core.main.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.LiveRoomActivity;

/**
 * Set on the chat input while logged out. Every touch is consumed, so the input never takes
 * focus; lifting the finger asks the user to log in.
 */
public final class LoginPromptTouchListener implements View.OnTouchListener {
    public final LiveRoomActivity activity;

    public LoginPromptTouchListener(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            LiveRoomActivity.checkLoginWithMessage(activity, R.string.login_reminder);
        }
        return true;
    }
}
