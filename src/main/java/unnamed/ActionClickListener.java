/*
 * Forwards a tap on a match history row to the adapter's model; the host must be a
 * MatchHistoryAdapter.ResultViewHolder or the cast throws ClassCastException.
 */
package unnamed;

import android.view.View;

import app.history.adapter.MatchHistoryAdapter;

/**
 * Mode 0 sends the row's current match data to the model's away-team action (showDetail), mode 1 to
 * its home-team action (showUpdate).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int mode;

    public final java.lang.Object host;

    @Override
    public final void onClick(android.view.View view) {
      int mode = this.mode;
      if (mode == 0) {
        MatchHistoryAdapter.ResultViewHolder holder =
            (MatchHistoryAdapter.ResultViewHolder) this.host;
        // The data is read from the holder at click time, not when the listener was made.
        holder.adapter.model.showDetail (holder.getMatchData());
      } else if (mode == 1) {
        MatchHistoryAdapter.ResultViewHolder holder =
            (MatchHistoryAdapter.ResultViewHolder) this.host;
        holder.adapter.model.showUpdate (holder.getMatchData());
      } else {
        // throw null raises NullPointerException for any mode but 0 and 1.
        throw null;
      }
    }

    public ActionClickListener(int i, java.lang.Object obj) {
      this.mode = i;
      this.host = obj;
    }

}
