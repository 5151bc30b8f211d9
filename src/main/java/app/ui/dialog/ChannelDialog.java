/*
 * Shows a profile card for either a channel or a player, chosen by which constructor is used. In
 * channel mode the dialog registers with the shared ChannelPresenter as its infoView and shows the
 * subscriber count, room number and subscribe and page buttons. It refreshes them when the
 * presenter calls onChannelLoaded. Subscribe, page, chat and close taps go to separate listener
 * classes that read this dialog's public fields. onStart and onStop attach and detach the
 * presenter view.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.model.player.Playerinfo;
import com.solrivex.beststar.modelnew.channel.ChannelInfo;

import app.callback.channel.ChannelCallback;
import app.presenter.channel.ChannelPresenter;
import app.util.AppConstants;
import app.util.ImageHelper;
import app.util.ParamUtils;

public class ChannelDialog extends Dialog implements ChannelCallback {

    // true when built from a ChannelInfo, false when built from a Playerinfo
    public boolean isChannelMode;
    /**
     * True for the signed-in user's own profile. Together with AppConstants.hasSeenGuide, it
     * decides whether the chat button is shown and wired.
     */
    public boolean isSelf;
    public Playerinfo playerInfo;
    public ChannelInfo channelInfo;
    public Context context;
    public TextView subscribeCountText;
    public Button subscribeButton;

    /**
     * Only the channel constructor sets this, so it stays null in player mode and the lifecycle
     * hooks skip it.
     */
    public ChannelPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_user_data);

        // Channel mode makes the channel row and button row visible; player mode leaves them as
        // the layout defines them.
        if (isChannelMode) {
            bindUserInfo(channelInfo.getNickname(), channelInfo.getSelfIntro(), channelInfo.getIcon());

            findViewById(R.id.ll_user_data_channel).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_user_data_btn).setVisibility(View.VISIBLE);
            subscribeButton = findViewById(R.id.btn_user_data_subscribe);
            subscribeButton.setVisibility(View.VISIBLE);
            findViewById(R.id.btn_user_data_page).setVisibility(View.VISIBLE);
            if (!isSelf && AppConstants.hasSeenGuide) {
                findViewById(R.id.btn_user_data_talk).setVisibility(View.VISIBLE);
            }

            subscribeCountText = findViewById(R.id.tv_user_data_subscribe);
            subscribeCountText.setVisibility(View.VISIBLE);
            int subscribeCount = channelInfo.getFocusCount();
            subscribeCountText.setText(formatSubscribeCount(subscribeCount));

            final TextView tvRoom = findViewById(R.id.tv_user_data_room);
            String roomNums = context.getString(R.string.room_num_display, ParamUtils.orEmpty(channelInfo.getChannelNum()));
            tvRoom.setText(roomNums);

            // A null focus flag counts as not subscribed, because updateSubscribeButton unboxes
            // its Boolean argument.
            Boolean isSubscribe = channelInfo.getFocus();
            updateSubscribeButton(isSubscribe == null ? false : isSubscribe);
            findViewById(R.id.btn_user_data_subscribe).setOnClickListener(new SubscribeClickListener(this));
            findViewById(R.id.btn_user_data_page).setOnClickListener(new OpenPageListener(this));

            // The chat target id comes from the channel id, not from the channel number used for
            // the room label and the presenter.
            bindTalkButton(ParamUtils.orEmpty(channelInfo.getNickname()), ParamUtils.intToEmptyString(channelInfo.getId()));
        } else {
            // Player mode fills only the shared header fields. subscribeButton and
            // subscribeCountText stay null on this path.
            bindUserInfo(playerInfo.getNickname(), playerInfo.getSelfIntro(), playerInfo.getIcon());

            if (!isSelf && AppConstants.hasSeenGuide) {
                findViewById(R.id.ll_user_data_btn).setVisibility(View.VISIBLE);
                findViewById(R.id.btn_user_data_talk).setVisibility(View.VISIBLE);
            } else {
                // Without a chat button the divider is made invisible rather than gone, so it
                // keeps its space in the layout.
                findViewById(R.id.view_user_data_divider).setVisibility(View.INVISIBLE);
            }

            bindTalkButton(ParamUtils.orEmpty(playerInfo.getNickname()), ParamUtils.intToEmptyString(playerInfo.getId()));
        }
        findViewById(R.id.tv_user_data_close).setOnClickListener(new DismissListener(this));
    }

    /**
     * Registers again after a stop, so a dialog that is shown again still receives presenter
     * callbacks.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (presenter != null) {
            presenter.infoView = this;
        }
    }

    /**
     * Clears the presenter's view only if it still points here, so a newer channel dialog that
     * registered in between keeps its registration.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (presenter != null && presenter.infoView == this) {
            presenter.infoView = null;
        }
    }

    /**
     * Registers with the singleton presenter right away and sets its channelId. A null channel
     * number counts as "0"; any other value must parse as an int, or Integer.valueOf throws
     * NumberFormatException.
     */
    public ChannelDialog(Context context, ChannelInfo channelInfo, boolean isSelf) {
        super(context);
        this.context = context;
        this.isSelf = isSelf;
        this.channelInfo = channelInfo;
        this.presenter = ChannelPresenter.getInstance();
        this.presenter.infoView = this;
        String hostId = this.channelInfo.getChannelNum();
        if (hostId == null) {
            hostId = "0";
        }
        // Parsing and printing again normalises the number: "0042" becomes "42".
        this.presenter.channelId = Integer.toString(Integer.valueOf(hostId));
        this.isChannelMode = true;
    }

    /**
     * Player mode takes no presenter, so this dialog never receives onChannelLoaded.
     */
    public ChannelDialog(Context context, Playerinfo playerInfo, boolean isSelf) {
        super(context);
        this.context = context;
        this.isSelf = isSelf;
        this.playerInfo = playerInfo;
        this.isChannelMode = false;
    }

    /**
     * Replaces the stored channelInfo, so later subscribe and page taps read the fresh focus flag.
     * It relies on the channel-mode views created in onCreate.
     */
    @Override
    public void onChannelLoaded(ChannelInfo channelInfo) {
        Boolean isSubscribe = channelInfo.getFocus();
        isSubscribe = isSubscribe == null ? Boolean.FALSE : isSubscribe;
        this.channelInfo = channelInfo;
        subscribeCountText.setText(formatSubscribeCount(channelInfo.getFocusCount()));
        updateSubscribeButton(isSubscribe);
    }

    /**
     * Fills the subscriber-count string resource with the count as converted by
     * ParamUtils.intToZeroString.
     */
    public final String formatSubscribeCount(int subscribeCount) {
        return context.getString(R.string.subscribe_amount_dialog, ParamUtils.intToZeroString(subscribeCount));
    }

    public final void bindUserInfo(String nickName, String selfIntro, String icon) {
        ((TextView) findViewById(R.id.tv_user_data_name)).setText(ParamUtils.orEmpty(nickName));
        ((TextView) findViewById(R.id.tv_user_data_msg)).setText(ParamUtils.orEmpty(selfIntro));
        ImageHelper.loadAvatarRounded(getContext(), ParamUtils.orEmpty(icon), findViewById(R.id.iv_user_data_head));
    }

    /**
     * Uses the same isSelf and hasSeenGuide test as the visibility code, so a listener is attached
     * only when the chat button was made visible.
     */
    public final void bindTalkButton(String receiverName, String receiverId) {
        if (!isSelf && AppConstants.hasSeenGuide) {
            findViewById(R.id.btn_user_data_talk).setOnClickListener(new ChatRoomListener(this, receiverName, receiverId));
        }
    }

    /**
     * Subscribed shows the main text color and unsubscribed shows the main app color, both
     * resolved from theme attributes. subscribeButton must already be bound, which happens only in
     * channel mode.
     */
    public final void updateSubscribeButton(Boolean isSubscribe) {
        if (isSubscribe) {
            subscribeButton.setText(R.string.live_user_subscribed);
            subscribeButton.setTextColor(ImageHelper.getThemeColor(context, R.attr.mainTextColor));
        } else {
            subscribeButton.setText(R.string.live_user_subscribe);
            subscribeButton.setTextColor(ImageHelper.getThemeColor(context, R.attr.mainAppColor));
        }
    }
}
