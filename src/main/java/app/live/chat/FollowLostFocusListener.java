/*
 * When the attached view loses focus, calls isVisible(0) on the chat room, but only after loading
 * and while stopFocus is unset.
 */
package app.live.chat;

import android.view.View;

public class FollowLostFocusListener implements View.OnFocusChangeListener {

    public final ChatRoomView holder;

    public FollowLostFocusListener(ChatRoomView holder) {
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(!hasFocus && holder.loaded && !holder.stopFocus) {
            holder.isVisible(0);
        }
    }
}
