/*
 * Passes focus on to the chat room's notice list whenever the view it is attached to gains focus.
 */
package app.live.chat;

import android.view.View;

public class FollowGainedFocusListener implements View.OnFocusChangeListener {

    public final ChatRoomView holder;

    public FollowGainedFocusListener(ChatRoomView holder) {
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(hasFocus) {
            holder.noticeList.requestFocus();
        }
    }
}
