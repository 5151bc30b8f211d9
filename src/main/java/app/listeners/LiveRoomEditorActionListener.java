/*
 * Turns the keyboard's Done action in the live room chat input into a send.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.solrivex.beststar.activities.LiveRoomActivity;

import java.util.Objects;

public final class LiveRoomEditorActionListener implements TextView.OnEditorActionListener {
    public final LiveRoomActivity activity;

    public LiveRoomEditorActionListener(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        LiveRoomActivity activity = this.activity;

        Objects.requireNonNull(activity);
        // 6 is EditorInfo.IME_ACTION_DONE. The keyboard is toggled, send is clicked, focus dropped
        // and hidePlayerTask scheduled half a second later. True is returned for every action, so
        // none falls through to default handling.
        if (actionId == 6) {
            ((InputMethodManager) activity.getSystemService("input_method")).toggleSoftInput(0, 2);
            activity.sendButton.performClick();
            activity.chatInput.clearFocus();
            activity.uiHandler.postDelayed(activity.hidePlayerTask, 500L);
        }
        return true;
    }
}
