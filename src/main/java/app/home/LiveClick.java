/*
 * Handles a tap on a broadcaster row by passing that row's room number and live state to the
 * adapter callback's setFollowed, unless AppUtils.isDoubleClick reports a repeated tap.
 */
package app.home;

import android.view.View;

import app.home.BroadcasterAdapter.ViewHolder;
import app.util.AppUtils;
import app.util.ParamUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LiveClick implements View.OnClickListener {
    public final ViewHolder holder;

    public LiveClick(ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ViewHolder viewHolder = holder;

        if (!AppUtils.isDoubleClick()) {
            int pos = viewHolder.getLayoutPosition();
            // Any nonzero result from ParamUtils.toDigitsInt of the live status counts as live,
            // and zero counts as not live.
            boolean isLive = ParamUtils.toDigitsInt(viewHolder.adapter.dealList.get(pos).getLiveStatus()) != 0;
            String rn = viewHolder.adapter.dealList.get(pos).getRoomNum();

            // A null room number is sent to the callback as "0".
            rn = (rn != null) ? rn : "0";
            Intrinsics.checkNotNullExpressionValue(rn, "NullHelper.zeroIfNull(dealList[pos].roomNum)");
            viewHolder.adapter.callback.setFollowed(rn, isLive);
        }
    }
}
