/*
 * Abstract layout that shows one video's details along with its like, collect, share and follow
 * controls. bind stores the VideoInfoV2 and fills in the title, author, avatar, description, count
 * and date. The click listener sends like and collect requests through RequestHelper. LikeCallback
 * and CollectCallback then write the outcome back into videoInfo and call updateLikeView or
 * updateCollectIcon. The two collect icon fields are plain public ints for the owner to assign,
 * and while they are 0 no icon is drawn.
 */
package app.live.chat;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.video.VideoInfoV2;

import java.util.Date;

import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.util.AppUtils;
import app.util.AppState;
import app.util.DateUtil;
import app.util.ParamUtils;
import app.util.ImageHelper;
import app.util.SessionManager;

public abstract class VideoRoomView extends RelativeLayout{

    /**
     * Kept from the constructor; the share action and CollectCallback cast it to Activity.
     */
    public Context context;

    public VideoRoomView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Set by bind. While it is null, every click on the listener is ignored.
     */
    public VideoInfoV2 videoInfo;

    public int uncollectedIconRes;
    public int collectedIconRes;

    /**
     * Shared by the like, collect and share views, and it dispatches on the clicked view's id.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(videoInfo==null) return;
            switch (v.getId()){
                case R.id.tv_video_room_info_like:
                    // Drops the click while an earlier like request is still open; LikeCallback
                    // resets the flag when that request ends.
                    if (likeInProgress) return;
                    if (ensureLoggedIn()) return;
                    // Sends "0" to unlike when the cached id is positive and "1" otherwise. For
                    // example, id 0 sends "1".
                    RequestHelper.execute(RetrofitClient.getApi(true).setVideoRLike(videoInfo.getId(), ParamUtils.toDigitsInt(videoInfo.getILikeThisId())>0?"0":"1", "videos"), new LikeCallback(VideoRoomView.this));
                    break;
                case R.id.tv_video_room_collect:
                {
                    if (ensureLoggedIn()) return;
                    // A null collect flag counts as not collected, so the request asks to collect
                    // with "1".
                    RequestHelper.execute(RetrofitClient.getApi(true).setVideoCollectN(ParamUtils.orEmpty(videoInfo.getId()), Boolean.TRUE.equals(videoInfo.isCollect())?"0":"1", "video"), new CollectCallback(VideoRoomView.this));
                }break;
                case R.id.tv_video_room_info_share:
                    // Shares a web link built from the "video" kind and this video's id, with a
                    // null id passed as empty.
                    AppUtils.shareText((Activity) context, AppUtils.buildWebUrl("video", ParamUtils.orEmpty(videoInfo.getId())));
                    break;
            }
        }
    };

    public void bindClickListeners() {
        findViewById(R.id.tv_video_room_collect).setOnClickListener(clickListener);
        findViewById(R.id.tv_video_room_info_share).setOnClickListener(clickListener);
        findViewById(R.id.img_owner).setOnClickListener(new ChannelClickListener(this));
    }

    /**
     * Returns true when the caller should drop the action. That happens on a detected double
     * click, or when no session is logged in, in which case a not-logged-in dialog is shown first.
     */
    public final boolean ensureLoggedIn() {
        if(AppUtils.isDoubleClick()) return true;
        else if(!SessionManager.isLoggedIn()) {
            ImageHelper.showConfirmDialog(context, R.string.dialog_title_notlogin, R.string.login_reminder);
            return true;
        }
        return false;
    }

