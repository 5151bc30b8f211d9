/*
 * Handles taps on a ChannelFragment's subscribe and message buttons, both behind a double-click
 * check and a login check. The subscribe path passes the current focus flag to the fragment's
 * ChannelPresenter and, in the callback, updates the fragment's ChannelInfo in place before asking
 * the fragment to redraw its subscribe UI. The message path opens IMChatRoomNew for the channel's
 * owner. Both read ChannelInfo through ChannelFragment.getChannelInfo instead of keeping their own
 * copy, so they see the fragment's current state.
 */
package app.channel.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.im.IMChatRoomNew;
import com.solrivex.beststar.modelnew.channel.ChannelInfo;

import app.presenter.channel.ChannelPresenter;
import app.util.AppUtils;
import app.util.ImageHelper;
import app.util.ParamUtils;
import app.util.SessionManager;

public final class ChannelActionClickListener implements View.OnClickListener {
    public final ChannelFragment fragment;

    public ChannelActionClickListener(ChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils.isDoubleClick()) return;
        // Logged-out users get a dialog and nothing below runs, so presenter and chat calls only
        // happen with a session.
        if (!SessionManager.isLoggedIn()) {
            ImageHelper.showConfirmDialog(fragment.getActivity(),
                    R.string.dialog_title_notlogin, R.string.offline_alert);
            return;
        }

        switch (view.getId()) {
            case R.id.ll_subscribe_button:
                // Following your own channel is refused with a toast; the own-channel test is
                // reached only when channel info is present.
                if (ChannelFragment.getChannelInfo(fragment) != null && ChannelFragment.isOwnChannel(fragment)) {
                    AppUtils.showToast(fragment.getContext(), R.string.error_msg_follow_itself);
                } else {
                    ChannelPresenter channelPresenter = fragment.channelController;
                    ChannelInfo channelInfo = ChannelFragment.getChannelInfo(fragment);
                    Activity hostActivity = fragment.getActivity();
                    Boolean focus = channelInfo.getFocus();
                    // A missing focus flag counts as not following, so the presenter is told the
                    // user is currently unsubscribed.
                    if (focus == null) focus = false;
                    channelPresenter.toggleHostFocus(focus, hostActivity, new ChannelFragment.ToggleCallback() {
                        @Override
                        public void onResult(final boolean focused) {
                            ChannelFragment.getChannelInfo(fragment).setFocus(focused);
                            ChannelInfo channelInfo2 = ChannelFragment.getChannelInfo(fragment);
                            channelInfo2.setFocus(focused);
                            // The count moves by one toward the new state, e.g. a stored 12
                            // becomes 13 after subscribing or 11 after unsubscribing.
                            int focusCount = ParamUtils.toDigitsInt(channelInfo2.getFocusCount());
                            if (focused) focusCount++; else focusCount--;
                            channelInfo2.setFocusCount(focusCount);
                            fragment.updateSubscribeUi();
                            Context context = fragment.getContext();
                            AppUtils.showToast(context, focused ? R.string.live_user_subscribed : R.string.unsubscribe);
                        }
                    });
                }
                break;
            case R.id.ll_message_button:
                if (ChannelFragment.isOwnChannel(fragment)) {
                    AppUtils.showToast(fragment.getContext(), R.string.msg_oneself);
                } else {
                    Intent intent = new Intent(fragment.getActivity(), IMChatRoomNew.class);
                    intent.putExtra("IM_NAME", ChannelFragment.getChannelInfo(fragment).getNickname());
                    Integer num = ChannelFragment.getChannelInfo(fragment).getId();
                    intent.putExtra("IM_ID", String.valueOf(num.intValue()));
                    fragment.startActivity(intent);
                }
                break;
        }
    }
}
