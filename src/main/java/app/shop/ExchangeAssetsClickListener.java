/*
 * Opens the assets screen from the exchange record screen when tapped, but only for a logged-in
 * user.
 */
package app.shop;

import android.content.Intent;
import android.view.View;

import com.solrivex.beststar.activities.account.AssetsActivityNew;
import com.solrivex.beststar.activities.shop.ExchangeRecord;

import app.util.AppUtils;
import app.util.SessionManager;

public final class ExchangeAssetsClickListener implements View.OnClickListener {

    public final ExchangeRecord record;

    public ExchangeAssetsClickListener(ExchangeRecord record) {
        this.record = record;
    }

    @Override
    public final void onClick(View it) {
        // The double-click guard runs first, so a quick repeated tap does nothing, whatever the
        // login state.
        if (AppUtils.isDoubleClick()) return;

        // A logged-out user gets no response here, not even a login prompt.
        if (SessionManager.isLoggedIn()) {
            record.startActivity(new Intent(record, AssetsActivityNew.class));
        }
    }
}
