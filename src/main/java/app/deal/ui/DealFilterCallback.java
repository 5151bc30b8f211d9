/*
 * Connects the deal filter bar's actions to the activity-wide ProductFilterViewModel. onScrolled
 * sets a price range from its two values, onRefresh resets the range and hides the empty view, and
 * onLoadMore toggles the price sort. Each action does nothing until the fragment has created its
 * shared view model in onViewCreated.
 */
package app.deal.ui;

import app.product.viewmodel.ProductFilterViewModel;

public final class DealFilterCallback implements BaseProductFragment.Callback {
    public final DealFragment fragment;

    @Override
    public void onScrolled(int dx, int dy) {
        DealFragment dealFragment = this.fragment;
        if (dealFragment.sharedViewModel != null) {
            DealFragment.getSharedViewModel(dealFragment).setPriceRange(dx, dy, true);
        }
    }

    @Override
    public void onRefresh() {
        ProductFilterViewModel sharedViewModel = this.fragment.sharedViewModel;
        if (sharedViewModel != null) {
            // Sets both bounds to 0 with the flag false, whereas onScrolled passes the flag true.
            sharedViewModel.setPriceRange(0, 0, false);
            this.fragment.setEmptyVisible(false);
        }
    }

    // Switches the sort order; without a current order the first one is chosen.
    @Override
    public void onLoadMore() {
        DealFragment dealFragment = this.fragment;
        if (dealFragment.sharedViewModel != null) {
            ProductFilterViewModel sharedViewModel = DealFragment.getSharedViewModel(dealFragment);
            String current = sharedViewModel.sortType.getValue();
            String next;
            // Example: cost-ascending switches to descending, while descending, null or any other
            // value switches to ascending.
            if (current != null && current.equals(sharedViewModel.sortCostAsc)) {
                next = sharedViewModel.sortCostDesc;
            } else {
                next = sharedViewModel.sortCostAsc;
            }
            sharedViewModel.sortType.postValue(next);
        }
    }

    public DealFilterCallback(DealFragment dealFragment) {
        this.fragment = dealFragment;
    }
}
