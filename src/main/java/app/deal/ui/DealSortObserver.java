/*
 * Updates the filter bar's price-sort indicator when the shared sort type changes, and reloads the
 * deals for cost_asc or cost_desc. Any other value, including null, sets the default price filter
 * icon on the price text and does not reload.
 */
package app.deal.ui;

import androidx.lifecycle.Observer;

import com.bocatsports.beta.R;

import app.databinding.AbstractShopDealBinding;
import app.databinding.DealFilterBar;

public final class DealSortObserver<T> implements Observer<T> {
    public final DealFragment fragment;

    public DealSortObserver(DealFragment dealFragment) {
        this.fragment = dealFragment;
    }

    @Override
    public void onChanged(T value) {
        String sort = (String) value;
        if (sort != null) {
            // The hash only picks a branch; each branch then confirms with equals, so only the
            // exact strings cost_asc and cost_desc match.
            int hashCode = sort.hashCode();
            if (hashCode != -424367361) {
                if (hashCode == -270409789 && sort.equals("cost_desc")) {
                    AbstractShopDealBinding dealBind = this.fragment.dealBind;
                    dealBind.shopFilter.setPriceSort(false);
                    this.fragment.loadDeals(false);
                    return;
                }
            } else if (sort.equals("cost_asc")) {
                AbstractShopDealBinding dealBind = this.fragment.dealBind;
                dealBind.shopFilter.setPriceSort(true);
                this.fragment.loadDeals(false);
                return;
            }
        }
        AbstractShopDealBinding dealBind = this.fragment.dealBind;
        DealFilterBar filterBar = dealBind.shopFilter.dealBind;
        filterBar.tvPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_price_filter, 0);
    }
}
