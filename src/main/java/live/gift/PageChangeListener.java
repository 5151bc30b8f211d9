/*
 * Keeps the gift page and the dot indicator in step during swipes. When the scroll listener
 * reports a new snapped position, the pager selects that page and the dot adapter marks and
 * redraws the same index. The other two scroll callbacks do nothing.
 */
package live.gift;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.history.adapter.DotIndicatorAdapter;
import app.ui2.RecyclerScrollListener;

public class PageChangeListener implements RecyclerScrollListener.ScrollCallback {
    public final GiftPanel panel;

    public PageChangeListener(GiftPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

    }

    @Override
    public void onPositionChanged(int position) {
        GiftPanel panel = this.panel;
        panel.giftAdapter.selectPage(position);
        DotIndicatorAdapter dotAdapter = panel.dotAdapter;
        dotAdapter.selected = position;
        dotAdapter.notifyDataSetChanged();
        Log.d("GIFTUI", "POS: " + position);
    }
}
