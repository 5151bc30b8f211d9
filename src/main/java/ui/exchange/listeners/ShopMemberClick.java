/*
 * Click handler that, through IntentHelper and the ShopTop view's context, opens the exchange
 * record screen when a user is logged in and the login screen otherwise.
 */
package ui.exchange.listeners;

import android.view.View;

import com.solrivex.beststar.view.exchange.ShopTop;

import app.util.IntentHelper;
import app.util.SessionManager;

public final class ShopMemberClick implements View.OnClickListener {

    private final ShopTop shop;

    public ShopMemberClick(ShopTop shop) {
        this.shop = shop;
    }

    @Override
    public void onClick(View view) {
        if (SessionManager.isLoggedIn())
            IntentHelper.openExchangeRecord(shop.getContext());
        else
            IntentHelper.openLogin(shop.getContext());

    }
}
