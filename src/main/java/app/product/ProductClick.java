/*
 * On a product tap, reports an event through ImageHelper.logEvent and then starts ProductActivity
 * with the product id as the PRODUCT_ID extra. Taps are dropped when AppUtils.isDoubleClick
 * returns true or when the holder has no adapter position.
 */
package app.product;

import android.content.Intent;
import android.view.View;

import com.solrivex.beststar.activities.shop.ProductActivity;

import kotlin.jvm.internal.Intrinsics;

import app.product.ProductListAdapter.ProductListHolder;
import app.util.AppUtils;
import app.util.ParamUtils;
import app.util.ImageHelper;

public final class ProductClick implements View.OnClickListener {
    public final ProductListHolder holder;

    public ProductClick(ProductListHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils.isDoubleClick()) return;
        ProductListHolder viewHolder = holder;
        if (viewHolder.getAdapterPosition() < 0) return;

        // The event label depends on the adapter's categoryId. Without one it is "detail_to_" plus
        // the id; with one it includes the category, so category 3 and product 17 give
        // "detail_3_to_17".
        if (viewHolder.adapter.categoryId == null) {
            Integer mid = viewHolder.adapter.dealList.get(viewHolder.getAdapterPosition()).getId();
            // A null product id throws here, before any event is reported or any screen is opened.
            Intrinsics.checkNotNull(mid);
            String kind = String.valueOf(mid.intValue());
            ImageHelper.logEvent(viewHolder.context, "product_detail", "detail_to_" + kind);
        } else {
            String categoryId = String.valueOf(viewHolder.adapter.categoryId);
            Integer mid = viewHolder.adapter.dealList.get(viewHolder.getAdapterPosition()).getId();
            Intrinsics.checkNotNull(mid);
            String kind = String.valueOf(mid.intValue());
            ImageHelper.logEvent(viewHolder.context, "product_detail", "detail_" + categoryId + "_to_" + kind);
        }

        Intent intent = new Intent(holder.context, ProductActivity.class);
        int integer = ParamUtils.toDigitsInt(holder.adapter.dealList.get(holder.getAdapterPosition()).getId());
        intent.putExtra("PRODUCT_ID", integer);
        // CLEAR_TOP removes activities above an existing ProductActivity in the task instead of
        // stacking another one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        holder.context.startActivity(intent);
    }
}
