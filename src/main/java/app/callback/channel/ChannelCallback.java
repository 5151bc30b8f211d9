/*
 * Declares a single callback that delivers a loaded ChannelInfo to the implementer.
 */
package app.callback.channel;

import com.solrivex.beststar.modelnew.channel.ChannelInfo;

public interface ChannelCallback {
    void onChannelLoaded(ChannelInfo channel);
}
