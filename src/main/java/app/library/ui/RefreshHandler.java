/*
 * Forwards LiveFragment's refresh request to its LivePresenter, which loads the live list again,
 * so the fragment's dealPresenter must already be set when onRefresh fires.
 */
package app.library.ui;

import app.feed.LivePresenter;

public final class RefreshHandler implements LiveFragment.LiveRefreshListener {
   public final LiveFragment fragment;

   @Override
   public void onRefresh() {
      LivePresenter livePresenter = this.fragment.dealPresenter;
      livePresenter.loadLives();
   }

   public RefreshHandler(LiveFragment fragment) {
      this.fragment = fragment;
   }
}
