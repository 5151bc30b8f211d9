/*
 * Background task that sets the follow state of one video in the local realm and moves its stored
 * focus count by one. On the UI thread it then updates the static VideoActivityV2.focusCount and
 * passes FocusStateUpdater to runOnUiThread. The activity flag and UI update sit in finally, so
 * they run even when the realm work throws; the exception still propagates afterwards.
 */
package app.listeners;

import com.solrivex.beststar.MyApp;
import com.solrivex.beststar.activities.VideoActivityV2;
import com.solrivex.beststar.model.video.VideoInfo;

import io.realm.RealmFieldType;
import io.realm.RealmQuery;
import io.realm.internal.TableQuery;
import io.realm.log.RealmLog;

import java.util.Objects;

public final class FocusUpdateTask implements Runnable {
  public FocusUpdateTask(VideoActivityV2 videoActivityV2, int i, boolean z) {
    this.activity = videoActivityV2;
    this.videoId = i;
    this.isFocused = z;
  }

  public final VideoActivityV2 activity;
  public final int videoId;
  public final boolean isFocused;

  @Override
  public final void run() {
    // A one-slot array lets the anonymous Runnable read a result assigned inside the try. It stays
    // null if the work throws before a value is set.
    String[] strArr = new String[1];
    v.b.v_2 realm = null;
    try {
      MyApp myApp = MyApp.instance;
      realm = myApp.getRealm();
      realm.a();
      try {
        realm.f();
        RealmQuery<VideoInfo> where = new RealmQuery<>(realm, VideoInfo.class);
        Integer id = videoId;
        // filter on the "id" field
        where.b.f();
        v.b.j3.t.c descriptor = where.d.a("id", RealmFieldType.INTEGER);
        TableQuery tableQuery = where.c;
        if (id == null) {
          tableQuery.nativeIsNull(tableQuery.b, descriptor.d(), descriptor.e());
        } else {
          tableQuery.nativeEqual(tableQuery.b, descriptor.d(), descriptor.e(), id.intValue());
        }
        tableQuery.c = false;
        VideoInfo videoInfo = (VideoInfo) where.c();
        if (videoInfo != null) {
          videoInfo.setFocus(isFocused);
          int count;
          // A missing count is treated as 0, so it becomes 1 on follow and -1 on unfollow; a
          // stored 4 becomes 5 on follow.
          if (videoInfo.getAccountRoomFocusCount() == null) {
            count = 0;
          } else {
            Integer accountRoomFocusCount = videoInfo.getAccountRoomFocusCount();
            count = accountRoomFocusCount;
          }
          videoInfo.setAccountRoomFocusCount(isFocused ? count + 1 : count - 1);
          strArr[0] = String.valueOf(videoInfo.getAccountRoomFocusCount());
          realm.U(videoInfo);
        } else {
          // With no matching video, the UI falls back to adjusting its own static count.
          strArr[0] = "null";
        }
        realm.l();
      } catch (Throwable e) {
        if (realm.K()) {
          realm.f();
          realm.d.cancelTransaction();
        } else {
          RealmLog.c("Could not cancel transaction, not currently in a transaction.");
        }
        throw e;
      }
    } catch (Throwable e) {
      if (realm != null && realm.K()) {
        realm.f();
        realm.d.cancelTransaction();
      }
      throw e;
    } finally {
      if (realm != null) {
        realm.close();
      }
      activity.focused = isFocused;
      activity.runOnUiThread(new Runnable() {
        @Override
        public final void run() {
          int newCount;
          // Example: with no stored record, focusCount 10 and isFocused false, newCount is 9. With
          // strArr holding 5, newCount is 5 whatever focusCount was.
          if (strArr[0] == null || "null".equals(strArr[0])) {
            if (isFocused) {
              newCount = VideoActivityV2.focusCount + 1;
            } else {
              newCount = VideoActivityV2.focusCount - 1;
            }
          } else {
            String countText = strArr[0];
            Objects.requireNonNull(countText);
            newCount = Integer.parseInt(countText);
          }
          VideoActivityV2.focusCount = newCount;
          activity.runOnUiThread(new FocusStateUpdater(activity, newCount));
        }
      });
    }
  }
}
