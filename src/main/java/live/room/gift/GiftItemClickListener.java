/*
 * Handles a tap on one gift cell. Tapping the already selected cell clears the selection and asks
 * the room's panel to change its highlight. Tapping any other cell selects it and reports its
 * GiftData to the page's select listener. Either way the whole page is rebound so the highlight
 * moves.
 */
package live.room.gift;

import android.view.View;

import com.solrivex.beststar.model.gift_list.GiftData;

import live.gift.GiftPanel;
import live.gift.GiftSelectHandler;
import live.gift.LiveRoomListener;

public class GiftItemClickListener implements View.OnClickListener {
    public final GiftAdapter owner;
    public final int position;

    public GiftItemClickListener(GiftAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (owner.selectedPosition == position) {
            owner.selectedPosition = -1;
            ((LiveRoomListener) owner.liveRoom).panel.showHighlight(4, null);
        } else {
            owner.selectedPosition = position;
            // The selection changes even when no listener is set; only the report is skipped.
            if (owner.listener != null) {
                view.setTag(position);
                GiftPanel.GiftSelectListener selectListener = owner.listener;
                GiftData data = owner.gifts.get(position);
                ((GiftSelectHandler) selectListener).onGiftSelected(data);
            }
        }
        owner.notifyDataSetChanged();
    }
}
