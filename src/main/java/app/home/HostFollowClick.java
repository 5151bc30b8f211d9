/*
 * Handles a tap on a broadcaster row's host area. Repeated taps reported by AppUtils.isDoubleClick
 * are dropped. A logged-out session gets the callback's showHostError, and a logged-in one gets
 * showHost with the row's HostBasic.
 */
package app.home;

import android.view.View;

import com.solrivex.beststar.modelnew.host.HostBasic;

import kotlin.jvm.internal.Intrinsics;

import app.home.BroadcasterAdapter.ViewHolder;
import app.util.AppUtils;
import app.util.SessionManager;

public final class HostFollowClick implements View.OnClickListener {
    public final ViewHolder holder;

    public HostFollowClick(ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ViewHolder viewHolder = holder;

        if (!AppUtils.isDoubleClick()) {
            if (!SessionManager.isLoggedIn()) {
                viewHolder.adapter.callback.showHostError();
            } else {
                // getLayoutPosition is read at tap time, so a recycled holder finds the item it
                // currently shows. A null item throws at the check below before the callback runs.
                Object host = viewHolder.adapter.dealList.get(viewHolder.getLayoutPosition());
                Intrinsics.checkNotNullExpressionValue(host, "dealList[layoutPosition]");
                viewHolder.adapter.callback.showHost((HostBasic) host);
            }
        }
    }
}
