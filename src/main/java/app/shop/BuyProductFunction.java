package app.shop;

import com.solrivex.beststar.activities.shop.ProductActivity;

import app.databinding.DealBinding;
import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.product.viewmodel.BuyCallback;
import app.product.viewmodel.ProductDetailViewModel;

public final class BuyProductFunction extends o.v.c.i implements o.v.b.a<o.p> {
    public BuyProductFunction(ProductActivity productActivity) {
        super(0, productActivity, ProductActivity.class, "buyProduct", "buyProduct()V", 0);
    }

    @Override
    public Object c() {
        // Both dealVM and dealBind must be set on the activity before this runs. A null one never
        // reaches the request, because that branch ends in a throw.
        ProductActivity productActivity = (ProductActivity) this.b_4;
        ProductDetailViewModel dealVM = productActivity.dealVM;
        if (dealVM == null) {
            o.v.c.j.k("dealVM");
            throw null;
        }
        int index = dealVM.index;
        DealBinding dealBind = productActivity.dealBind;
        if (dealBind == null) {
            o.v.c.j.k("dealBind");
            throw null;
        }
        // The cost is read from the bound deal at purchase time and given to BuyCallback; the view
        // model's index selects the item.
        int cost = dealBind.deal.getCost();
        BuyCallback buyCallback = new BuyCallback(dealVM, cost);
        RequestHelper.execute(RetrofitClient.getApi(true).buyExchangeItem(index), buyCallback);
        return o.p.a;
    }
}
