/*
 * Puts each new deal list into the adapter, hides progress and clears the no-network state. A null
 * or empty list shows the empty view. The value is cast to ArrayList, so the observed LiveData
 * must hold lists.
 */
package app.deal.ui;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import app.product.ProductListAdapter;

public final class DealListObserver<T> implements Observer<T> {
    public final DealFragment fragment;

    public DealListObserver(DealFragment dealFragment) {
        this.fragment = dealFragment;
    }

    @Override
    public void onChanged(T value) {
        ArrayList dealList = (ArrayList) value;
        this.fragment.setProgress(false);
        DealFragment dealFragment = this.fragment;
        boolean z = dealList == null || dealList.size() == 0;
        dealFragment.setEmptyVisible(z);
        ProductListAdapter adapter = this.fragment.dealAdapter;
        adapter.setDealList(dealList);
        this.fragment.noNetwork(false);
    }
}
