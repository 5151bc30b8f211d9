/*
 * Shows a product's images as a list of item_product_gallery rows. Each row loads one entry of
 * images into its ImageView through ImageHelper.loadProductImage. Callers fill the images list
 * directly, and each holder keeps the parent's context for the image loader.
 */
package app.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.util.ParamUtils;
import app.util.ImageHelper;

public final class ProductGalleryAdapter extends RecyclerView.Adapter {
    /**
     * Raw image references in display order; its size is the item count and its index is the bind
     * position.
     */
    public final ArrayList<String> images = new ArrayList();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductGalleryHolder viewHolder = (ProductGalleryHolder) holder;
        // The Intrinsics checks here and below throw at once on a null holder, parent or inflated
        // view, instead of failing later inside the loader.
        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        // The raw list entry goes through ParamUtils.orEmpty before it reaches the image loader.
        String image = ParamUtils.orEmpty((String) this.images.get(position));
        ImageHelper.loadProductImage(viewHolder.context, image, viewHolder.imageView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View postCardLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_gallery, parent, false);
        Intrinsics.checkNotNullExpressionValue(postCardLayout, "LayoutInflater.from(pare…t_gallery, parent, false)");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new ProductGalleryHolder(postCardLayout, context);
    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions, so an id follows the slot, not the image. After inserting an
        // image at the front, every later image gets a new id.
        return (long) position;
    }

    /**
     * Declared as an inner class, so each holder also keeps a reference to its adapter.
     */
    public final class ProductGalleryHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ImageView imageView;
        @NotNull
        public final Context context;

        public ProductGalleryHolder(@NotNull View itemView, Context ctx) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            Intrinsics.checkNotNullParameter(ctx, "ctx");

            this.context = ctx;
            View view = itemView.findViewById(R.id.iv_product);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.iv_product)");
            this.imageView = (ImageView) view;
        }
    }
}
