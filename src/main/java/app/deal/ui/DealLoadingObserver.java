/*
 * Reacts to the load result. False empties the deal list and shows the no-network state, while
 * true hides that state and keeps the list. The value is unboxed, so it must be a non-null
 * Boolean.
 */
package app.deal.ui;

import androidx.lifecycle.Observer;

import app.product.ProductListAdapter;

public final class DealLoadingObserver<T> implements Observer<T> {
    public final DealFragment fragment;

    public DealLoadingObserver(DealFragment dealFragment) {
        this.fragment = dealFragment;
    }

    @Override
    public void onChanged(T value) {
        Boolean loaded = (Boolean) value;
        if (!loaded) {
            ProductListAdapter adapter = this.fragment.dealAdapter;
            adapter.dealList.clear();
            adapter.notifyDataSetChanged();
        }
        this.fragment.noNetwork(!loaded);
    }
}
