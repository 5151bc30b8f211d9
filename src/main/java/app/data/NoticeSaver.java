/*
 * Applies a notice edit once the request succeeds. The new text is written into the presenter's
 * room info and shown through the content panel's showToast with the room's existing notice URL.
 * Failures go to AppUtils.showToastUnlessNetworkError. The presenter's roomInfo must already be
 * loaded.
 */
package app.data;

import com.solrivex.beststar.activities.LiveRoomActivity;

import org.json.JSONObject;

import app.util.AppUtils;
import app.util.ResultCallback;

public class NoticeSaver implements ResultCallback {
    public final String notice;
    public final String roomId;
    public final LiveRoomPresenter owner;

    public NoticeSaver(LiveRoomPresenter owner, String notice, String roomId) {
        this.owner = owner;
        this.notice = notice;
        this.roomId = roomId;
    }

    @Override
    public void onSuccess(JSONObject result) {
        Integer.parseInt(roomId);
        owner.roomInfo.setNotice(notice);
	    ((LiveRoomActivity)owner.view2).contentView.showToast(notice, owner.roomInfo.getNoticeUrl());
    }

    @Override
    public void onFailure(String errorMessage) {
        AppUtils.showToastUnlessNetworkError(owner.activity, errorMessage);
    }
}
