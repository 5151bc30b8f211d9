/*
 * Delayed task posted by RefreshListener that ends the pull-to-refresh spinner of the
 * MatchHistoryView it holds, reading swipeRefresh when it runs rather than when it is built.
 */
package app.match.history;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class StopRefreshRunnable implements Runnable {

    public final MatchHistoryView historyView;

    public StopRefreshRunnable(MatchHistoryView historyView) {
        this.historyView = historyView;
    }

    @Override
    public final void run() {
        SwipeRefreshLayout swipeRefreshLayout = historyView.swipeRefresh;
        // setRefreshing(false) is called only while the layout is refreshing; otherwise nothing
        // changes.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

    }
}
