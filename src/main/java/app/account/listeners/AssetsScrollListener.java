/*
 * Turns pull-to-refresh on and off as the assets list scrolls. Each scroll callback finds the
 * sticky-header list and the refresh layout in the activity's view cache, then enables refreshing
 * only when the list is at its very top. Scroll state changes are ignored.
 */
package app.account.listeners;

import android.view.View;
import android.widget.AbsListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.account.AssetsActivity;

import kotlin.jvm.internal.Intrinsics;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class AssetsScrollListener implements AbsListView.OnScrollListener {
    public final AssetsActivity activity;

    public AssetsScrollListener(AssetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        StickyListHeadersListView listAssets = (StickyListHeadersListView) activity.findCachedView(R.id.list_assets);
        Intrinsics.checkNotNullExpressionValue(listAssets, "list_assets");
        View firstChild = listAssets.getWrappedList().getChildAt(0);
        // An empty list has no first child, so top falls back to 0 and refresh can still turn on
        // when firstVisibleItem is 0.
        int top = firstChild == null ? 0 : firstChild.getTop();

        // pull-to-refresh only while the list is scrolled to the top
        SwipeRefreshLayout assetsRefresh = (SwipeRefreshLayout) activity.findCachedView(R.id.assets_refresh);
        Intrinsics.checkNotNullExpressionValue(assetsRefresh, "assets_refresh");
        // A first row scrolled partly out of view has a negative top, say -12, so refresh stays
        // off even though firstVisibleItem is 0.
        assetsRefresh.setEnabled(firstVisibleItem == 0 && top >= 0);
    }
}
