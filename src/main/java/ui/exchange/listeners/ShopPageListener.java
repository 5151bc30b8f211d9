/*
 * Scroll callback that keeps a dot indicator in step with a paged list. Only position changes act,
 * copying the new position into the adapter's selection. Scroll and scroll-state events are
 * ignored.
 */
package ui.exchange.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.history.adapter.DotIndicatorAdapter;
import app.ui2.RecyclerScrollListener;

public final class ShopPageListener implements RecyclerScrollListener.ScrollCallback {
    private final DotIndicatorAdapter shopModel;

    public ShopPageListener(DotIndicatorAdapter model) {
        this.shopModel = model;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

    }

    @Override
    public void onPositionChanged(int position) {
        DotIndicatorAdapter indicator = shopModel;
        // The selected position is set before notifyDataSetChanged() runs.
        indicator.selected = position;
        // notifyDataSetChanged rebinds every dot, so both the old and the new selection are
        // redrawn.
        indicator.notifyDataSetChanged();
    }
}
