/*
 * Handles a tap that opens the video owner's channel. It ignores repeated taps and taps made
 * before video info is loaded. It opens the channel through ChannelPresenter when the video is
 * flagged as a channel with a known account id, and otherwise shows a short toast.
 */
package app.live.chat;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import app.presenter.channel.ChannelPresenter;
import app.util.AppUtils;
import app.util.ParamUtils;

import com.bocatsports.beta.R;

public class ChannelClickListener implements View.OnClickListener {
    public final VideoRoomView roomView;

    @Override  // android.view.View$OnClickListener
    public void onClick(View view) {
        VideoRoomView videoRoomView = this.roomView;
        if(AppUtils.isDoubleClick()) {
            return;
        }
        if(videoRoomView.videoInfo == null) {
            return;
        }
        // The flag must be non-null and equal "Y" after ParamUtils.nonEmptyOrNA. The room's
        // context must be an Activity for the casts here and below.
        if(videoRoomView.videoInfo.isChannel() != null && ParamUtils.nonEmptyOrNA(videoRoomView.videoInfo.isChannel()).equals("Y") && videoRoomView.videoInfo.getAccountsId() != null) {
            ChannelPresenter.getInstance().openChannel(((Activity)videoRoomView.context), videoRoomView.videoInfo.getAccountsId(), videoRoomView.videoInfo.getAccountNickname());
            return;
        }
        Toast.makeText(((Activity)videoRoomView.context), R.string.video_room_unable, Toast.LENGTH_SHORT).show();
    }

    public ChannelClickListener(VideoRoomView videoRoomView) {
        this.roomView = videoRoomView;
    }
}
