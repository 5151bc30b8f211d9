/*
 * Marker object passed to the gift pager adapter, carrying the owning GiftPanel.
 */
package live.gift;

import com.solrivex.beststar.activities.LiveRoomActivity;

public class LiveRoomListener implements LiveRoomActivity.PanelMarker {
    public final GiftPanel panel;

    public LiveRoomListener(GiftPanel panel) {
        this.panel = panel;
    }
}
