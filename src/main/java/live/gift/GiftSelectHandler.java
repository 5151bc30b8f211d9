package live.gift;

import android.view.View;

import com.solrivex.beststar.model.gift_list.GiftData;

import app.util.ParamUtils;

/**
 * This is a function object responsible for updating the GiftPanel views
 * when a gift is selected
 */
public class GiftSelectHandler implements GiftPanel.GiftSelectListener {
    public final GiftPanel panel;

    public GiftSelectHandler(GiftPanel panel) {
        this.panel = panel;
    }

    public void onGiftSelected(GiftData data) {
        GiftPanel panel = this.panel;
        // A null selection leaves the highlight and the send button unchanged.
        if (data != null) {
            panel.showHighlight(View.VISIBLE, data);
            // The button state depends on whether the wallet covers this gift's price.
            panel.updateSendButton(ParamUtils.toDigitsInt(data.getBrokenStarAmount()));
        }
    }
}
