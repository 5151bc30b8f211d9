/*
 * Opens MoreVideoActivityNew for one ChannelHot entry shown in a ChannelFragment, passing its live
 * type id, its name as the title and the owning channel's id as extras. Double taps are dropped
 * before any Intent is built.
 */
package app.channel.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solrivex.beststar.activities.MoreVideoActivityNew;
import com.solrivex.beststar.modelnew.channel.ChannelHot;
import com.solrivex.beststar.modelnew.channel.ChannelInfo;

import app.util.AppConstants;
import app.util.AppUtils;
import app.util.ParamUtils;

public final class ChannelLiveClickListener implements View.OnClickListener {
    public final ChannelFragment fragment;
    public final ChannelHot channel;

    public ChannelLiveClickListener(ChannelFragment fragment, ChannelHot channel) {
        this.fragment = fragment; this.channel = channel;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils.isDoubleClick()) return;
        Intent intent = new Intent(fragment.getContext(), MoreVideoActivityNew.class);
        intent.putExtra(AppConstants.liveTypeIdKey, channel.getLive_type_id());
        intent.putExtra(AppConstants.titleKey, channel.getName());
        ChannelInfo channelInfo = ChannelFragment.getChannelInfo(fragment);
        // The channel id comes from the fragment's current ChannelInfo, not from the ChannelHot
        // item, and is turned into a string by ParamUtils.intToEmptyString.
        intent.putExtra(AppConstants.channelIdKey, ParamUtils.intToEmptyString(channelInfo.getId()));
        Activity hostActivity = fragment.getActivity();
        hostActivity.startActivity(intent);
    }
}
