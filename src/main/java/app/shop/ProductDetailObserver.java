/*
 * Shows product detail on the product screen. It switches between the binding's detail view and
 * the noDetailText placeholder as detail values are emitted.
 */
package app.shop;

import android.view.View;

import com.solrivex.beststar.activities.shop.ProductActivity;
import com.solrivex.beststar.modelnew.product_detail.ProductDetailInfo;

import androidx.lifecycle.Observer;

import kotlin.UninitializedPropertyAccessException;

import app.databinding.DealBinding;

/**
 * Holds only the product screen. Every view it changes is reached through that screen's dealBind,
 * read fresh on each emission.
 */
public final class ProductDetailObserver<T> implements Observer<ProductDetailInfo> {

    public final ProductActivity activity;

    public ProductDetailObserver(ProductActivity activity) {
        this.activity = activity;
    }

    /**
     * A null detail shows noDetailText. A later non-null detail fills detailView and hides
     * noDetailText again. A missing dealBind throws in either branch.
     */
    @Override
    public void onChanged(ProductDetailInfo detailInfo) {
        // This branch does not clear detailView, so detail from an earlier emission stays set
        // under the placeholder.
        if (detailInfo == null) {
            DealBinding bind = activity.dealBind;
            if (bind != null) {
                bind.noDetailText.setVisibility(View.VISIBLE);
            } else {
                throw new UninitializedPropertyAccessException("lateinit property dealBind has not been initialized");
            }
        } else {
            DealBinding bind = activity.dealBind;
            if (bind != null) {
                // The detail is set before the placeholder is hidden, so the view has content by
                // the time it shows.
                bind.detailView.setInfo(detailInfo);
                bind.noDetailText.setVisibility(View.GONE);
            } else {
                throw new UninitializedPropertyAccessException("lateinit property dealBind has not been initialized");
            }
        }
    }
}
