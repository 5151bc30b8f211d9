/*
 * Applies LiveFragment's load callbacks. Errors and empty results switch the no-video state, and
 * the advice list and the host list each go into their own adapter. pendingRefresh ties an error
 * to the next advice load: onError sets it, and onAdviceLoaded clears it and scrolls back to the
 * top.
 */
package app.library.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import app.library.LibraryHostAdapter;
import app.library.LibraryHostAdapter2;
import app.databinding.FragmentLibraryLiveBinding;
import com.solrivex.beststar.modelnew.video_lib.VideoLibBasic;

import java.util.ArrayList;

public final class LibraryListHandler implements LiveFragment.LiveListener {
   public final LiveFragment fragment;

   @Override
   public void onError() {
      LiveFragment liveFragment = this.fragment;
      // The ints passed to setNoVideoState are the View visibility values 0 (VISIBLE) and 8
      // (GONE), and onEmpty passes them in reverse order.
      liveFragment.pendingRefresh = true;
      LiveFragment.setNoVideoState(liveFragment, 0, 8);
   }

   @Override
   public void onAdviceLoaded(ArrayList<VideoLibBasic> dealList) {
      LinearLayout progressLayout = LiveFragment.getBinding(this.fragment).llProgress;
      progressLayout.setVisibility(View.GONE);
      LiveFragment liveFragment = this.fragment;
      // Scroll back to the top once the list has been reloaded
      if (liveFragment.pendingRefresh) {
         liveFragment.pendingRefresh = false;
         FragmentLibraryLiveBinding binding = LiveFragment.getBinding(liveFragment);
         NestedScrollView scrollView = binding.scrollView;
         // Scrolls by minus the current offsets, so a view at (0, 640) moves by (0, -640) and
         // lands at (0, 0).
         scrollView.smoothScrollBy(0 - scrollView.getScrollX(), 0 - scrollView.getScrollY());
      }

      // The advice section is GONE (8) for an empty list and VISIBLE (0) otherwise, but the empty
      // list still replaces the adapter's rows.
      if (dealList.isEmpty()) {
         LiveFragment.setAdviceVisibility(this.fragment, 8);
      } else {
         LiveFragment.setAdviceVisibility(this.fragment, 0);
      }

      LibraryHostAdapter adviceAdapter = this.fragment.adviceAdapter;
      adviceAdapter.hosts.clear();
      adviceAdapter.hosts = dealList;
      adviceAdapter.notifyDataSetChanged();
   }

   @Override
   public void onLoaded(ArrayList<VideoLibBasic> dealList) {
      LiveFragment liveFragment;
      int visibility;
      if (!dealList.isEmpty()) {
         liveFragment = this.fragment;
         visibility = View.VISIBLE;
      } else {
         liveFragment = this.fragment;
         visibility = View.GONE;
      }

      int hostState = LiveFragment.DEFAULT_INDEX;
      // The host section shows only when hosts arrived; the adapter then adopts dealList by
      // reference after emptying its previous list.
      liveFragment.setHostVisibility(visibility);
      LibraryHostAdapter2 hostAdapter = this.fragment.hostAdapter;
      hostAdapter.videos.clear();
      hostAdapter.videos = dealList;
      hostAdapter.notifyDataSetChanged();
   }

   @Override
   public void onEmpty() {
      LiveFragment.setNoVideoState(this.fragment, 8, 0);
   }

   public LibraryListHandler(LiveFragment fragment) {
      this.fragment = fragment;
   }
}
