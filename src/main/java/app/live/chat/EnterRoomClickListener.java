/*
 * Handles a tap on a room entry. When the room's channel flag is "Y" and it has an id, it opens
 * that channel through the shared ChannelPresenter, using the owner view's context as the
 * Activity. Every other case shows a short toast saying the room can't be entered.
 */
package app.live.chat;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.live_room.RoomInfo;

import java.text.DecimalFormat;

import app.presenter.channel.ChannelPresenter;
import app.util.ParamUtils;

public class EnterRoomClickListener implements View.OnClickListener {

    public final LiveInfoView owner;
    public final RoomInfo roomInfo;

    public EnterRoomClickListener(LiveInfoView v, RoomInfo b) {

        owner = v;
        roomInfo = b;
    }

    @Override
    public void onClick(View v) {

        // isChannel returns a flag string, not a boolean, and a null flag goes straight to the
        // toast.
        if (roomInfo.isChannel() != null) {

            // The comparison is exact and case-sensitive. A flag of "y", "N" or an empty string
            // falls through to the toast, and so does "Y" with a null id.
            String channel = roomInfo.isChannel();
            DecimalFormat format = ParamUtils.groupFormat;

            // A missing channel flag counts as "N"
            if ((channel == null || channel.isEmpty() ? "N" : channel).equals("Y")
                    && roomInfo.getId() != null) {

                // The cast requires the owner's context to be an Activity; any other context
                // throws ClassCastException here.
                ChannelPresenter.getInstance().openChannel((Activity) owner.context,
                        roomInfo.getId(),
                        roomInfo.getNickname());

                // Returning here keeps the toast below from showing after a channel is opened.
                return;
            }
        }

        Toast.makeText(owner.context, R.string.video_room_unable, Toast.LENGTH_SHORT).show();
    }
}
