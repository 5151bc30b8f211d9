/*
 * Handles the product exchange button. After the double-click guard it logs the tap. A logged-out
 * user is sent to LoginActivity. A logged-in user gets a BuyCheckDialog that carries a
 * BuyProductFunction bound to this screen.
 */
package app.shop;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.solrivex.beststar.activities.LoginActivity;
import com.solrivex.beststar.activities.shop.ProductActivity;

import app.purchase.dialog.BuyCheckDialog;
import app.util.AppUtils;
import app.util.SessionManager;

public final class ProductExchangeClickListener implements View.OnClickListener {

    public final ProductActivity activity;

    public ProductExchangeClickListener(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        if (AppUtils.isDoubleClick()) return;

        // Logged on every guarded tap, before the login check.
        Log.d("EXCHANGE_CHECK", "TAG isDisable initExchange");
        if (!SessionManager.isLoggedIn()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        } else {
            // A new dialog and function are built on each tap, so no dialog state carries over
            // between taps.
            new BuyCheckDialog(activity, new BuyProductFunction(activity))
                    .show();
        }
    }

}
