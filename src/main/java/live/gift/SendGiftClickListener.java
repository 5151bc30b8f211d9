/*
 * Send-button handler for GiftPanel. It ignores double clicks, clicks while the panel is hidden,
 * and a click that only dismisses the keyboard. It then requires a loaded board, a selected gift
 * on the current page and a network connection. Only then does it call the sendGift API with the
 * user's roomId and the selected gift's id, and SendGiftCallback handles the result.
 */
package live.gift;

import android.view.View;

import com.bocatsports.beta.R;

import live.room.gift.GiftPagerAdapter;
import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.util.AppUtils;
import app.util.ParamUtils;
import app.util.SessionManager;

public class SendGiftClickListener implements View.OnClickListener {
    public final GiftPanel panel;

    public SendGiftClickListener(GiftPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        if (AppUtils.isDoubleClick()) return;
        if (!panel.visible) return;
        if (panel.hideKeyboard()) return;

        if (panel.giftAdapter == null) {
            GiftPanel panel = this.panel;
            AppUtils.showToastUnlessNetworkError(
                    panel.context,
                    panel.context.getString(R.string.cannot_send_gift));
        } else if (panel.giftAdapter.pageAdapters.get(panel.giftAdapter.currentPage).selectedPosition < 0) {
            GiftPanel panel = this.panel;
            AppUtils.showToastUnlessNetworkError(
                    panel.context,
                    panel.context.getString(R.string.please_pick_gift));
        } else {
            GiftPanel panel = this.panel;
            // Returns true when offline, and the toast has already been shown.
            if (panel.checkNetwork()) return;
            GiftPagerAdapter giftAdapter = panel.giftAdapter;
            if (giftAdapter.pageAdapters.get(giftAdapter.currentPage).selectedPosition < 0) {
                AppUtils.showToastUnlessNetworkError(
                        panel.activity2,
                        "Please select any one gift first");
                return;
            }

            SendGiftCallback callback = new SendGiftCallback(panel);
            String userId = SessionManager.getCurrentUser().roomId;
            String giftId = ParamUtils.intToZeroString(
                    panel.giftAdapter.getSelectedGift().getId());
            RequestHelper.execute(
                    RetrofitClient.getApi(true).sendGift(userId, giftId),
                    callback);
        }
    }
}
