/*
 * A VideoRoomView that inflates the v1 video info layout, sets the collect and collected icons,
 * binds the shared click handlers, and attaches the shared click listener to the like button. On
 * bind, it converts the like count and the viewer's like id to ints and passes both to
 * updateLikeView.
 */
package app.live.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.video.VideoInfoV2;

import app.util.ParamUtils;

public class VideoInfoView extends VideoRoomView {
    public VideoInfoView(Context context) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.fragment_video_info_v1, null);
        addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        uncollectedIconRes = R.drawable.ic_collect;
        collectedIconRes = R.drawable.ic_collected;
        bindClickListeners();

        findViewById(R.id.tv_video_room_info_like).setOnClickListener(clickListener);
    }

    @Override
    public void bind(VideoInfoV2 info) {
        super.bind(info);
        int likes = ParamUtils.toDigitsInt(info.getNumberOfLikes());
        int status = ParamUtils.toDigitsInt(info.getILikeThisId());
        updateLikeView(likes, status);
    }
}
