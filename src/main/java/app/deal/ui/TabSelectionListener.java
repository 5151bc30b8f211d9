package app.deal.ui;

import android.content.Context;

import com.google.android.material.tabs.TabLayout;
import com.solrivex.beststar.modelnew.product_list.ProductType;

import java.util.ArrayList;

import o.v.c.j;

import app.util.ImageHelper;

/**
 * tabTypes must be the same list the pager adapter was built with, because the tab position
 * indexes into it.
 */
public final class TabSelectionListener implements TabLayout.d {
    public final ExchangeShopFragment fragment;
    public final ArrayList tabTypes;

    public TabSelectionListener(ExchangeShopFragment exchangeShopFragment, ArrayList tabTypes2) {
        this.fragment = exchangeShopFragment;
        this.tabTypes = tabTypes2;
    }

    // Remembers the id of the selected product type
    @Override
    public void c(TabLayout.g tab) {
        ArrayList tabTypes = this.tabTypes;
        TabLayout tabLayout = ExchangeShopFragment.getDealBind(this.fragment).tabSection;
        j.d(tabLayout, "dealBind.tabSection");
        // The position comes from the TabLayout, not the tab argument. The saved value is "id_"
        // plus the id, e.g. "id_0" for the first tab, and nothing is saved without a context.
        Integer id = ((ProductType) tabTypes.get(tabLayout.getSelectedTabPosition())).getId();
        j.c(id);
        String idText = String.valueOf(id.intValue());
        Context context = this.fragment.t();
        if (context != null) {
            ImageHelper.saveString(context, "product_sort", "id_" + idText);
        }
    }

    @Override
    public void a(TabLayout.g tab) {
    }

    @Override
    public void b(TabLayout.g tab) {
    }
}
