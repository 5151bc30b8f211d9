/*
 * Opens the screen for one hot-top carousel entry when its card is tapped. The tap is ignored
 * unless the network check passes, the tap is not a rapid repeat and the entry has a kind. When
 * all three hold, it calls one of two IntentHelper methods, chosen by whether the entry lists any
 * scheduled rooms.
 */
package app.channel.adapter;

import android.util.Log;
import android.view.View;

import com.solrivex.beststar.modelnew.hot.ScheduleRoom;

import java.util.ArrayList;

import app.util.AppUtils;
import app.util.ParamUtils;
import app.util.ImageHelper;
import app.util.IntentHelper;

public final class HotTopClickListener implements View.OnClickListener {
    /**
     * Supplies the Context used both for the network check and for starting the target screen.
     */
    public final HotTopPagerAdapter adapter;
    public final HotTopPagerAdapter.HotTopItem item;

    public HotTopClickListener(HotTopPagerAdapter adapter, HotTopPagerAdapter.HotTopItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        HotTopPagerAdapter adapter = this.adapter;
        HotTopPagerAdapter.HotTopItem item = this.item;
        if (ImageHelper.isNetworkAvailable(adapter.context)) {
            // A null kind makes the tap do nothing, because both open calls take the kind as their
            // link type.
            if (!AppUtils.isDoubleClick() && item.topItem.getKind() != null) {
                ArrayList<ScheduleRoom> mScheduleRoom = item.topItem.getScheduleRoom();
                Log.d("CHSTREAM", "Sc: Open Room");
                // open with the first scheduled room's mid when there is one
                if (mScheduleRoom != null && mScheduleRoom.size() != 0) {
                    Log.d("CHSTREAM", "Sc: Open Room W mid");
                    // The room number falls back to "0" when absent, and the id becomes text by
                    // concatenation, so id 42 is sent as "42". Only the first scheduled room's mid
                    // is passed, through ParamUtils.intToEmptyString.
                    IntentHelper.openByLinkTypeWithTab(adapter.context, item.topItem.getKind(), item.topItem.getRoom_num() != null ? item.topItem.getRoom_num() : "0", "" + item.topItem.getId(), ParamUtils.intToEmptyString(mScheduleRoom.get(0).getMid()));
                } else {
                    Log.d("CHSTREAM", "Sc: Open Room N Mid");
                    IntentHelper.openByLinkType(adapter.context, item.topItem.getKind(), item.topItem.getRoom_num() != null ? item.topItem.getRoom_num() : "0", "" + item.topItem.getId());
                }
            }
        }
    }
}
