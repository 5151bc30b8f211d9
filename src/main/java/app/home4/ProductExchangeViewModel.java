package app.home4;

import android.app.Application;

import com.solrivex.beststar.modelnew.product_exchange.ProductExchangeDataList;

import java.util.ArrayList;

import s.o.o_2;

/**
 * Holds the exchange list and outcome filled by ProductExchangeCallback, plus the subscriptions it
 * collects.
 */
public class ProductExchangeViewModel extends s.o.a {
    public final o_2<ArrayList<ProductExchangeDataList>> exchangeList = new o_2<>();
    public final o_2<Boolean> exchangeSuccess = new o_2<>();
    public v.a.n.a disposables = new v.a.n.a();

    public ProductExchangeViewModel(Application application) {
        super(application);
    }
}
