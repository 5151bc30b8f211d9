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
        // Double clicks and clicks blocked by the room are ignored before any state changes.
        if(AppUtils.isDoubleClick()) {
            return;
        }
        if(((LiveRoomActivity)liveChatView.context).isClickBlocked()) {
            return;
        }
        // While the keyboard is up, a tap only hides it. The notice toggle is left alone until the
        // next tap.
        if(liveChatView.keyboardShown) {
            AppUtils.hideKeyboard(((Activity)liveChatView.context));
            liveChatView.keyboardShown = false;
            return;
        }
        Log.d("TOGGLECHECK", "noticeListener");
        ((NoticeToggleAdapter)liveChatView.noticeList.getAdapter()).setToggleState(0, true);
    }

    public ToggleClickListener(LiveChatView liveChatView) {
        this.chatView = liveChatView;
    }
}
