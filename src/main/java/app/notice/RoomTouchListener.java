/*
 * Touch handler for the notice text that asks the hosting live room screen to close its top panel
 * when a touch ends.
 */
package app.notice;

import android.view.MotionEvent;
import android.view.View;

import com.solrivex.beststar.activities.LiveRoomActivity;

public final class RoomTouchListener implements View.OnTouchListener {
    public final NoticeViewHolder holder;

    public RoomTouchListener(NoticeViewHolder holder) {
        this.holder = holder;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        NoticeViewHolder holder = this.holder;
        // Action 1 is MotionEvent.ACTION_UP. Every other event returns true, so it is consumed
        // before the view can handle it.
        if (motionEvent.getAction() != 1) {
            return true;
        }
        // holder.context must be a LiveRoomActivity; the panel call's result decides whether the
        // up event is consumed.
        return ((LiveRoomActivity) holder.context).dismissTopPanel();
    }
}
