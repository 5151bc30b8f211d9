/*
 * Click handler that opens the credit task screen with argument 0 for a logged-in user. Otherwise
 * it shows the offline_alert string in a message dialog.
 */
package ui.exchange.listeners;

import android.view.View;

import com.bocatsports.beta.R;
import com.solrivex.beststar.view.exchange.ShopTop;

import app.util.AppUtils;
import app.util.ImageHelper;
import app.util.IntentHelper;
import app.util.SessionManager;

public final class ShopSearchClick implements View.OnClickListener {
    private final ShopTop shop;

    public ShopSearchClick(ShopTop shop) {
        this.shop = shop;
    }

    @Override
    public void onClick(View view) {
        if (SessionManager.isLoggedIn()) {
            // The double-click guard runs only for logged-in users; the offline dialog is shown on
            // every tap.
            if (AppUtils.isDoubleClick()) {
                return;
            }

            IntentHelper.openCreditTask(shop.getContext(), 0);
        } else {
            String msg = shop.getContext().getResources().getString(R.string.offline_alert);
            ImageHelper.showMessageDialog(shop.getContext(), msg);
        }
    }
}
