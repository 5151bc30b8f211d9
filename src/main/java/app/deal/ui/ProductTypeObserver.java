/*
 * Handles the product-type response for ExchangeShopFragment. onNext shows the no-data view for a
 * missing or empty list. Otherwise it puts a fixed entry with id 0 ahead of the server's types,
 * installs a ShopPagerAdapter over the combined list, links the tabs to the pager and adds a
 * TabSelectionListener holding the same list, so tab positions and list indices match. Every
 * onNext path that reaches the type list hides the reload view, and onError does the same through
 * noNetwork.
 */
package app.deal.ui;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solrivex.beststar.modelnew.product_list.ProductBase;
import com.solrivex.beststar.modelnew.product_list.ProductMain;
import com.solrivex.beststar.modelnew.product_list.ProductType;

import java.util.ArrayList;
import java.util.Objects;

import io.reactivex.disposables.Disposable;
import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.internal.Intrinsics;

import app.callback.rx.SubscriberCallback;
import app.databinding.FragmentExchangeShopBinding;

public final class ProductTypeObserver implements SubscriberCallback {
    public final ExchangeShopFragment fragment;

    public ProductTypeObserver(ExchangeShopFragment exchangeShopFragment) {
        this.fragment = exchangeShopFragment;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // noNetwork(true) also hides the reload view before showing the offline view.
        this.fragment.noNetwork(true);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "d");
    }

    @Override
    public void onNext(Object obj) {
        Object obj2 = obj;
        Intrinsics.checkNotNullParameter(obj2, "productBase");
        // A null result ends the call with no view changed, leaving the reload view as it was.
        ProductMain result = ((ProductBase) obj2).getResult();
        if (result != null) {
            ArrayList<ProductType> typeList = result.getTypeList();
            // Null and empty lists are treated alike: the no-data view is shown and no adapter is
            // installed.
            if (typeList == null || typeList.isEmpty()) {
                View view = ExchangeShopFragment.getDealBind(this.fragment).llNoData;
                Intrinsics.checkNotNullExpressionValue(view, "dealBind.llNoData");
                view.setVisibility(View.VISIBLE);
                ExchangeShopFragment.setProgress(this.fragment, false);
                return;
            }
            View view2 = ExchangeShopFragment.getDealBind(this.fragment).llNoData;
            Intrinsics.checkNotNullExpressionValue(view2, "dealBind.llNoData");
            view2.setVisibility(View.GONE);
            ExchangeShopFragment.setProgress(this.fragment, false);
            ExchangeShopFragment exchangeShopFragment = this.fragment;
            Objects.requireNonNull(exchangeShopFragment);
            ArrayList arrayList = new ArrayList();
            // Fixed first entry with id 0, so the tab count is the server's count plus one; e.g. 3
            // types give 4 tabs.
            arrayList.add(new ProductType(0, "全部"));
            arrayList.addAll(typeList);
            Log.d("CHECK_TAB", "ShopAdapter dealList: " + arrayList.size());
            // A detached fragment gets no adapter, and the type list is dropped.
            if (!exchangeShopFragment.isDetached()) {
                ExchangeShopFragment.ShopPagerAdapter shopPagerAdapter = null;
                try {
                    // getChildFragmentManager throws IllegalStateException when the fragment has
                    // no host; the catch below swallows it and leaves the adapter null, so nothing
                    // further runs.
                    FragmentManager fragmentManager = exchangeShopFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                    shopPagerAdapter = exchangeShopFragment.new ShopPagerAdapter(fragmentManager, arrayList);
                } catch (IllegalStateException unused) {
                }
                if (shopPagerAdapter != null) {
                    FragmentExchangeShopBinding binding = exchangeShopFragment.dealBind;
                    if (binding != null) {
                        ViewPager viewPager = binding.vpShop;
                        Intrinsics.checkNotNullExpressionValue(viewPager, "dealBind.vpShop");
                        viewPager.setAdapter(shopPagerAdapter);
                        FragmentExchangeShopBinding binding2 = exchangeShopFragment.dealBind;
                        if (binding2 != null) {
                            // setupWithViewPager rebuilds the tabs from the adapter's page titles.
                            binding2.tabSection.setupWithViewPager(binding2.vpShop);
                            FragmentExchangeShopBinding binding3 = exchangeShopFragment.dealBind;
                            if (binding3 != null) {
                                TabLayout tabLayout = binding3.tabSection;
                                TabLayout.OnTabSelectedListener tabSelectionListener = new TabSelectionListener(exchangeShopFragment, arrayList);
                                // addOnTabSelectedListener adds rather than replaces, so each
                                // response that gets here, including a retry through
                                // ProductTypeRef, registers another listener with its own list.
                                tabLayout.addOnTabSelectedListener(tabSelectionListener);
                                return;
                            }
                            throw new UninitializedPropertyAccessException("lateinit property dealBind has not been initialized");
                        }
                        throw new UninitializedPropertyAccessException("lateinit property dealBind has not been initialized");
                    }
                    throw new UninitializedPropertyAccessException("lateinit property dealBind has not been initialized");
                }
            }
        }
    }
}
