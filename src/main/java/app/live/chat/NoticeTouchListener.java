/*
 * Handles a press on the notice area of a LiveChatView. A press first tries to dismiss the room
 * activity's top panel. If nothing was dismissed and the notice adapter is in mode 0, it toggles
 * the notice: an expanded notice goes through isVisible(0) and a collapsed one through
 * expandGroup(0, true). Focus then moves to the notice list.
 */
package app.live.chat;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.solrivex.beststar.activities.LiveRoomActivity;

import app.notice.NoticeToggleAdapter;

public class NoticeTouchListener implements View.OnTouchListener {

    public final LiveChatView panel;

    public NoticeTouchListener(LiveChatView p) {
        panel = p;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Only ACTION_DOWN is handled; other actions return false and are not consumed here.
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }

        // This requires the panel's context to be a LiveRoomActivity. When a top panel is
        // dismissed, the press is consumed without toggling the notice.
        if (((LiveRoomActivity) panel.context).dismissTopPanel()) {
            return true;

        } else {

            // The cast assumes the notice list uses a NoticeToggleAdapter.
            NoticeToggleAdapter adapter =
                    (NoticeToggleAdapter) panel.noticeList.getAdapter();

            if (adapter.mode == 0) {

                if (adapter.expanded) {
                    Log.d("TOGGLECHECK", "iv_notice_profile.setOnTouchListener");
                    panel.isVisible(0);


                } else {

                    panel.expandGroup(0, true);
                }
            }
            // Focus moves to the list in every mode, not only mode 0.
            panel.noticeList.requestFocus();
        }
        return true;
    }
}
