/*
 * Pull-to-refresh handler for MatchHistoryView that calls the callback's showEmpty, then after one
 * second posts StopRefreshRunnable to end the spinner if it is still shown.
 */
package app.match.history;

import android.os.Handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final MatchHistoryView historyView;

    public RefreshListener(MatchHistoryView historyView) {
        this.historyView = historyView;
    }

    @Override
    public final void onRefresh() {
        MatchHistoryView callback = historyView;
        callback.callback.showEmpty();
        (new Handler()).postDelayed(new StopRefreshRunnable(callback), 1000);
    }
}
