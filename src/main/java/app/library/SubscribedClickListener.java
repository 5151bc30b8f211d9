/*
 * Decides where a tap on a subscribed row goes, based on the result's kind. Kinds iframe, origin
 * and live, and a null kind, open a live room. Kind video opens a video screen. Any other kind
 * does nothing.
 */
package app.library;

import android.view.View;

import com.solrivex.beststar.modelnew.subscribed.SubscribedResult;

import java.text.DecimalFormat;

import app.common.util.text.LiveDataUtils;
import app.util.IntentHelper;
import app.util.ParamUtils;

public class SubscribedClickListener implements View.OnClickListener {
    public final SubscribedAdapter adapter;
    public final SubscribedResult subscription;


    public SubscribedClickListener(SubscribedAdapter adapter, SubscribedResult subscription) {
        this.adapter = adapter;
        this.subscription = subscription;
    }
    @Override
    public void onClick(View v) {
        // A null kind is mapped to "live" first, because switching on a null String throws
        // NullPointerException.
        switch (subscription.getKind() == null ? "live" : subscription.getKind()) {
            case "iframe":
            case "origin":
            case "live":
                // 跳轉到直播間
                DecimalFormat df = ParamUtils.groupFormat;
                // A null room number becomes "0". For example, a live item with no room number
                // opens room "0".
                String RoomNumber = subscription.getRoomNum() == null ? "0" : subscription.getRoomNum();
                IntentHelper.openLiveRoomById(adapter.context, RoomNumber, "");
                break;
            case "video":
                // 跳轉到影片
                IntentHelper.openVideo(adapter.context, LiveDataUtils.newBuilder("").append(subscription.getId()).toString(), 0);
                break;
        }
    }
}
