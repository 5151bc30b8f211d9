/*
 * Click handler that closes the screen showing an offline live room by finishing the room view's
 * context, which therefore must be an Activity.
 */
package app.live.click;

import android.app.Activity;
import android.view.View;

import com.solrivex.beststar.view.liveroom.LiveRoomOffline;

public class OfflineClickListener implements View.OnClickListener {

    public final LiveRoomOffline offlineRoom;

    public OfflineClickListener(LiveRoomOffline offlineRoom) {
        this.offlineRoom = offlineRoom;
    }

    @Override
    public void onClick(View view) {
        ((Activity) offlineRoom.getContext()).finish();
    }
}
