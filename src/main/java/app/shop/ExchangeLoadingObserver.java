package app.shop;

import com.solrivex.beststar.activities.shop.ExchangeRecord;

import o.v.c.j;

import s.o.p;

import app.product.ExchangeRecordAdapter;

public final class ExchangeLoadingObserver<T> implements p<Boolean> {

    public final ExchangeRecord record;

    public ExchangeLoadingObserver(ExchangeRecord record) {
        this.record = record;
    }

    /**
     * The flag is inverted for showNoNetwork: false turns it on and also empties the list. A null
     * value fails when unboxed.
     */
    @Override
    public void a(Boolean isException) {
        record.showNoNetwork(!isException);
        if (!isException) {
            // Clear the list
            ExchangeRecordAdapter adapter = record.adapter;
            if (adapter != null) {
                adapter.records.clear();
                adapter.notifyDataSetChanged();
            } else {
                j.k("adapter");
                throw null;
            }
        }
    }
}