    public void bind(VideoInfoV2 videoInfo) {
        this.videoInfo = videoInfo;
        ((TextView) findViewById(R.id.tv_title)).setText(videoInfo.getName());
        ((TextView) findViewById(R.id.tv_nickname)).setText(videoInfo.getAccountNickname());
        ((TextView) findViewById(R.id.tv_video_desc)).setText(videoInfo.getInfo());
        ImageHelper.loadAvatarRounded(getContext(), videoInfo.getAccountIcon(), (ImageView) findViewById(R.id.img_owner));
        // empty values only hide the text view, they never make it visible again
        TextView countInitView = (TextView) findViewById(R.id.tv_countInit);
        // The formatted count decides visibility: null or empty hides the view, but the text is
        // still set.
        String countInit = ParamUtils.formatWan(videoInfo.getCountInit());
        if (countInitView != null) {
            if (countInit == null || countInit.isEmpty()) {
                countInitView.setVisibility(INVISIBLE);
            }
            countInitView.setText(countInit);
        }
        TextView timeView = (TextView) findViewById(R.id.tv_time);
        String date;
        // For the apps matched by isSmtvOrSmzbApp, the created-at string is shown unchanged. Every
        // other app parses it and reformats it with DateUtil.
        if (AppState.isSmtvOrSmzbApp()) {
            date = videoInfo.getCreatedAt();
        } else {
            Date createdAt = DateUtil.parseDateTime(videoInfo.getCreatedAt());
            date = DateUtil.formatDate(createdAt);
        }
        if (timeView != null) {
            if (date == null || date.isEmpty()) {
                timeView.setVisibility(INVISIBLE);
            }
            timeView.setText(date);
        }
        Boolean collect = this.videoInfo.isCollect();
        // A null collect flag is passed as false, because updateCollectIcon branches on the
        // unboxed value.
        updateCollectIcon(collect == null ? Boolean.FALSE : collect);
        if(this.videoInfo!=null) {
            findViewById(R.id.const_detail).setVisibility(VISIBLE);
        }
    }


    /**如果点赞为空凭借点赞的图*/
    public void updateLikeView(int likeCount, int iLikeId) {
        ((TextView) findViewById(R.id.tv_video_room_info_like)).setText(String.valueOf(likeCount));
        // A like by this user takes priority. Otherwise a positive count picks the plain icon and
        // zero picks the empty one. For example, count 3 with id 0 gives ic_like.
        int likeState = iLikeId >0? R.drawable.ic_liked : (likeCount > 0? R.drawable.ic_like : R.drawable.ic_like_zero);
        ((TextView) findViewById(R.id.tv_video_room_info_like)).setCompoundDrawablesWithIntrinsicBounds(0, likeState, 0, 0);
    }

    /**
     * Read by the like click and cleared by LikeCallback on both error and completion.
     */
    public boolean likeInProgress = false;

    /**
     * Picks collectedIconRes when b is true and uncollectedIconRes otherwise, and sets it as the
     * view's top drawable.
     */
    public final void updateCollectIcon(Boolean b) {
        TextView collectView;
        int iconRes;
        if(b) {
            collectView = (TextView) findViewById(R.id.tv_video_room_collect);
            iconRes = collectedIconRes;
        } else {
            collectView = (TextView) findViewById(R.id.tv_video_room_collect);
            iconRes = uncollectedIconRes;
        }
        collectView.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
    }

    /**
     * Treats a missing videoInfo or a null focus flag as not subscribed. It then restyles the
     * follow background, label, text color and left icon to match that state.
     */
    public final void updateFollowState() {
        boolean subscribed;
        if (videoInfo == null) {
            subscribed = false;
        } else {
            Boolean focus = videoInfo.isFocus();
            subscribed = focus == null ? Boolean.FALSE : focus;
        }
        findViewById(R.id.v_follow).setBackgroundResource(subscribed ? R.drawable.video_followed_bg : R.drawable.video_follow_bg);
        TextView followTextView = findViewById(R.id.tv_follow);
        followTextView.setText(subscribed ? R.string.live_user_subscribed : R.string.live_user_subscribe);
        followTextView.setTextColor(subscribed? ImageHelper.getThemeColor(context, R.attr.videoSubscribedTv) : context.getResources().getColor(R.color.solarGrey33));
        followTextView.setCompoundDrawablesWithIntrinsicBounds(subscribed? R.drawable.ic_subscribed_v2 : R.drawable.ic_subscribe_v2, 0, 0, 0);
    }
}
