/*
 * Runnable that restyles the activity's follow button from its focused flag, choosing the text
 * attribute, background attribute, icon and label as one matched set. When enabled, it also writes
 * the count it was built with into the like view.
 */
package app.listeners;

import android.widget.TextView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.VideoActivityV2;

import app.util.AppState;

public final class FocusStateUpdater implements Runnable {
  public FocusStateUpdater(VideoActivityV2 videoActivityV2, int i) {
    this.activity = videoActivityV2;
    this.localThumbnalCount = i;
  }

  public final VideoActivityV2 activity;
  public final int localThumbnalCount;

  @Override
  public final void run() {
    int i;
    int i2;
    int i3;
    int i4;
    // All four values switch together, so the focused set always pairs ic_subscribed with the
    // subscribed label.
    if (activity.focused) {
      i = R.attr.streamRoomFocusedText;
      i2 = R.attr.streamRoomFocusedBg;
      i3 = R.drawable.ic_subscribed;
      i4 = R.string.live_user_subscribed;
    } else {
      i = R.attr.streamRoomNonFocusText;
      i2 = R.attr.streamRoomNonFocusBg;
      i3 = R.drawable.ic_subscribe;
      i4 = R.string.live_user_subscribe;
    }
    VideoActivityV2.updateFocusButton(activity, i, i2, i3, i4);
    // The like count is only shown when AppState.likeCountEnabled is set.
    if (AppState.likeCountEnabled) {
      TextView textView = (TextView) activity.findViewCached(R.id.tv_like);
      textView.setText(String.valueOf(localThumbnalCount));
    }
  }
}
