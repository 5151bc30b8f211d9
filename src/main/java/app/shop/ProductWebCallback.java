/*
 * Links web page actions to the product screen held by the given buy callback. A selected URL is
 * normalised and opened, stop reloads the product detail, and start opens the exchange record
 * screen.
 */
package app.shop;

import kotlin.jvm.internal.Intrinsics;

import app.callback.ControlCallback;
import app.util.ImageHelper;
import app.util.IntentHelper;

public final class ProductWebCallback implements ControlCallback {

    public final ProductBuyCallback buyCallback;

    public ProductWebCallback(ProductBuyCallback buyCallback) {
        this.buyCallback = buyCallback;
    }

    @Override
    public void select(String url) {
        // A null URL throws before normalisation.
        Intrinsics.checkNotNullParameter(url, "url");
        String link = ImageHelper.normalizeUrl(url);
        // Throws if normalizeUrl returns null, so openUrl never gets a null link.
        Intrinsics.checkNotNullExpressionValue(link, "UrlHelper.checkBaseFormat(url)");
        IntentHelper.openUrl(buyCallback.activity, link);
    }

    @Override
    public void stop() {
        buyCallback.activity.loadProductDetail();
    }

    @Override
    public void start() {
        IntentHelper.openExchangeRecord(buyCallback.activity);
    }

}
