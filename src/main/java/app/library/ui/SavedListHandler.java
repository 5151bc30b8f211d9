/*
 * Handles VideoFragment's saved and recommended lists. It chooses which saved-list state to show,
 * whether the recommendations block appears, and which list each adapter holds.
 */
package app.library.ui;

import app.library.VideoAdapter;
import com.solrivex.beststar.modelnew.video.VideoInfo;

import java.util.ArrayList;

public final class SavedListHandler implements VideoFragment.VideoListener {
   public final VideoFragment fragment;

   @Override
   public void onLoaded(ArrayList<VideoInfo> dealList) {
      // A non-empty list makes the first view VISIBLE (0) and the second GONE (8); an empty list
      // swaps them.
      if (!dealList.isEmpty()) {
         VideoFragment.updateVisibility(this.fragment, 0, 8);
      } else {
         VideoFragment.updateVisibility(this.fragment, 8, 0);
      }

      // Recommendations are only shown while the saved list is short
      if (dealList.size() <= 4) {
         // Short means 4 or fewer, empty included, so 4 items show the block and 5 hide it.
         VideoFragment.setAdviceVisibility(this.fragment, 0);
      } else {
         VideoFragment.setAdviceVisibility(this.fragment, 8);
      }

      VideoAdapter savedAdapter = this.fragment.savedAdapter;
      savedAdapter.videos.clear();
      savedAdapter.videos = dealList;
      savedAdapter.notifyDataSetChanged();
   }

   @Override
   public void onAdviceLoaded(ArrayList<VideoInfo> dealList) {
      // An empty recommendation list hides the block even if onLoaded showed it, while a non-empty
      // one leaves the visibility as onLoaded set it.
      if (dealList.isEmpty()) {
         VideoFragment.setAdviceVisibility(this.fragment, 8);
      }

      VideoAdapter adviceAdapter = this.fragment.adviceAdapter;
      adviceAdapter.videos.clear();
      adviceAdapter.videos = dealList;
      adviceAdapter.notifyDataSetChanged();
   }

   public SavedListHandler(VideoFragment fragment) {
      this.fragment = fragment;
   }
}
