/*
 * Runnable that turns one chat string into a floating barrage item on the live room activity's
 * BarrageView. It uses the view's random text size, text measurement and line data to build the
 * item, then hands it to addBarrage.
 */
package app.listeners;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.solrivex.beststar.barrage.BarrageView;

import app.barrage.BarrageItem;

public final class BarrageTextPoster implements Runnable {
  public BarrageTextPoster(LiveRoomListenerAdapter liveRoomListenerAdapter, String str) {
    this.listenerAdapter = liveRoomListenerAdapter;
    this.chat = str;
  }

  public final LiveRoomListenerAdapter listenerAdapter;
  public final String chat;

  @Override
  public final void run() {
    BarrageView barrageView = listenerAdapter.activity.barrageView;
    String str = chat;
    // Empty strings and the literal text null, in any letter case, are dropped, so nothing is
    // stored or shown for them.
    if (!TextUtils.isEmpty(str) && !"null".equalsIgnoreCase(str)) {
      CharSequence fromHtml = Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(str, 0) : Html.fromHtml(str);
      String obj = fromHtml.toString();
      int randomTextSize = barrageView.randomTextSize();
      // The plain text is what gets stored, measured and shown in the TextView.
      barrageView.texts.add(obj);
      BarrageItem barrageItem = new BarrageItem();
      barrageItem.textView = new TextView(barrageView.context);
      barrageItem.textView.setText(obj);
      barrageItem.textView.setTextSize((float) randomTextSize);
      barrageItem.textView.setTextColor(-1);
      barrageItem.duration = barrageView.measureTextBounds(barrageItem, obj).width();
      barrageItem.lane = barrageView.randomDuration();
      barrageView.updateLineCount();
      // updateLineCount runs first so that nextInt sees the current lineCount. For example,
      // lineCount 5 with lineHeight 40 gives one of 0, 40, 80, 120 or 160; nextInt throws if
      // lineCount is not positive.
      barrageItem.speed =
          barrageView.random.nextInt(barrageView.lineCount) * barrageView.lineHeight;
      barrageView.addBarrage(barrageItem);
    }
  }
}
