/*
 * Sets the product exchange button's enabled state and label from a triple of tag, price and
 * count. A count of zero or less always disables the button. With no tag, the user's broken-star
 * amount is compared with the price. With a tag, its disable flag decides, and its text, when
 * present, replaces the default label.
 */
package app.shop;

import android.util.Log;

import com.solrivex.beststar.activities.shop.ProductActivity;
import com.solrivex.beststar.modelnew.product_detail.ProductDetailTag;

import androidx.lifecycle.Observer;

import kotlin.Triple;
import kotlin.UninitializedPropertyAccessException;

import app.databinding.DealBinding;
import app.util.ParamUtils;
import app.util.SessionManager;
import app.util.UserInfo;

public final class ProductExchangeStateObserver<T>
        implements Observer<Triple<ProductDetailTag, Integer, Integer>> {

    public final ProductActivity activity;

    public ProductExchangeStateObserver(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Triple<ProductDetailTag, Integer, Integer> triple) {
        ProductActivity product = activity;
        ProductDetailTag tag = (ProductDetailTag) triple.getFirst();
        // A null price or count throws when cast and unboxed.
        int price = ((Number) triple.getSecond()).intValue();
        int count = ((Number) triple.getThird()).intValue();
        // Stock check. Count 0 makes enough false, so canExchange is false in both branches below.
        boolean enough = count > 0;

        if (tag == null) {
            Log.d("EXCHANGE_CHECK", "TAG NULL");
            UserInfo userInfo = SessionManager.getCurrentUser();
            // Both sides go through toDigitsInt. If they give 500 for the balance and 300 for the
            // price with count 3, canExchange is true and the button text comes from
            // getBuyButtonText(true, true).
            boolean canExchange = ParamUtils.toDigitsInt(userInfo.brokenStarAmount)
                    >= ParamUtils.toDigitsInt(price) && enough;
            product.updateExchangeButton(canExchange);
            product.dealBind.exchangeText.setText(product.getBuyButtonText(canExchange, enough));

            // Returns so the tag-based rules below never apply when there is no tag.
            return;
        }

        Log.d("EXCHANGE_CHECK",
               new StringBuilder()
               .append("TAG isDisable ")
               .append(tag.isDisable())
               .append("  ")
               .append(tag.getText())
               .toString());

        // Only a disable flag that toIntOrMinusOne turns into 0 enables the button; any other
        // result keeps it off.
        boolean canExchange = ParamUtils.toIntOrMinusOne(tag.isDisable()) == 0 && enough;
        product.updateExchangeButton(canExchange);
        
        String tagText = tag.getText();
        // A null or empty tag text falls back to the same default label as the no-tag case.
        if (tagText == null || tagText.length() == 0) {
            DealBinding bind = product.dealBind;
            if (bind != null) {
                bind.exchangeText.setText(
                        product.getBuyButtonText(canExchange, enough));
            } else {
                throw new UninitializedPropertyAccessException("lateinit property dealBind has not been initialized");
            }
        } else {
            DealBinding bind = product.dealBind;
            if (bind != null) {
                bind.exchangeText.setText(tagText);
            } else {
                throw new UninitializedPropertyAccessException("lateinit property dealBind has not been initialized");
            }
        }
    }

}
