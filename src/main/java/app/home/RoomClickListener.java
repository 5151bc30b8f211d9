/*
 * Handles a click on a room card by opening either a live room or a video, depending on the room's
 * kind. Clicks that AppUtils reports as a double click return early.
 */
package app.home;

import android.view.View;

import com.solrivex.beststar.modelnew.hot.RoomNew;
import com.solrivex.beststar.modelnew.hot.ScheduleRoom;

import java.text.DecimalFormat;
import java.util.ArrayList;

import app.util.AppUtils;
import app.util.IntentHelper;
import app.util.ParamUtils;

public class RoomClickListener implements View.OnClickListener {
    public final SubCategoryAdapter owner;
    public final RoomNew room;

    public RoomClickListener(SubCategoryAdapter owner, RoomNew room) {
        this.owner = owner;
        this.room = room;
    }

    @Override
    public void onClick(View view) {
        if (AppUtils.isDoubleClick()) {
            return;
        }

        String roomType = this.room.getKind();
        DecimalFormat decimalFormat = ParamUtils.groupFormat;
        // A missing kind is treated as video. This also keeps null out of the string switch below,
        // which would throw on it.
        if (roomType == null || roomType.isEmpty()) {
            roomType = "video";
        }
        // A kind that matches none of these cases does nothing.
        switch (roomType) {
            case "live":
            case "iframe":
            case "origin":
                ArrayList<ScheduleRoom> schedules = this.room.getScheduleRoom();
                String roomNum = this.room.getRoomNum();
                // Without schedule entries the room's own mid is used; otherwise the first
                // schedule entry's mid is used. A missing room number falls back to "0".
                if (schedules == null || schedules.size() == 0) {
                    IntentHelper.openLiveRoomById(owner.context, roomNum != null ? roomNum : "0", ParamUtils.orEmpty(this.room.getMid()));
                } else {
                    IntentHelper.openLiveRoomById(owner.context, roomNum != null ? roomNum : "0", ParamUtils.intToEmptyString(schedules.get(
                            0).getMid()));
                }
                break;
            case "video":
                IntentHelper.openVideo(owner.context, "" + this.room.getId(), 0);
                break;
        }

    }
}
