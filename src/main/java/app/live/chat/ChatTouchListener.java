/*
 * Handles touches on the notice avatar when the notice has no links. On ACTION_DOWN it first lets
 * the activity close its top panel; otherwise, in mode 0, it collapses an open notice or opens a
 * closed one. It then focuses the list. Down events are always consumed and other actions pass
 * through.
 */
package app.live.chat;

import android.view.MotionEvent;
import android.view.View;

import com.solrivex.beststar.activities.LiveRoomActivity;

import app.notice.NoticeToggleAdapter;

public class ChatTouchListener implements View.OnTouchListener {
    public final ChatRoomView chatView;

    public ChatTouchListener(ChatRoomView chatView) {
        this.chatView = chatView;
    }

    @Override
    public boolean onTouch(View updated, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (((LiveRoomActivity) chatView.context).dismissTopPanel()) return true;
            NoticeToggleAdapter adapter = (NoticeToggleAdapter) chatView.noticeList.getAdapter();
            if (adapter.mode == 0) {
                if (adapter.expanded) chatView.isVisible(0);
                else chatView.showCount(0);
            }
            chatView.noticeList.requestFocus();
            return true;
        }
        return false;
    }
}
