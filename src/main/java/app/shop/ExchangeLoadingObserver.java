/*
 * Turns the emitted Boolean into the no-network state of the exchange record screen and empties
 * the record list when it is false.
 */
package app.shop;

import com.solrivex.beststar.activities.shop.ExchangeRecord;

import androidx.lifecycle.Observer;

import kotlin.UninitializedPropertyAccessException;

import app.product.ExchangeRecordAdapter;

public final class ExchangeLoadingObserver<T> implements Observer<Boolean> {

    public final ExchangeRecord record;

    public ExchangeLoadingObserver(ExchangeRecord record) {
        this.record = record;
    }

    @Override
    public void onChanged(Boolean isException) {
        // Negated first. true gives showNoNetwork(false) and keeps the list. false gives
        // showNoNetwork(true) and the list is cleared. A null value throws when it is unboxed.
        record.showNoNetwork(!isException);
        if (!isException) {
            // Clear the list
            ExchangeRecordAdapter adapter = record.adapter;
            if (adapter != null) {
                adapter.records.clear();
                adapter.notifyDataSetChanged();
            } else {
                throw new UninitializedPropertyAccessException("lateinit property adapter has not been initialized");
            }
        }
    }
}
