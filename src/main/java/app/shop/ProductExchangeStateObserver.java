package app.shop;

import android.util.Log;

import com.solrivex.beststar.activities.shop.ProductActivity;
import com.solrivex.beststar.modelnew.product_detail.ProductDetailTag;

import o.m;
import o.v.c.j;

import s.o.p;

import app.databinding.DealBinding;
import app.util.ParamUtils;
import app.util.SessionManager;
import app.util.UserInfo;

/**
 * Sets the exchange button from a triple of tag, price and stock count.
 */
public final class ProductExchangeStateObserver<T>
        implements p<m<ProductDetailTag, Integer, Integer>> {

    public final ProductActivity activity;

    public ProductExchangeStateObserver(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(m<ProductDetailTag, Integer, Integer> triple) {
        ProductActivity product = activity;
        ProductDetailTag tag = (ProductDetailTag) triple.a_4;
        int price = ((Number) triple.b).intValue();
        int count = ((Number) triple.c).intValue();
        // A count of 0 or less blocks exchange, whatever the tag or price.
        boolean enough = count > 0;

        if (tag == null) {
            Log.d("EXCHANGE_CHECK", "TAG NULL");
            UserInfo userInfo = SessionManager.getCurrentUser();
            // Without a tag, pocket cash must cover the price: 500 against 300 with count 2 allows
            // exchange, while 300 against 500 does not.
            boolean canExchange = ParamUtils.toDigitsInt(userInfo.pocketCash)
                    >= ParamUtils.toDigitsInt(price) && enough;
            product.updateExchangeButton(canExchange);
            product.getBuyButtonText(canExchange, enough);

            return;
        }

        Log.d("EXCHANGE_CHECK",
               new StringBuilder()
               .append("TAG isDisable ")
               .append(tag.isDisable())
               .append("  ")
               .append(tag.getText())
               .toString());

        // With a tag, the price is not checked, and isDisable must convert to 0.
        boolean canExchange = ParamUtils.toIntOrMinusOne(tag.isDisable()) == 0 && enough;
        product.updateExchangeButton(canExchange);
        
        String tagText = tag.getText();
        // Non-empty tag text overrides the computed button text.
        if (tagText == null || tagText.length() == 0) {
            DealBinding bind = product.dealBind;
            if (bind != null) {
                bind.exchangeText.setText(
                        product.getBuyButtonText(canExchange, enough));
            } else {
                j.k("dealBind");
                throw null;
            }
        } else {
            DealBinding bind = product.dealBind;
            if (bind != null) {
                bind.exchangeText.setText(tagText);
            } else {
                j.k("dealBind");
                throw null;
            }
        }
    }

}
