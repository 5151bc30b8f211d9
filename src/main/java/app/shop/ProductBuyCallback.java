/*
 * Reacts to each emitted purchase result by refreshing the activity's pocket cash and then showing
 * a ProductExchangedDialog for that result, with a ProductWebCallback built on this observer.
 */
package app.shop;

import com.solrivex.beststar.activities.shop.ProductActivity;
import com.solrivex.beststar.modelnew.product_buy.ProductBuyResult;

import app.purchase.dialog.ProductExchangedDialog;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ProductBuyCallback<T> implements Observer {
    public final ProductActivity activity;

    public ProductBuyCallback(ProductActivity productActivity) {
        this.activity = productActivity;
    }

    @Override
    public void onChanged(Object obj) {
        ProductBuyResult productBuyResult = (ProductBuyResult) obj;
        this.activity.updatePocketCash();
        ProductActivity productActivity = this.activity;
        // A null result throws here instead of reaching the dialog.
        Intrinsics.checkNotNullExpressionValue(productBuyResult, "it");
        new ProductExchangedDialog(productActivity, productBuyResult, new ProductWebCallback(this)).show();
    }
}
