/*
 * Records a changed social contact code after the save request succeeds. The type string picks
 * which entry of the room's social data gets the new code; an absent entry is skipped, and an
 * unknown type changes nothing. The content panel is then refreshed on the UI thread through
 * UiRefresher, even when no entry changed. Failures go to AppUtils.showToastUnlessNetworkError.
 */
package app.data;

import com.solrivex.beststar.modelnew.live_room.QQGroup;
import com.solrivex.beststar.modelnew.live_room.WeChat;
import com.solrivex.beststar.modelnew.live_room.Weibo;

import org.json.JSONObject;

import app.util.AppUtils;
import app.util.ResultCallback;

public class SocialCodeSaver implements ResultCallback {
    public final String socialType;
    public final String code;
    public final LiveRoomPresenter owner;

    public SocialCodeSaver(LiveRoomPresenter owner, String type, String code) {
        this.socialType = type;
        this.code = code;
        this.owner = owner;
    }

    @Override
    public void onSuccess(JSONObject result) {
        // Matches exact lowercase keys only, and requires the presenter's roomInfo and its social
        // data to be non-null.
        switch (socialType) {
            case "qq_group": {
                QQGroup qqModel = owner.roomInfo.getSocial_data().getQqGroup();
                if (qqModel != null) qqModel.setCode(code);
                break;
            }
            case "weibo": {
                Weibo weiboModel = owner.roomInfo.getSocial_data().getWeibo();
                if (weiboModel != null) weiboModel.setCode(code);
                break;
            }
            case "wechat": {
                WeChat wechatModel = owner.roomInfo.getSocial_data().getWechat();
                if (wechatModel != null) wechatModel.setCode(code);
                break;
            }
        }
        // runOnUiThread runs the refresher immediately when already on the UI thread and posts it
        // otherwise.
        owner.activity.runOnUiThread(new UiRefresher(owner));
    }

    @Override
    public void onFailure(String errorMessage) {
        AppUtils.showToastUnlessNetworkError(owner.activity, errorMessage);
    }
}
