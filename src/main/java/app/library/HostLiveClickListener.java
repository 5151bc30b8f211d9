/*
 * Decides what a tap on a host row opens. A channel host that is offline opens its channel through
 * ChannelPresenter. An offline host in an adapter built with showLiveMark false only gets a
 * no-stream toast. Every other tap opens the live screen by room number and host id, passing
 * whether the host is offline.
 */
package app.library;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.host.HostBasic;

import java.text.DecimalFormat;

import app.presenter.channel.ChannelPresenter;
import app.util.AppUtils;
import app.util.IntentHelper;
import app.util.ParamUtils;

public class HostLiveClickListener implements View.OnClickListener {
    private final HostAdapter adapter;
    private final HostBasic host;

    @Override
    public void onClick(View view) {
        try {
            if (AppUtils.isDoubleClick()) {
                return;
            }
            boolean isChannel = false;
            if (this.host.isChannel() != null) {
                String channel = this.host.isChannel();
                DecimalFormat groupFormat = ParamUtils.groupFormat;
                // A null or empty isChannel counts as "N". Only exactly "Y" together with a
                // non-null channel number makes the host a channel.
                isChannel = (channel == null || channel.isEmpty() ? "N" : channel).equals("Y")
                        && this.host.getChannelNum() != null;
            }
            // A null live status counts as offline, which matches HostAdapter hiding the live mark
            // for null or 0.
            boolean isOffline = this.host.getLiveStatus() == null
                    || this.host.getLiveStatus() == 0;
            if (isChannel && isOffline) {
                ChannelPresenter.getInstance().openChannel(
                        (Activity) this.adapter.context,
                        Integer.parseInt(this.host.getChannelNum()),
                        this.host.getNickname()
                );
                return;
            }
            if (!this.adapter.showLiveMark && isOffline) {
                Toast.makeText(this.adapter.context, R.string.noLiveStream, Toast.LENGTH_SHORT).show();
                return;
            }
            IntentHelper.openByType(
                    this.adapter.context,
                    "live",
                    this.host.getRoomNum(),
                    "" + this.host.getId(),
                    "",
                    isOffline
            );
        } catch (NumberFormatException ignored) {
            // A channel number that is not an integer, such as "12a", makes Integer.parseInt
            // throw, and the tap then shows the room-unavailable toast instead.
            Toast.makeText(this.adapter.context, R.string.video_room_unable, Toast.LENGTH_SHORT).show();
        }
    }

    public HostLiveClickListener(HostAdapter adapter, HostBasic host) {
        this.adapter = adapter;
        this.host = host;
    }
}
