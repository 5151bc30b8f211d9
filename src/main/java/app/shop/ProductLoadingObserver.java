/*
 * Reflects the product loading flag on the product screen by passing its negation to
 * updateNoNetwork.
 */
package app.shop;

import com.solrivex.beststar.activities.shop.ProductActivity;

import androidx.lifecycle.Observer;

public final class ProductLoadingObserver<T> implements Observer<Boolean> {

    public final ProductActivity activity;

    public ProductLoadingObserver(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean isException) {
        // true becomes updateNoNetwork(false). A null value throws when unboxed.
        activity.updateNoNetwork(!isException);
    }

}
