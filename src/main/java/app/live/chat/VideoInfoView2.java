/*
 * A video info panel built on VideoRoomView. The constructor inflates its own layout, sets the big
 * collect icons and wires the click handlers, including one for the follow button. bind fills the
 * base fields, then either hides the follow controls when the logged-in user owns the video or
 * refreshes and shows them.
 */
package app.live.chat;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.video.VideoInfoV2;

import app.util.ParamUtils;
import app.util.SessionManager;

public class VideoInfoView2 extends VideoRoomView {

    public VideoInfoView2(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.fragment_video_info_v2, null);
        addView(contentView, -1, -1);

        // These are the big variants of the collect icon for the uncollected and collected states.
        uncollectedIconRes = R.drawable.ic_collect_big;
        collectedIconRes = R.drawable.ic_collected_big;

        bindClickListeners();

        // The follow button is looked up in this view's tree, so this only works after contentView
        // has been added above.
        findViewById(R.id.v_follow).setOnClickListener(new FollowClickListener(this));
    }

    @Override
    public void bind(VideoInfoV2 videoInfo) {

        // The base bind runs first, so the base fields are filled before the follow controls are
        // decided.
        super.bind(videoInfo);

        // The account id is converted with ParamUtils.toDigitsInt and compared with the current
        // user's int id; these logs show both sides and the result.
        Log.d("FOLLOWCHECK", "getAccountsId: " + ParamUtils.toDigitsInt(videoInfo.getAccountsId()));
        Log.d("FOLLOWCHECK", "getId: " + SessionManager.getCurrentUser().userId);
        Log.d("FOLLOWCHECK", "" + (ParamUtils.toDigitsInt(videoInfo.getAccountsId())==SessionManager.getCurrentUser().userId));
        // Own videos hide the follow button
        if(SessionManager.isLoggedIn() && ParamUtils.toDigitsInt(videoInfo.getAccountsId())==SessionManager.getCurrentUser().userId){
            findViewById(R.id.v_follow).setVisibility(GONE);
            findViewById(R.id.tv_follow).setVisibility(GONE);
            findViewById(R.id.v_follow).setVisibility(GONE);
            findViewById(R.id.tv_follow).setVisibility(GONE);

        }else {

            // Follow state is refreshed before the controls become visible. Logged-out users also
            // take this branch, even when the ids match.
            updateFollowState();
            findViewById(R.id.v_follow).setVisibility(VISIBLE);
            findViewById(R.id.tv_follow).setVisibility(VISIBLE);
        }

    }
}
