/*
 * Opens the match detail screen for a history row, passing the adapter's match type and the row's
 * match id as a string.
 */
package app.history.adapter;

import android.content.Context;
import android.view.View;

import java.util.Objects;

import app.util.IntentHelper;

public final class MatchLinkClickListener implements View.OnClickListener {
    public final MatchHistoryAdapter.ResultViewHolder holder;

    public MatchLinkClickListener(MatchHistoryAdapter.ResultViewHolder resultViewHolder) {
        this.holder = resultViewHolder;
    }

    @Override
    public final void onClick(View view) {
        MatchHistoryAdapter adapter = this.holder.adapter;
        Context context = adapter.context;
        Integer matchType = adapter.matchType;
        // Throws NullPointerException if the adapter's matchType was never set, before any
        // navigation starts.
        Objects.requireNonNull(matchType);
        IntentHelper.openMatchDetail(context, matchType, String.valueOf(this.holder.getMatchData().getMatchId()));
    }
}
