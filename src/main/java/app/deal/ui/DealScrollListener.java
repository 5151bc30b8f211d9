/*
 * Loads the next page of deals when the list comes to rest at its bottom. Paging state and the
 * loading flag come from the fragment's ProductListViewModel, and price and sort come from the
 * shared filter view model. The next page is requested with the final flag true.
 */
package app.deal.ui;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.util.ParamUtils;
import app.product.viewmodel.ProductFilterViewModel;
import app.product.viewmodel.ProductListViewModel;

public final class DealScrollListener extends RecyclerView.OnScrollListener {
    public final DealFragment fragment;

    public DealScrollListener(DealFragment dealFragment) {
        this.fragment = dealFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView rv, int newState) {
        // newState 0 is RecyclerView.SCROLL_STATE_IDLE, so this runs once scrolling stops with no
        // room left in scrollDirection.
        if (!rv.canScrollVertically(this.fragment.scrollDirection) && newState == 0) {
            if (AppUtils.isDoubleClick()) {
                return;
            }
            DealFragment dealFragment = this.fragment;
            ProductListViewModel productListViewModel = dealFragment.dealViewModel;
            if (productListViewModel != null && dealFragment.sharedViewModel != null && productListViewModel.hasNextPage()) {
                if (!dealFragment.dealViewModel.loading) {
                    Log.d("REFRESH_CHECK", "loadMore");
                    productListViewModel = dealFragment.dealViewModel;
                    ProductFilterViewModel sharedViewModel = dealFragment.sharedViewModel;
                    int minPrice = sharedViewModel.getMinPriceValue();
                    int maxPrice = dealFragment.sharedViewModel.getMaxPriceValue();
                    String sort = ParamUtils.orEmpty(dealFragment.sharedViewModel.sortType.getValue());
                    synchronized (productListViewModel) {
                        Log.d("REFRESH_CHECK", "loadMore " + productListViewModel.currentPage + " " + productListViewModel.totalPages);
                        // Set before the request, so a further idle-at-bottom event skips loading
                        // while the flag stays true.
                        productListViewModel.loading = true;
                        // Example: currentPage 2 of totalPages 5 requests page 3; if no next page
                        // remains by now, totalPages is requested instead.
                        productListViewModel.loadProducts(productListViewModel.hasNextPage() ? productListViewModel.currentPage + 1 : productListViewModel.totalPages, minPrice, maxPrice, sort, true);
                    }
                }
            }
        }
    }
}
