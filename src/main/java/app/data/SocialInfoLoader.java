/*
 * Receives a room's social info and draws it as a watermark over the player. onNext only stores
 * the response's data in the presenter's socialInfo, and onComplete reads it back. If onNext was
 * never called, onComplete uses whatever socialInfo the presenter already holds. Both paths act
 * only when displayInPlayer is 1, place the watermark in one of four corners from the location
 * field and then bring the video layout to the front. The public path hides the public WeChat
 * views, while the other path fills them.
 */
package app.data;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.LiveRoomActivity;
import com.solrivex.beststar.modelnew.social_info.SocialInfo;
import com.solrivex.beststar.modelnew.social_info.SocialInfoData;
import com.solrivex.beststar.view.liveroom.LiveRoomWatermark;

import app.callback.rx.SubscriberCallback;
import app.util.AppUtils;
import app.util.ImageHelper;

import io.reactivex.disposables.Disposable;

public class SocialInfoLoader implements SubscriberCallback {
    /**
     * Chosen by loadLiveRoom: false when the room's call_social_api is N, true otherwise.
     */
    public final boolean isPublic;
    public final LiveRoomPresenter owner;

    public SocialInfoLoader(LiveRoomPresenter owner, boolean isPublic) {
        this.owner = owner;
        this.isPublic = isPublic;

    }

    @Override
    public void onNext(Object object) {
        SocialInfo socialData = (SocialInfo) object;
        // getData() may be null; onComplete then shows nothing.
        owner.socialInfo = socialData.getData();
    }

    @Override
    public void onError(Throwable e) {
        AppUtils.logError("getSocialData", String.valueOf(e));
    }

    @Override
    public void onComplete() {
        // Label resources passed to setItem for the WeChat and QQ lines; the promote text gets
        // null in their place.
        Integer qqLabel = R.string.qq_social;
        Integer wechatLabel = R.string.wechat_social;
        // Matches no case below, so a null location puts the watermark at the top right.
        String defaultLocation = "empty";
        if (isPublic) {
            SocialInfoData info = owner.socialInfo;
            LiveRoomActivity liveRoomActivity = (LiveRoomActivity) owner.view2;
            // displayInPlayer must be exactly 1. Any other value, or null info, leaves the
            // watermark as an earlier call left it.
            if (info != null && info.getDisplayInPlayer() == 1) {
                LiveRoomWatermark watermark = liveRoomActivity.watermarkView;
                watermark.socialInfo = info;
                // Both public WeChat views are hidden on this path; the non-public path sets them
                // itself.
                watermark.binding.publicWechatContent.setVisibility(View.GONE);
                watermark.binding.publicWechatName.setVisibility(View.GONE);
                // Only ever makes the view visible; an empty text leaves its visibility as it was
                // before this line.
                if (!TextUtils.isEmpty(info.getPromoteText())) {
                    watermark.binding.promoteText.setVisibility(View.VISIBLE);
                }
                watermark.setItem(info.getWeChat(), watermark.binding.wechatText, wechatLabel);
                watermark.setItem(info.getQQ(), watermark.binding.qqText, qqLabel);
                watermark.setItem(info.getPromoteText(), watermark.binding.promoteText, null);
                ImageHelper.loadWatermark(watermark.context, info.getIconMobile(), watermark.binding.iconView);
                // For example, left_down gives BOTTOM|LEFT, while null or an unknown value such as
                // right_up falls to the default TOP|RIGHT.
                String location = info.getLocation() != null ? info.getLocation() : defaultLocation;
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                switch (location) {
                    case "right_down":
                        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                        break;
                    case "left_up":
                        params.gravity = Gravity.TOP | Gravity.LEFT;
                        break;
                    case "left_down":
                        params.gravity = Gravity.BOTTOM | Gravity.LEFT;
                        break;
                    default:
                        params.gravity = Gravity.TOP | Gravity.RIGHT;
                        break;
                }
                // The new WRAP_CONTENT params replace the watermark's old ones, so any earlier
                // margins are dropped.
                liveRoomActivity.watermarkView.setLayoutParams(params);
                liveRoomActivity.watermarkView.setVisibility(View.VISIBLE);
                // bringToFront moves videoLayout to the end of its parent's child order, so it
                // draws above its siblings.
                liveRoomActivity.videoLayout.bringToFront();
            }
        } else {
            SocialInfoData info = owner.socialInfo;
            LiveRoomActivity liveRoomActivity = (LiveRoomActivity) owner.view2;
            if (info != null && info.getDisplayInPlayer() == 1) {
                LiveRoomWatermark watermark = liveRoomActivity.watermarkView;
                watermark.socialInfo = info;
                if (!TextUtils.isEmpty(info.getPromoteText())) {
                    watermark.binding.promoteText.setVisibility(View.VISIBLE);
                }
                watermark.setItem(info.getWeChat(), watermark.binding.wechatText, wechatLabel);
                watermark.setItem(info.getQQ(), watermark.binding.qqText, qqLabel);
                // On this path the public WeChat name gets its own label resource.
                watermark.setItem(info.getPublicWechat_name(), watermark.binding.publicWechatName, R.string.public_wechat_social);
                watermark.setItem(info.getPromoteText(), watermark.binding.promoteText, null);
                ImageHelper.loadWatermark(watermark.context, info.getIconMobile(), watermark.binding.iconView);
                String location = info.getLocation() != null ? info.getLocation() : defaultLocation;
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                switch (location) {
                    case "right_down":
                        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                        break;
                    case "left_up":
                        params.gravity = Gravity.TOP | Gravity.LEFT;
                        break;
                    case "left_down":
                        params.gravity = Gravity.BOTTOM | Gravity.LEFT;
                        break;
                    default:
                        params.gravity = Gravity.TOP | Gravity.RIGHT;
                        break;
                }
                liveRoomActivity.watermarkView.setLayoutParams(params);
                liveRoomActivity.watermarkView.setVisibility(View.VISIBLE);
                // The message is shown only when it is non-null and non-empty; otherwise the view
                // is hidden.
                if (info.getPublicWechat_content() != null && !info.getPublicWechat_content().isEmpty()) {
                    watermark.binding.publicWechatContent.setText(info.getPublicWechat_content());
                    watermark.binding.publicWechatContent.setVisibility(View.VISIBLE);
                    // measure(0, 0) passes UNSPECIFIED specs, so both views report their natural
                    // width before layout, which the width comparison relies on.
                    watermark.binding.contentLayout.measure(0, 0);
                    watermark.binding.publicWechatContent.measure(0, 0);
                    // let the container fill the width when the text is wider than it
                    if (watermark.binding.publicWechatContent.getMeasuredWidth() > watermark.binding.contentLayout.getMeasuredWidth()) {
                        // Casting assumes contentLayout sits inside a LinearLayout. The widening
                        // only goes one way; nothing here returns the width to wrap for a shorter
                        // message.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) watermark.binding.contentLayout.getLayoutParams();
                        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        watermark.binding.contentLayout.setLayoutParams(layoutParams);
                    }
                } else {
                    watermark.binding.publicWechatContent.setVisibility(View.GONE);
                }
                liveRoomActivity.videoLayout.bringToFront();
            }
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }
}
