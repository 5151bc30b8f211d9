package app.deal.ui;

import android.content.Context;

import com.google.android.material.tabs.TabLayout;
import com.solrivex.beststar.modelnew.product_list.ProductType;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.util.ImageHelper;

/**
 * tabTypes must be the same list the pager adapter was built with, because the tab position
 * indexes into it.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final ExchangeShopFragment fragment;
    public final ArrayList tabTypes;

    public TabSelectionListener(ExchangeShopFragment exchangeShopFragment, ArrayList tabTypes2) {
        this.fragment = exchangeShopFragment;
        this.tabTypes = tabTypes2;
    }

    // Logs the id of the selected product type as a stats event
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ArrayList tabTypes = this.tabTypes;
        TabLayout tabLayout = ExchangeShopFragment.getDealBind(this.fragment).tabSection;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "dealBind.tabSection");
        // The position comes from the TabLayout, not the tab argument. The logged action is "id_"
        // plus the id, e.g. "id_0" for the first tab, and nothing is logged without a context.
        Integer id = ((ProductType) tabTypes.get(tabLayout.getSelectedTabPosition())).getId();
        Objects.requireNonNull(id);
        String idText = String.valueOf(id.intValue());
        Context context = this.fragment.getContext();
        if (context != null) {
            ImageHelper.logEvent(context, "product_sort", "id_" + idText);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
