/*
 * Sends a logged-out user to login. A logged-in user goes to the credit task screen.
 */
package app.shop;

import android.view.View;

import com.solrivex.beststar.activities.shop.ExchangeRecord;

import app.util.AppUtils;
import app.util.IntentHelper;
import app.util.SessionManager;

public final class ExchangeClickListener implements View.OnClickListener {

    public final ExchangeRecord record;

    public ExchangeClickListener(ExchangeRecord activity) {
        this.record = activity;
    }

    @Override
    public final void onClick(View it) {
        // The login path runs before the double-click check, so only the logged-in path is guarded
        // against repeat taps.
        if (!SessionManager.isLoggedIn()) {
            IntentHelper.openLogin(record);
        } else if (!AppUtils.isDoubleClick()) {
            IntentHelper.openCreditTask(record, 0);
        }
    }

}
