/*
 * Handles a tap on the live chat area in a fixed order. It closes the room's top panel; failing
 * that, it hides an open keyboard; failing that, it calls setToggleState(0, true) on the notice
 * list's adapter.
 */
package app.live.chat;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import app.notice.NoticeToggleAdapter;
import app.util.AppUtils;

import com.solrivex.beststar.activities.LiveRoomActivity;

public class ToggleClickListener implements View.OnClickListener {
    public final LiveChatView chatView;

    @Override  // android.view.View$OnClickListener
    public void onClick(View view) {
        LiveChatView liveChatView = this.chatView;
        // Double clicks are ignored, and a tap that closes the top panel does nothing else.
        if(AppUtils.isDoubleClick()) {
            return;
        }
        // The chat view's context must be a LiveRoomActivity for this cast to succeed.
        if(((LiveRoomActivity)liveChatView.context).dismissTopPanel()) {
            return;
        }
        if(liveChatView.keyboardOpen) {
            AppUtils.hideKeyboard(((Activity)liveChatView.context));
            liveChatView.keyboardOpen = false;
            return;
        }
        // Reached only when no panel was closed and the keyboard was not open. The notice list's
        // adapter must be a NoticeToggleAdapter.
        Log.d("TOGGLECHECK", "noticeListener");
        ((NoticeToggleAdapter)liveChatView.noticeList.getAdapter()).setToggleState(0, true);
    }

    public ToggleClickListener(LiveChatView liveChatView) {
        this.chatView = liveChatView;
    }
}
