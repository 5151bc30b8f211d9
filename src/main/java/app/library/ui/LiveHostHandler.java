/*
 * Fills WatchedFragment's two history lists, videos and live hosts, and writes each list's size
 * into its label through a format string resource. The two methods hand data over differently:
 * videos are adopted by reference, while hosts are copied into the adapter's existing list.
 */
package app.library.ui;

import android.widget.TextView;

import app.library.HostAdapter;
import app.library.LibraryVideoAdapter;
import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.host.HostBasic;
import com.solrivex.beststar.modelnew.video.VideoInfo;

import java.util.ArrayList;
import java.util.Arrays;

public final class LiveHostHandler implements WatchedFragment.WatchedCallback {
   public final WatchedFragment fragment;

   @Override
   public void showWatchedVideos(ArrayList<VideoInfo> dealList) {
      // An empty result clears the adapter's previous rows, and the label below shows 0.
      if (!dealList.isEmpty()) {
         LibraryVideoAdapter videoAdapter = this.fragment.videoAdapter;
         videoAdapter.videos.clear();
         videoAdapter.videos = dealList;
         videoAdapter.notifyDataSetChanged();
      } else {
         LibraryVideoAdapter videoAdapter = this.fragment.videoAdapter;
         videoAdapter.videos.clear();
         videoAdapter.notifyDataSetChanged();
      }

      TextView amountView = WatchedFragment.getBinding(this.fragment).tvWatchedVideo;
      String format = this.fragment.getString(R.string.library_watched_video_amount);
      // The count is passed as a string, so 3 items become "3"; the format resource therefore
      // needs a string placeholder, because a %d placeholder would throw on a String argument.
      Object[] args = new Object[]{String.valueOf(dealList.size())};
      // Arrays.copyOf yields an equal array, so this is String.format(format, count).
      String text = String.format(format, Arrays.copyOf(args, args.length));
      amountView.setText(text);
   }

   @Override
   public void showWatchedLive(ArrayList<HostBasic> dealList) {
      if (!dealList.isEmpty()) {
         HostAdapter liveAdapter = this.fragment.liveAdapter;
         liveAdapter.hosts.clear();
         // addAll copies the elements, so the adapter keeps its own list object and later changes
         // to dealList do not reach it.
         liveAdapter.hosts.addAll(dealList);
         liveAdapter.notifyDataSetChanged();
      } else {
         HostAdapter liveAdapter = this.fragment.liveAdapter;
         // An empty result clears the old host rows, and the label below shows 0.
         liveAdapter.hosts.clear();
         liveAdapter.notifyDataSetChanged();
      }

      TextView amountView = WatchedFragment.getBinding(this.fragment).tvWatchedLive;
      String format = this.fragment.getString(R.string.library_watched_live_amount);
      Object[] args = new Object[]{String.valueOf(dealList.size())};
      String text = String.format(format, Arrays.copyOf(args, args.length));
      amountView.setText(text);
   }

   public LiveHostHandler(WatchedFragment fragment) {
      this.fragment = fragment;
   }
}
