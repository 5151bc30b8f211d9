/*
 * Runnable that writes the viewer count into the live room's viewer text. It fills the
 * living_room_pause_view_count format with the count converted by ParamUtils.intToEmptyString.
 */
package app.listeners;

import android.widget.TextView;

import com.bocatsports.beta.R;

import app.util.ParamUtils;

public final class ViewerCountUpdater implements Runnable {
  public ViewerCountUpdater(LiveRoomListenerAdapter liveRoomListenerAdapter, int i) {
    this.listenerAdapter = liveRoomListenerAdapter;
    this.viewerCount = i;
  }

  public final LiveRoomListenerAdapter listenerAdapter;
  public final int viewerCount;

  @Override
  public final void run() {
    TextView textView = (TextView) listenerAdapter.activity.findViewById(R.id.tv_viewers_count);
    String format = String.format(listenerAdapter.activity.getString(R.string.living_room_pause_view_count), ParamUtils.intToEmptyString(viewerCount));
    textView.setText(format);
  }
}
