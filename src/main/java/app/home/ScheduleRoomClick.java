/*
 * Opens the room behind a pager item, but only when ImageHelper.isNetworkAvailable is true, the
 * tap is not a double click and the room has a kind. Kinds iframe, origin and live open a live
 * room by number, and kind video opens a video; other kinds are ignored.
 */
package app.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.solrivex.beststar.modelnew.hot.ScheduleRoom;

import java.util.ArrayList;

import app.home.RoomPagerAdapter.RoomItem;
import app.util.AppUtils;
import app.util.ParamUtils;
import app.util.ImageHelper;
import app.util.IntentHelper;

public final class ScheduleRoomClick implements View.OnClickListener {
    public final RoomItem roomHolder;
    public final RoomPagerAdapter holder;


    public ScheduleRoomClick(RoomPagerAdapter holder, RoomItem roomHolder) {
        this.holder = holder;
        this.roomHolder = roomHolder;
    }

    @Override
    public final void onClick(View view) {
        RoomPagerAdapter.RoomItem item = roomHolder;
        // The null check on the kind must stay ahead of the switch, because switching on a null
        // String throws NullPointerException.
        if (ImageHelper.isNetworkAvailable(holder.context) && !AppUtils.isDoubleClick() && item.room.getKind() != null) {
            String kind = item.room.getKind();
            switch (kind) {
                case "iframe":
                case "origin":
                case "live": {
                    ArrayList<ScheduleRoom> idList = item.room.getScheduleRoom();
                    // Without schedule rooms, the room's own mid is used. Otherwise the mid of the
                    // first schedule room is taken, converted by ParamUtils.intToEmptyString. In
                    // both cases a null room number is sent as "0".
                    if (idList == null || idList.size() == 0) {
                        Context ctx = holder.context;
                        String rn = item.room.getRoomNum();
                        rn = rn != null ? rn : "0";
                        String mi = ParamUtils.orEmpty(item.room.getMid());
                        IntentHelper.openLiveRoomById(ctx, rn, mi);
                        return;
                    } else {
                        Context ctx = holder.context;
                        String rn = item.room.getRoomNum();
                        rn = rn != null ? rn : "0";
                        String mid = ParamUtils.intToEmptyString(idList.get(0).getMid());
                        IntentHelper.openLiveRoomById(ctx, rn, mid);
                        return;
                    }
                }
                case "video": {
                    String vc = String.valueOf(item.room.getRoomNum());
                    // String.valueOf turns a null room number into the text "null", so that text
                    // and an empty string both fall back to the room id. For example, a room with
                    // a null number and id 42 opens video "42".
                    if ("null".equals(vc) || TextUtils.isEmpty(vc)) {
                        vc = String.valueOf(item.room.getId());
                    }
                    IntentHelper.openVideo(holder.context, "" + vc, 0);
                }
            }
        }
    }
}
