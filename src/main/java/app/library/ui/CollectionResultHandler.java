/*
 * Routes CollectionFragment load results to its UI. A failure reveals the no-data layout, and a
 * successful load swaps the fragment's adapter list for the received one and redraws it.
 */
package app.library.ui;

import android.view.View;
import android.widget.LinearLayout;

import app.library.LibraryVideoAdapter;
import com.solrivex.beststar.modelnew.video.VideoInfo;

import java.util.ArrayList;

public final class CollectionResultHandler implements CollectionFragment.CollectionListener {
   public final CollectionFragment fragment;

   public CollectionResultHandler(CollectionFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onLoadFailed() {
      LinearLayout noDataLayout = CollectionFragment.getBinding(this.fragment).llCollectionNoData;
      noDataLayout.setVisibility(View.VISIBLE);
   }

   @Override
   public void onVideosLoaded(ArrayList<VideoInfo> dataList) {
      // The old list is emptied before the reference is swapped, so the adapter then holds the
      // caller's list object itself rather than a copy.
      LibraryVideoAdapter videoAdapter = this.fragment.dealAdapter;
      videoAdapter.videos.clear();
      videoAdapter.videos = dataList;
      videoAdapter.notifyDataSetChanged();
   }
}
