package app.shop;

import android.view.View;

import com.solrivex.beststar.activities.shop.ProductActivity;

import java.util.ArrayList;

import o.v.c.j;

import s.o.p;

import app.databinding.DealBinding;
import app.product.ProductListAdapter;

public final class ProductSuggestionObserver<T>
        implements p<ArrayList> {

    public final ProductActivity activity;

    public ProductSuggestionObserver(ProductActivity activity) {
        this.activity = activity;
    }

    /**
     * Turns the progress off and hides the suggestion title for an empty list; the adapter still
     * receives the list even when it is empty.
     */
    @Override
    public void a(ArrayList productInfos) {
        ProductActivity.setProgress2(activity, false);
        DealBinding bind = activity.dealBind;
        if (bind != null) {
            bind.suggestionText.setVisibility(
                    productInfos.isEmpty() ? View.GONE : View.VISIBLE);
        } else {
            j.k("dealBind");
            throw null;
        }

        ProductListAdapter adapter = activity.adapter;
        if (adapter != null) {
            adapter.setDealList(productInfos);
        } else {
            j.k("adapter");
            throw null;
        }
    }
}
