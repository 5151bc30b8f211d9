/*
 * Opens an OtherRoomDialog for the captured host, using the owning adapter's context and current
 * room id.
 */
package live.room.gift;

import android.view.View;

import com.solrivex.beststar.modelnew.live_room.OtherScheduleRoomsResult;

import app.dialog.OtherRoomDialog;

public class HostClickListener implements View.OnClickListener {
    public final HostAdapter owner;
    public final OtherScheduleRoomsResult host;

    public HostClickListener(HostAdapter owner, OtherScheduleRoomsResult host) {
        this.owner = owner;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        new OtherRoomDialog(owner.context, host, owner.roomId).show();
    }
}
