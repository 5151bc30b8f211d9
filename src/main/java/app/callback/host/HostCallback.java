/*
 * Declares calls for showing a host, reporting a host load error, and setting a follow state by
 * id.
 */
package app.callback.host;

import com.solrivex.beststar.modelnew.host.HostBasic;

public interface HostCallback {

    void showHost(HostBasic host);
    void showHostError();
    void setFollowed(String id, boolean isFollowed);
}
