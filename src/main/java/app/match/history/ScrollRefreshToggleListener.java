package app.match.history;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Allows pull-to-refresh only while the list is at its top.
 */
public class ScrollRefreshToggleListener implements AbsListView.OnScrollListener {

    public final MatchHistoryView historyView;
    public final StickyListHeadersListView listView;

    public ScrollRefreshToggleListener(MatchHistoryView historyView, StickyListHeadersListView listView) {
        this.historyView = historyView;
        this.listView = listView;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        ListView listView = this.listView.getWrappedList();
        View firstChild = listView.getChildAt(0);
        // With no child laid out yet, the refresh state is left unchanged.
        if (firstChild == null) return;

        // Refresh is enabled when the list's first row is visible and its top is not above the list edge. Once
        // it scrolls partly off, refresh is disabled so a downward swipe scrolls the list.
        if (listView.getFirstVisiblePosition() == 0 && firstChild.getTop() >= 0) {
            historyView.swipeRefresh.setEnabled(true);
        } else {
            historyView.swipeRefresh.setEnabled(false);
        }
    }
}
