/*
 * Handles a tap on the notice avatar by toggling the first notice group. A double tap, or a tap
 * that makes the live room activity close its top panel, is consumed without toggling.
 */
package app.live.chat;

import android.view.View;

import com.solrivex.beststar.activities.LiveRoomActivity;

import app.notice.NoticeToggleAdapter;
import app.util.AppUtils;

public class AdapterClickListener implements View.OnClickListener {
    public final ChatRoomView chatView;

    public AdapterClickListener(ChatRoomView chatView) {
        this.chatView = chatView;
    }

    @Override
    public void onClick(View updated) {
        if (AppUtils.isDoubleClick()) return;
        if (((LiveRoomActivity) chatView.context).dismissTopPanel()) return;
        NoticeToggleAdapter adapter = (NoticeToggleAdapter) chatView.noticeList.getAdapter();
        adapter.toggleItem(0);
    }
}
