/*
 * Holds the state that ProductExchangeCallback writes: the list of exchangeable products, a
 * success flag set to false on request errors, and a CompositeDisposable that collects the
 * callback's subscriptions.
 */
package app.home4;

import android.app.Application;

import com.solrivex.beststar.modelnew.product_exchange.ProductExchangeDataList;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;

public class ProductExchangeViewModel extends androidx.lifecycle.AndroidViewModel {
    public final MutableLiveData<ArrayList<ProductExchangeDataList>> exchangeList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> exchangeSuccess = new MutableLiveData<>();
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public ProductExchangeViewModel(Application application) {
        super(application);
    }
}
