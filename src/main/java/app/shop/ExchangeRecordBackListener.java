/*
 * Closes the exchange record screen when the view it is attached to is clicked.
 */
package app.shop;

import android.view.View;

import com.solrivex.beststar.activities.shop.ExchangeRecord;

public final class ExchangeRecordBackListener implements View.OnClickListener {

    public final ExchangeRecord activity;

    public ExchangeRecordBackListener(ExchangeRecord activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }

}
