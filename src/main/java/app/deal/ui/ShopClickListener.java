/*
 * Opens the shop through IntentHelper, using the activity given at construction and a URL made by
 * appending /product/shop to AppConstants.emptyTextU.
 */
package app.deal.ui;

import android.app.Activity;
import android.view.View;

import app.util.AppConstants;
import app.util.IntentHelper;

public final class ShopClickListener implements View.OnClickListener {
    public final Activity activity;

    public ShopClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        IntentHelper.openUrl(this.activity, AppConstants.emptyTextU + "/product/shop");
    }
}
