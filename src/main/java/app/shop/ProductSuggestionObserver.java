/*
 * Shows suggested products on the product screen. It stops the progress indicator, shows the
 * suggestion heading only when the list is not empty, and hands the list to the adapter.
 */
package app.shop;

import android.view.View;

import com.solrivex.beststar.activities.shop.ProductActivity;

import java.util.ArrayList;

import androidx.lifecycle.Observer;

import kotlin.UninitializedPropertyAccessException;

import app.databinding.DealBinding;
import app.product.ProductListAdapter;

public final class ProductSuggestionObserver<T>
        implements Observer<ArrayList> {

    public final ProductActivity activity;

    public ProductSuggestionObserver(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ArrayList productInfos) {
        // Runs first, so progress is hidden even if the binding or adapter check below throws.
        ProductActivity.setProgress2(activity, false);
        DealBinding bind = activity.dealBind;
        if (bind != null) {
            bind.suggestionText.setVisibility(
                    productInfos.isEmpty() ? View.GONE : View.VISIBLE);
        } else {
            throw new UninitializedPropertyAccessException("lateinit property dealBind has not been initialized");
        }

        ProductListAdapter adapter = activity.adapter;
        if (adapter != null) {
            // Called for an empty list too, unlike the heading, which is just hidden.
            adapter.setDealList(productInfos);
        } else {
            throw new UninitializedPropertyAccessException("lateinit property adapter has not been initialized");
        }
    }
}
