package app.shop;

import com.solrivex.beststar.activities.shop.ProductActivity;

import app.util.AppUtils;
import s.o.p;

public final class ToastMessageCallback<T> implements p {
    public final ProductActivity activity;

    public ToastMessageCallback(ProductActivity productActivity) {
        this.activity = productActivity;
    }

    @Override
    public void a(Object obj) {
        // Every value delivered here must be a String, or the cast throws ClassCastException.
        String str = (String) obj;
        AppUtils.showToastUnlessNetworkError(this.activity, str);
    }
}
