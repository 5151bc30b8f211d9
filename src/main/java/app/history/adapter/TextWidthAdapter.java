/*
 * Lists strings as selectable chips with single selection and separate portrait and landscape
 * styles. A tap stores the tapped position in selectedIndex and rebinds every row, so the old
 * selection returns to the unselected look. The click is then forwarded to itemClickListener if
 * one is set. onBindViewHolder picks each row's background and text color from that index,
 * choosing landscape resources through pickDrawable and pickColor.
 */
package app.history.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;

import app.util.AppUtils;

public class TextWidthAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final LayoutInflater inflater;
    public String[] items;
    public View.OnClickListener itemClickListener;
    /**
     * -1 means no row is selected, so every row starts with the unselected style.
     */
    public int selectedIndex = -1;

    public class TextWidthViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public TextWidthViewHolder(View view) {
            super(view);
            this.textView = (TextView) view.findViewById(R.id.text_view);
            view.setTag(this);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TextWidthAdapter.this.selectedIndex = TextWidthViewHolder.this.getAdapterPosition();
                    // A full rebind is needed because both the previously selected row and the
                    // newly selected row change appearance.
                    TextWidthAdapter.this.notifyDataSetChanged();
                    if (TextWidthAdapter.this.itemClickListener != null) {
                        // The forwarded view carries its position as an Integer tag set in
                        // onBindViewHolder, which replaces the holder tag set in the constructor.
                        TextWidthAdapter.this.itemClickListener.onClick(view);
                    }
                }
            });
        }
    }

    public TextWidthAdapter(Context context2, String[] strArr) {
        this.context = context2;
        this.inflater = LayoutInflater.from(context2);
        this.items = strArr;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TextWidthViewHolder(this.inflater.inflate(R.layout.item_text_width_wrap, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TextWidthViewHolder textWidthViewHolder = (TextWidthViewHolder) holder;
        textWidthViewHolder.textView.setText(this.items[i]);
        textWidthViewHolder.itemView.setTag(Integer.valueOf(i));
        ((LinearLayout) textWidthViewHolder.itemView).setBackground((i == this.selectedIndex ? pickDrawable(R.drawable.item_text_width_wrap_selected, R.drawable.item_text_width_wrap_selected_land) : pickDrawable(R.drawable.item_text_width_wrap_unselected, R.drawable.item_text_width_wrap_unselected_land)));
        textWidthViewHolder.textView.setTextColor((i == this.selectedIndex ? pickColor(R.color.item_text_width_wrap_selected, R.color.item_text_width_wrap_selected_land) : pickColor(R.color.item_text_width_wrap, R.color.item_text_width_wrap_land)));
    }

    @Override
    public int getItemCount() {
        return this.items.length;
    }

    /**
     * Returns the second resource in landscape and the first otherwise. The context is cast to
     * Activity, so the adapter needs an Activity context.
     */
    public final Drawable pickDrawable(int i, int i2) {
        if (AppUtils.isLandscape((Activity) this.context)) {
            return this.context.getDrawable(i2);
        }
        return this.context.getDrawable(i);
    }

    /**
     * Applies the same orientation rule as pickDrawable to color resources.
     */
    public final int pickColor(int i, int i2) {
        if (AppUtils.isLandscape((Activity) this.context)) {
            return androidx.core.content.ContextCompat.getColor(this.context, i2);
        }
        return androidx.core.content.ContextCompat.getColor(this.context, i);
    }
}
