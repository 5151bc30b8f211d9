/*
 * Shows a paged list of deals filtered by price and sorted by cost. Filter state comes from a
 * ProductFilterViewModel shared with the activity, while the list and its paging live in a
 * ProductListViewModel owned by this fragment. onViewCreated wires the adapter, the scroll
 * listener for further pages, the filter bar callback and observers on both view models, then
 * loads page 1. Sort changes go to DealSortObserver, and filter, price-range and reset changes go
 * to FilterObserver with codes 0, 1 and 2.
 */
package app.deal.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import app.product.ProductListAdapter;
import app.util.AppUtils;
import app.util.ParamUtils;
import app.product.viewmodel.ProductFilterViewModel;
import app.product.viewmodel.ProductListViewModel;
import unnamed.FilterObserver;

public final class DealFragment extends BaseProductFragment {
    public ProductFilterViewModel sharedViewModel;
    public ProductListViewModel dealViewModel;
    public ProductListAdapter dealAdapter;
    /**
     * DealScrollListener passes this to canScrollVertically, where a positive value checks for
     * room to scroll down, so the list's bottom is detected.
     */
    public final int scrollDirection;

    public DealFragment() {
        scrollDirection = 1;
    }

    /**
     * Always requests page 1 with the current price bounds and sort, using ParamUtils.orEmpty on
     * the sort. The final false sets this load apart from DealScrollListener's next-page load,
     * which passes true. Does nothing until both view models exist.
     */
    public final void loadDeals(boolean showProgress) {
        if (dealViewModel != null && sharedViewModel != null) {
            setProgress(showProgress);
            ProductListViewModel productListViewModel = dealViewModel;
            int minPrice = sharedViewModel.getMinPriceValue();
            int maxPrice = sharedViewModel.getMaxPriceValue();
            String sort = ParamUtils.orEmpty(sharedViewModel.sortType.getValue());
            productListViewModel.loadProducts(1, minPrice, maxPrice, sort, false);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        AppUtils.hideKeyboard(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sharedViewModel = ViewModelProviders.of(requireActivity()).get(ProductFilterViewModel.class);
        // Scoped to this fragment, unlike the filter view model, so each DealFragment keeps its
        // own list and paging state.
        ProductListViewModel productListViewModel = dealViewModel = ViewModelProviders.of(this).get(ProductListViewModel.class);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, the view model keeps whatever productType it already has.
            productListViewModel.productType = bundle.getInt("PRODUCT_TYPE", 0);
        }
        dealAdapter = new ProductListAdapter();
        RecyclerView recyclerView = dealBind.rvDeal;
        recyclerView.setAdapter(dealAdapter);
        recyclerView = dealBind.rvDeal;
        recyclerView.addOnScrollListener(new DealScrollListener(this));
        BaseProductFragment.Callback dealFilterCallback = new DealFilterCallback(this);
        dealBind.shopFilter.setFilterAction(dealFilterCallback);
        // The load starts before the observers are registered. LiveData delivers its latest value
        // when an observer becomes active, so a result is not missed.
        loadDeals(true);
        dealViewModel.products.observe(getViewLifecycleOwner(), new DealListObserver<>(this));
        dealViewModel.loadResult.observe(getViewLifecycleOwner(), new DealLoadingObserver<>(this));
        sharedViewModel.filterApplied.observe(getViewLifecycleOwner(), new FilterObserver<>(0, this));
        sharedViewModel.sortType.observe(getViewLifecycleOwner(), new DealSortObserver<>(this));
        sharedViewModel.priceRangeSet.observe(getViewLifecycleOwner(), new FilterObserver<>(1, this));
        sharedViewModel.resetFlag.observe(getViewLifecycleOwner(), new FilterObserver<>(2, this));
    }

    public static final ProductFilterViewModel getSharedViewModel(DealFragment fragment) {
        return fragment.sharedViewModel;
    }

    @Override
    public void onVisible() {
    }

    @Override
    public void refreshAction() {
        loadDeals(false);
    }
}
