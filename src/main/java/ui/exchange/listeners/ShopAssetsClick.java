/*
 * Click handler that opens the assets screen for a logged-in user and the login screen otherwise.
 * Either activity is started from the ShopTop view's context.
 */
package ui.exchange.listeners;

import android.content.Intent;
import android.view.View;

import com.solrivex.beststar.activities.LoginActivity;
import com.solrivex.beststar.activities.account.AssetsActivityNew;
import com.solrivex.beststar.view.exchange.ShopTop;

import app.util.AppUtils;
import app.util.SessionManager;

public final class ShopAssetsClick implements View.OnClickListener {
    private final ShopTop shop;

    public ShopAssetsClick(ShopTop shop) {
        this.shop = shop;
    }

    @Override
    public void onClick(View view) {
        // A tap that AppUtils reports as a double click returns before the login check, so it
        // starts nothing.
        if (AppUtils.isDoubleClick()) {
            return;
        }
        if (SessionManager.isLoggedIn()) {
            Intent assetsIntent = new Intent(shop.getContext(), AssetsActivityNew.class);
            shop.getContext().startActivity(assetsIntent);
        } else {
            Intent loginIntent = new Intent(shop.getContext(), LoginActivity.class);
            shop.getContext().startActivity(loginIntent);
        }
    }
}
