package app.product.viewmodel;

import android.util.Log;

import com.solrivex.beststar.modelnew.product_detail.ProductDetailBase;
import com.solrivex.beststar.modelnew.product_detail.ProductDetailInfo;
import com.solrivex.beststar.modelnew.product_detail.ProductDetailMain;

import java.util.ArrayList;

import app.util.ParamUtils;
import kotlin.Triple;

/**
 * Fills the product detail view model from the detail response: the info, the exchange tag with
 * the price and stock it is judged against, and the recommended list. resultFlag reports whether
 * the request went through; false shows the no-network view.
 */
public class ProductDetailCallback implements app.callback.rx.SubscriberCallback<ProductDetailBase> {
    public final ProductDetailViewModel viewModel;

    public ProductDetailCallback(ProductDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onNext(ProductDetailBase detailBase) {
        ProductDetailMain main = detailBase.getResult();
        ProductDetailInfo info = main == null ? null : main.getInfo();
        // A missing info is passed on as null, which shows the no-detail text. A missing tag is
        // passed on as null too, so the price is then checked against the pocket cash.
        viewModel.getProductDetail().setValue(info);
        viewModel.getDetailTag().setValue(new Triple<>(
                main == null ? null : main.getExchangeTag(),
                ParamUtils.toDigitsInt(info == null ? null : info.getCost()),
                ParamUtils.toDigitsInt(info == null ? null : info.getRemainingAmount())));
        // The suggestion observer reads the list's size, so a missing list is sent as empty.
        viewModel.getProductList().setValue(main == null || main.getRecommendList() == null
                ? new ArrayList<>() : main.getRecommendList());
        viewModel.getResultFlag().setValue(Boolean.TRUE);
    }

    @Override
    public void onError(Throwable e) {
        Log.d("ERRORCHECK", "Error " + e.getMessage());
        viewModel.getResultFlag().setValue(Boolean.FALSE);
    }

    @Override
    public void onComplete() {
    }
}
