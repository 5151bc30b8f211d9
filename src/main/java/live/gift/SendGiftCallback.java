/*
 * Handles the send-gift response. When the message equals the expected success text, it broadcasts
 * a gift message through DanmakuClient, built from the cached user info and the selected gift's
 * file names. It then marks giftSent, fetches the user info again and subtracts the selected price
 * from the shared wallet. After every response it toggles the panel and resets to the first page
 * on the UI thread. Errors fetch the user info again and show either a re-login dialog or a toast.
 */
package live.gift;

import android.util.Log;

import com.bocatsports.beta.R;
import com.solrivex.beststar.model.gift_list.GiftData;
import com.solrivex.beststar.model.my_info.InfoResult;
import com.solrivex.beststar.modelnew.JsonpBase;

import org.json.JSONObject;

import io.reactivex.disposables.Disposable;

import app.barrage.DanmakuClient;
import app.callback.rx.SubscriberCallback;
import app.util.AppUtils;
import app.util.ParamUtils;
import app.util.ImageHelper;

public class SendGiftCallback implements SubscriberCallback {
    public final GiftPanel panel;

    public SendGiftCallback(GiftPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        final JsonpBase result = (JsonpBase) o;
        if (ParamUtils.orEmpty(result.getMessage()).equals("成功")) {
            GiftPanel panel = this.panel;
            InfoResult userInfo = panel.userManager.queryCachedInfo();
            GiftData selectedGift = panel.giftAdapter.getSelectedGift();

            if (selectedGift != null) {
                String itemIcon = selectedGift.getImg();
                // keep only the file name after the last "/"
                itemIcon = itemIcon.substring(itemIcon.lastIndexOf("/") + 1);
                String itemGif = selectedGift.getGif();
                itemGif = itemGif.substring(itemGif.lastIndexOf("/") + 1);
                // The nickname goes through JSONObject.quote, so quotes or backslashes in it still
                // produce valid JSON.
                String s = "{\"type\":\"106\",\"nickname\":" + JSONObject.quote(userInfo.getNickname()) + "," +
                        "\"item_icon\":\"" + itemIcon + "\"," +
                        "\"item_gif\":\"" + itemGif + "\"," +
                        "\"item_count\":1," +
                        "\"id\":" + userInfo.getId() + "," +
                        "\"bg_type\":1}";
                Log.e("Constraints", "sendGiftDM: " + s);

                DanmakuClient.getInstance().send(s);
            }
            panel.giftSent = true;

            // The local balance is reduced below without waiting for this fetch.
            panel.userManager.fetchMyInfo();

            Wallet wallet = panel.wallet;
            int price = panel.giftAdapter.getSelectedPrice();
            // For example, a balance of 500 and a selected gift priced 120 leave 380.
            wallet.balance -= price;
        }
        // Sits outside the success branch, so the panel is also reset after a response whose
        // message is not the success text.
        panel.activity2.runOnUiThread(new ResetGiftRunnable(panel));
    }

    @Override
    public void onError(Throwable throwable) {
        // On error, the user info is fetched again at once; in onNext only after a success.
        panel.userManager.fetchMyInfo();
        panel.activity2.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The re-login case is recognised by comparing the error message with the
                // please_relogin string.
                if (panel.activity2.getString(R.string.please_relogin).equals(throwable.getMessage())){
                    ImageHelper.showConfirmDialog(panel.activity2,R.string.dialog_title_notlogin,R.string.please_relogin);
                }else{
                    AppUtils.showToastUnlessNetworkError(panel.activity2, throwable.getMessage());
                }
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
