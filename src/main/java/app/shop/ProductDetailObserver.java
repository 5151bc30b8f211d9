package app.shop;

import android.view.View;

import com.solrivex.beststar.activities.shop.ProductActivity;
import com.solrivex.beststar.modelnew.product_detail.ProductDetailInfo;

import o.v.c.j;

import s.o.p;

import app.databinding.DealBinding;

public final class ProductDetailObserver<T> implements p<ProductDetailInfo> {

    public final ProductActivity activity;

    public ProductDetailObserver(ProductActivity activity) {
        this.activity = activity;
    }

    /**
     * A null detail shows noDetailText. A later non-null detail fills detailView but never hides
     * noDetailText again. A missing dealBind throws in either branch.
     */
    @Override
    public void a(ProductDetailInfo detailInfo) {
        if (detailInfo == null) {
            DealBinding bind = activity.dealBind;
            if (bind != null) {
                bind.noDetailText.setVisibility(View.VISIBLE);
            } else {
                j.k("dealBind");
                throw null;
            }
        } else {
            DealBinding bind = activity.dealBind;
            if (bind != null) {
                bind.detailView.setInfo(detailInfo);
            } else {
                j.k("dealBind");
                throw null;
            }
        }
    }
}
