/*
 * Opens an ExchangeItemDialog for one exchange record, using the adapter's context. The record is
 * fixed when the listener is created at bind time.
 */
package app.product;

import android.view.View;

import com.solrivex.beststar.modelnew.product_exchange.ProductExchangeDataList;

import java.util.Objects;

import app.dialog.ExchangeItemDialog;

public final class ExchangeRecordClick implements View.OnClickListener {
    public final ProductExchangeDataList record;
    public final ExchangeRecordAdapter holder;

    public ExchangeRecordClick(ExchangeRecordAdapter holder, ProductExchangeDataList record) {
        this.holder = holder;
        this.record = record;
    }

    @Override
    public final void onClick(View view) {
        // Throws NullPointerException before the dialog is built if no adapter was given.
        Objects.requireNonNull(holder);
        new ExchangeItemDialog(holder.context, record).show();
    }
}
