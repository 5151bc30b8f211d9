/*
 * Draws a row of page dots in which the dot at the selected index uses the active drawable and all
 * others use the inactive one.
 */
package app.history.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;

public class DotIndicatorAdapter extends RecyclerView.Adapter {
    /**
     * style also serves as the dot count, because getItemCount returns it. A style of 1 gives a
     * single dot, which onBindViewHolder hides as INVISIBLE so it still keeps its space.
     */
    public final int style;
    /**
     * Changing selected does not refresh the list by itself; rows pick up the new value only when
     * they are bound again.
     */
    public int selected = 0;

    public DotIndicatorAdapter(int style2) {
        this.style = style2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DotViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_dot_indicator, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ((DotViewHolder) holder).dot.setVisibility(this.style == 1 ? View.INVISIBLE : View.VISIBLE);
        if (this.selected == i) {
            ((DotViewHolder) holder).dot.setImageResource(R.drawable.default_active_dot);
        } else {
            ((DotViewHolder) holder).dot.setImageResource(R.drawable.default_inactive_dot);
        }
    }

    @Override
    public int getItemCount() {
        return this.style;
    }

    public static class DotViewHolder extends RecyclerView.ViewHolder {
        public ImageView dot;

        public DotViewHolder(View view) {
            super(view);
            this.dot = (ImageView) view.findViewById(R.id.iv_dot_indicator);
        }
    }
}
