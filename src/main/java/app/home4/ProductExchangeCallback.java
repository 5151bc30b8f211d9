/*
 * Turns the product exchange response into ProductExchangeViewModel.exchangeList and adds its
 * subscription to that view model's disposables. A non-empty data list is published. Null data or
 * an empty list sets exchangeList empty, while a null response or result leaves it untouched. An
 * error sets exchangeSuccess to false instead.
 */
package app.home4;

import com.solrivex.beststar.modelnew.product_exchange.ProductExchange;
import com.solrivex.beststar.modelnew.product_exchange.ProductExchangeResult;

import app.common.util.text.LiveDataUtils;

public class ProductExchangeCallback implements app.callback.rx.SubscriberCallback<ProductExchange> {
    public final ProductExchangeViewModel viewModel;

    public ProductExchangeCallback(ProductExchangeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        viewModel.disposables.add(d);
    }

    @Override
    public void onNext(ProductExchange product) {
        if (product != null && product.getResult() != null) {
            ProductExchangeResult result = product.getResult();
            if (result.getData() != null && result.getData().getList().size() != 0) {
                viewModel.exchangeList.setValue(result.getData().getList());
            } else {
                LiveDataUtils.setEmpty(viewModel.exchangeList);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        viewModel.exchangeSuccess.setValue(Boolean.FALSE);

    }

    @Override
    public void onComplete() {
    }
}
