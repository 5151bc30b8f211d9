/*
 * Opens the channel page through the presenter, using the channel number as converted by
 * ParamUtils.toDigitsInt and the nickname, then dismisses the profile dialog. It needs an Activity
 * context and a dialog in channel mode, since it reads channelInfo.
 */
package app.ui.dialog;

import android.app.Activity;
import android.view.View;

import app.util.ParamUtils;

public final class OpenPageListener implements View.OnClickListener {
    public final ChannelDialog dialog;

    public OpenPageListener(ChannelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        final ChannelDialog channelDialog = this.dialog;
        channelDialog.presenter.openChannel((Activity)channelDialog.context, ParamUtils.toDigitsInt(dialog.channelInfo.getChannelNum()), ParamUtils.orEmpty(dialog.channelInfo.getNickname()));
        channelDialog.dismiss();
    }
}
