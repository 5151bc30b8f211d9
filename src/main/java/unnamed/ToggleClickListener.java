/*
 * Mode 0 shows the ProgramClassifyDialog held as host; mode 1 flips the static FilterState flag
 * for a MatchFragment and re-filters its MatchViewModel.
 */
package unnamed;

import android.view.View;

import app.ui.classify.ProgramClassifyDialog;
import app.match.deal.view.MatchFragment;
import app.util.AppUtils;
import app.util.FilterState;
import app.home4.MatchViewModel;

public final class ToggleClickListener implements View.OnClickListener {
    public final int mode;

    public final java.lang.Object host;

    @Override
    public final void onClick(android.view.View view) {
      int mode = this.mode;
      if (mode == 0) {
        ( (ProgramClassifyDialog) this.host ).show();
      } else if (mode == 1) {
        // A click flagged by AppUtils.isDoubleClick leaves the flag and the matches unchanged.
        if (!AppUtils.isDoubleClick()) {
          // FilterState is static, so the toggle is seen by every reader, and hasFilter is set from
          // it right after.
          FilterState.active =
              !FilterState.active;
          MatchViewModel viewModel = MatchFragment.getViewModel (
                  (MatchFragment) this.host);
          viewModel.hasFilter.setValue(FilterState.isActive());
          // When the flag is now on, filterHot works on the current matchData value; when it is
          // off, filterMatches runs with no argument.
          if (FilterState.isActive()) {
            viewModel.filterHot( 
                viewModel.matchData.getValue());
          } else {
            viewModel.filterMatches();
          }
        }
      } else {
        // Other modes throw NullPointerException.
        throw null;
      }
    }

    public ToggleClickListener(int i, java.lang.Object obj) {
      this.mode = i;
      this.host = obj;
    }

}
