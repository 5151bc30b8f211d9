/*
 * Reacts to each new list of exchange records. It refreshes the pocket cash and hides the reload
 * view. It then shows topLayout when the list is empty and hides it otherwise, and loads non-empty
 * lists into the adapter. The screen's binding and adapter must both be set before the first
 * emission.
 */
package app.shop;

import android.view.View;

import com.solrivex.beststar.activities.shop.ExchangeRecord;

import java.util.ArrayList;

import androidx.lifecycle.Observer;

import kotlin.UninitializedPropertyAccessException;

import app.databinding.AbstractDealListBinding;
import app.product.ExchangeRecordAdapter;

public final class ExchangeListObserver<T> implements Observer<ArrayList> {

    public final ExchangeRecord record;

    public ExchangeListObserver(ExchangeRecord record) {
        this.record = record;
    }

    @Override
    public void onChanged(ArrayList exchangeRecords) {
        // Runs on every emission, empty or not, before any view is changed.
        record.updatePocketCash();
        record.setReloadVisible(false);
        // An empty list shows topLayout; any records hide it.
        if (exchangeRecords.isEmpty()) {
            AbstractDealListBinding bind = record.binding;
            if (bind != null) {
                bind.topLayout.setVisibility(View.VISIBLE);
            } else {
                throw new UninitializedPropertyAccessException("lateinit property dealBind has not been initialized");
            }
        } else {
            AbstractDealListBinding bind = record.binding;
            if (bind != null) {
                bind.topLayout.setVisibility(View.GONE);
            } else {
                throw new UninitializedPropertyAccessException("lateinit property dealBind has not been initialized");
            }
        }

        ExchangeRecordAdapter adapter = record.adapter;
        if (adapter != null) {
            // An empty list leaves the adapter untouched, so earlier records are still held behind
            // topLayout.
            if (exchangeRecords.size() != 0) {
                // Clear then addAll replaces the list, so records are not duplicated across
                // emissions.
                adapter.records.clear();
                adapter.records.addAll(exchangeRecords);
                adapter.notifyDataSetChanged();
            }
        } else {
            throw new UninitializedPropertyAccessException("lateinit property adapter has not been initialized");
        }
    }

}
