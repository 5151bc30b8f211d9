/*
 * Shows a product list. setDealList copies new data into dealList, and onBindViewHolder fills each
 * item_product_item row with image, name, cost, limit days, heat and tag. Every holder's root view
 * carries a ProductClick that reads dealList and categoryId from the adapter at tap time. Item ids
 * come from the product ids, so each product in dealList needs a non-null id.
 */
package app.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.product_list.ProductListResult;
import com.solrivex.beststar.view.tag.ProductTag;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.ParamUtils;
import app.util.ImageHelper;

public final class ProductListAdapter extends RecyclerView.Adapter {
    /**
     * Optional category of the list. When it is set, ProductClick includes it in the event label
     * it reports; when it is null, ProductClick uses the shorter label.
     */
    @Nullable
    public Integer categoryId;
    public final ArrayList<ProductListResult> dealList = new ArrayList();

    /**
     * Empty input is ignored and the old items stay on screen, so this method cannot clear the
     * list. Non-empty input replaces the whole list and redraws every row.
     */
    public final void setDealList(@NotNull List<ProductListResult> dealData) {
        Intrinsics.checkNotNullParameter(dealData, "dealData");
        if (!dealData.isEmpty()) {
            this.dealList.clear();
            this.dealList.addAll(dealData);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductListHolder viewHolder = (ProductListHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        if (dealList.size() == 0) {
            return;
        }
        ProductListResult dealData = this.dealList.get(position);
        Intrinsics.checkNotNullExpressionValue(dealData, "dataList[position]");
        Intrinsics.checkNotNullParameter(dealData, "dealData");

        String kind = dealData.getImage();
        ImageHelper.loadProductImage(viewHolder.context, kind, viewHolder.imageView);

        String txt = dealData.getName();
        viewHolder.nameView.setText(ParamUtils.orEmpty(txt));

        // The cost goes through ParamUtils.toDigitsInt and is formatted with
        // ParamUtils.groupFormat; the text "0" is shown when that result is null.
        Integer costLong = ParamUtils.toDigitsInt(dealData.getCost());

        String costText = costLong == null ? "0" : ParamUtils.groupFormat.format(ParamUtils.toDigitsInt(costLong));
        viewHolder.costView.setText(costText);

        // Limit days arrive as ready-made text from getLimitDaysName and are shown unchanged.
        String limitText = dealData.getLimitDaysName();
        ParamUtils.toDigitsInt(dealData.getRemainingTotal());

        viewHolder.limitDaysView.setText(limitText);
        // The click total is used as the row's heat and shown through ParamUtils.formatWan.
        int heat = ParamUtils.toDigitsInt(dealData.getClickTotal());

        viewHolder.hotView.setText(ParamUtils.formatWan(heat));
        String dealTag = ParamUtils.orEmpty(dealData.getTag());
        dealTag = ParamUtils.orEmpty(dealTag);
        TextView tagText = viewHolder.tagView;
        Intrinsics.checkNotNullExpressionValue(dealTag, "dealTag");
        boolean isEmptyTag = (dealTag.length() == 0);
        // The values 8 and 0 are View.GONE and View.VISIBLE. The tag is hidden when it is empty or
        // the literal text "null", and shown otherwise.
        int visibility = isEmptyTag || Intrinsics.areEqual(dealTag, "null") ? 8 : 0;
        tagText.setVisibility(visibility);
        viewHolder.tagView.setText(dealTag);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View postCardLayout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(postCardLayout, "LayoutInflater.from(pare…duct_item, parent, false)");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new ProductListHolder(postCardLayout, context);
    }

    @Override
    public int getItemCount() {
        return this.dealList.size();
    }

    @Override
    public long getItemId(int position) {
        // Throws on a null product id, so every product bound here must carry one.
        Integer id = this.dealList.get(position).getId();
        Intrinsics.checkNotNull(id);
        return (long) id;
    }

    public final class ProductListHolder extends RecyclerView.ViewHolder {
        // enclosing adapter, read by ProductClick
        public final ProductListAdapter adapter = ProductListAdapter.this;
        /**
         * Redeclares itemView, hiding the field of RecyclerView.ViewHolder, and is set to the same
         * view that was passed to super.
         */
        public final View itemView;
        @NotNull
        public final Context context;
        @NotNull
        public final ImageView imageView;
        @NotNull
        public final TextView nameView;
        @NotNull
        public final TextView costView;
        @NotNull
        public final ProductTag tagView;
        @NotNull
        public final TextView hotView;
        @NotNull
        public final TextView limitDaysView;

        /**
         * Finds each view once and attaches one ProductClick per holder. Because ProductClick
         * reads the adapter position at tap time, the same listener stays correct after the holder
         * is rebound to another product.
         */
        public ProductListHolder(@NotNull View itemView, Context ctx) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            Intrinsics.checkNotNullParameter(ctx, "ctx");

            this.itemView = itemView;
            this.context = ctx;
            View view = itemView.findViewById(R.id.img_exchange_item);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.img_exchange_item)");
            this.imageView = (ImageView) view;
            view = itemView.findViewById(R.id.tv_item_name);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.tv_item_name)");
            this.nameView = (TextView) view;
            view = itemView.findViewById(R.id.tv_cash_amount);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.tv_cash_amount)");
            this.costView = (TextView) view;
            view = itemView.findViewById(R.id.tv_limit_days);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.tv_limit_days)");
            this.limitDaysView = (TextView) view;
            view = itemView.findViewById(R.id.tv_tag);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.tv_tag)");
            this.tagView = (ProductTag) view;
            view = itemView.findViewById(R.id.tv_hot);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.tv_hot)");
            this.hotView = (TextView) view;

            this.itemView.setOnClickListener(new ProductClick(this));
        }
    }
}
