/*
 * Observes message strings and passes each one to AppUtils.showToastUnlessNetworkError with the
 * activity as context.
 */
package app.shop;

import com.solrivex.beststar.activities.shop.ProductActivity;

import app.util.AppUtils;
import androidx.lifecycle.Observer;

public final class ToastMessageCallback<T> implements Observer {
    public final ProductActivity activity;

    public ToastMessageCallback(ProductActivity productActivity) {
        this.activity = productActivity;
    }

    @Override
    public void onChanged(Object obj) {
        String str = (String) obj;
        AppUtils.showToastUnlessNetworkError(this.activity, str);
    }
}
